/*
 * Binds the seating_guest_item layout to sixteen typed child fields: a ConstraintLayout and a
 * LinearLayout, a CardView and an ImageView, two ImageButtons, four TextViews, a
 * GuestFieldSeatingView and five plain Views. inflate creates the root and passes it to bind. bind
 * looks up each id in alphabetical field order and stops at the first one not found, so an
 * instance exists only with every field non-null. Because the fields are public and final, callers
 * read child views directly and never repeat the lookups.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.GuestFieldSeatingView;

public final class SeatingGuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout llSeatingInfo;

  @NonNull
  public final TextView tvFloorplanName;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvRelationshipName;

  @NonNull
  public final TextView tvSeatedToFloorplans;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final GuestFieldSeatingView vGuestFieldSeating;

  @NonNull
  public final View vHorizontalButtonsSeparator;

  @NonNull
  public final View vSeatingColor;

  @NonNull
  public final View vSelectedBackground;

  @NonNull
  public final View vVerticalButtonsSeparator;

  /**
   * Only bind calls this, with every argument already checked non-null; the arguments arrive in
   * the same order as the fields they fill.
   */
  private SeatingGuestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatingInfo, @NonNull CardView cvGuestPicture,
      @NonNull ImageButton ibShowDetail, @NonNull ImageButton ibShowRelationships,
      @NonNull ImageView ivGuestPicture, @NonNull LinearLayout llSeatingInfo,
      @NonNull TextView tvFloorplanName, @NonNull TextView tvGuestName,
      @NonNull TextView tvRelationshipName, @NonNull TextView tvSeatedToFloorplans,
      @NonNull View vBottomSeparator, @NonNull GuestFieldSeatingView vGuestFieldSeating,
      @NonNull View vHorizontalButtonsSeparator, @NonNull View vSeatingColor,
      @NonNull View vSelectedBackground, @NonNull View vVerticalButtonsSeparator) {
    this.rootView = rootView;
    this.clSeatingInfo = clSeatingInfo;
    this.cvGuestPicture = cvGuestPicture;
    this.ibShowDetail = ibShowDetail;
    this.ibShowRelationships = ibShowRelationships;
    this.ivGuestPicture = ivGuestPicture;
    this.llSeatingInfo = llSeatingInfo;
    this.tvFloorplanName = tvFloorplanName;
    this.tvGuestName = tvGuestName;
    this.tvRelationshipName = tvRelationshipName;
    this.tvSeatedToFloorplans = tvSeatedToFloorplans;
    this.vBottomSeparator = vBottomSeparator;
    this.vGuestFieldSeating = vGuestFieldSeating;
    this.vHorizontalButtonsSeparator = vHorizontalButtonsSeparator;
    this.vSeatingColor = vSeatingColor;
    this.vSelectedBackground = vSelectedBackground;
    this.vVerticalButtonsSeparator = vVerticalButtonsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static SeatingGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no parent is at hand; the root then gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters for the row without
    // adding it. addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.seating_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingGuestItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the message
    // below.
    int id;
    // Each block writes id before searching, so leaving the label early always carries the id of
    // the absent view. For example, a layout that has clSeatingInfo and cvGuestPicture but lacks
    // ibShowDetail breaks at the third check, skips the remaining thirteen lookups and reports
    // ibShowDetail.
    missingId: {
      id = R.id.clSeatingInfo;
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

      id = R.id.llSeatingInfo;
      LinearLayout llSeatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatingInfo == null) {
        break missingId;
      }

      id = R.id.tvFloorplanName;
      TextView tvFloorplanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorplanName == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvRelationshipName;
      TextView tvRelationshipName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipName == null) {
        break missingId;
      }

      id = R.id.tvSeatedToFloorplans;
      TextView tvSeatedToFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatedToFloorplans == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vGuestFieldSeating;
      // The generic lookup returns whatever view carries this id; assigning it to
      // GuestFieldSeatingView is where a view of another class fails with ClassCastException.
      GuestFieldSeatingView vGuestFieldSeating = ViewBindings.findChildViewById(rootView, id);
      if (vGuestFieldSeating == null) {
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

      // All sixteen children were found, but the root itself is still cast, so a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new SeatingGuestItemBinding((ConstraintLayout) rootView, clSeatingInfo, cvGuestPicture,
          ibShowDetail, ibShowRelationships, ivGuestPicture, llSeatingInfo, tvFloorplanName,
          tvGuestName, tvRelationshipName, tvSeatedToFloorplans, vBottomSeparator,
          vGuestFieldSeating, vHorizontalButtonsSeparator, vSeatingColor, vSelectedBackground,
          vVerticalButtonsSeparator);
    }
    // Reachable only through a break. The resource name of the absent id goes into a
    // NullPointerException, so bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
