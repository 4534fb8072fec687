/*
 * Wraps the seating_guest_relationship_item layout: inflate turns the layout into views and hands
 * the root to bind, which looks up fifteen child views by id and passes them with the root to the
 * private constructor. A failed lookup stops bind before any object exists, so every instance
 * holds every view. The fields are final and public, so callers read the views directly, and
 * getRoot gives back the layout's top view, which must be a ConstraintLayout.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingGuestRelationshipItemBinding implements ViewBinding {
  /**
   * Kept privately so getRoot can return it; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once the object exists, since bind checks every lookup
   * before calling the constructor, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clSeatingInfo;

  @NonNull
  public final CardView cvGuestPicture;

  @NonNull
  public final ImageButton ibShowDetail;

  @NonNull
  public final ImageButton ibShowRelationships;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvNoSeatAssigned;

  @NonNull
  public final TextView tvRelationshipName;

  @NonNull
  public final TextView tvSeatNumber;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vHorizontalButtonsSeparator;

  @NonNull
  public final View vSeatingColor;

  @NonNull
  public final View vSelectedBackground;

  @NonNull
  public final View vVerticalButtonsSeparator;

  /**
   * Private, so bind is the single way to build an instance; it only stores the references and
   * checks nothing itself.
   */
  private SeatingGuestRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatingInfo, @NonNull CardView cvGuestPicture,
      @NonNull ImageButton ibShowDetail, @NonNull ImageButton ibShowRelationships,
      @NonNull ImageView ivGuestPicture, @NonNull TextView tvGuestName,
      @NonNull TextView tvNoSeatAssigned, @NonNull TextView tvRelationshipName,
      @NonNull TextView tvSeatNumber, @NonNull TextView tvTableNumber,
      @NonNull View vBottomSeparator, @NonNull View vHorizontalButtonsSeparator,
      @NonNull View vSeatingColor, @NonNull View vSelectedBackground,
      @NonNull View vVerticalButtonsSeparator) {
    this.rootView = rootView;
    this.clSeatingInfo = clSeatingInfo;
    this.cvGuestPicture = cvGuestPicture;
    this.ibShowDetail = ibShowDetail;
    this.ibShowRelationships = ibShowRelationships;
    this.ivGuestPicture = ivGuestPicture;
    this.tvGuestName = tvGuestName;
    this.tvNoSeatAssigned = tvNoSeatAssigned;
    this.tvRelationshipName = tvRelationshipName;
    this.tvSeatNumber = tvSeatNumber;
    this.tvTableNumber = tvTableNumber;
    this.vBottomSeparator = vBottomSeparator;
    this.vHorizontalButtonsSeparator = vHorizontalButtonsSeparator;
    this.vSeatingColor = vSeatingColor;
    this.vSelectedBackground = vSelectedBackground;
    this.vVerticalButtonsSeparator = vVerticalButtonsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingGuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater use the parent for the root's layout
    // params while leaving the adding to the step below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.seating_guest_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up only after inflation, so a layout lacking any required id throws here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static SeatingGuestRelationshipItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that failed. Lookups run in field order, so when several
    // views are missing only the first is reported: if both tvSeatNumber and tvTableNumber are
    // absent, the message names tvSeatNumber.
    missingId: {
      id = R.id.clSeatingInfo;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead.
      ConstraintLayout clSeatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSeatingInfo == null) {
        break missingId;
      }

      id = R.id.cvGuestPicture;
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvGuestPicture == null) {
        break missingId;
      }

      id = R.id.ibShowDetail;
      ImageButton ibShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibShowDetail == null) {
        break missingId;
      }

      id = R.id.ibShowRelationships;
      ImageButton ibShowRelationships = ViewBindings.findChildViewById(rootView, id);
      if (ibShowRelationships == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvNoSeatAssigned;
      TextView tvNoSeatAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSeatAssigned == null) {
        break missingId;
      }

      id = R.id.tvRelationshipName;
      TextView tvRelationshipName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipName == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber;
      TextView tvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvTableNumber;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vHorizontalButtonsSeparator;
      View vHorizontalButtonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalButtonsSeparator == null) {
        break missingId;
      }

      id = R.id.vSeatingColor;
      View vSeatingColor = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColor == null) {
        break missingId;
      }

      id = R.id.vSelectedBackground;
      View vSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedBackground == null) {
        break missingId;
      }

      id = R.id.vVerticalButtonsSeparator;
      View vVerticalButtonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalButtonsSeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new SeatingGuestRelationshipItemBinding((ConstraintLayout) rootView, clSeatingInfo,
          cvGuestPicture, ibShowDetail, ibShowRelationships, ivGuestPicture, tvGuestName,
          tvNoSeatAssigned, tvRelationshipName, tvSeatNumber, tvTableNumber, vBottomSeparator,
          vHorizontalButtonsSeparator, vSeatingColor, vSelectedBackground,
          vVerticalButtonsSeparator);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // one ending in id/tvGuestName, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
