/*
 * Binds the guest_face_sheet_mosaic_item layout and exposes two card views, two image views and
 * two text views under a ConstraintLayout root. Its field names match six of the fields in
 * GuestFaceSheetListItemBinding, although the two classes share no type beyond ViewBinding. Both
 * inflate overloads pass the new view to bind. bind looks up each child by id in order and throws
 * on the first one not found, so a returned binding has no null fields.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestFaceSheetMosaicItemBinding implements ViewBinding {
  /**
   * Outer container of the tile, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCheckIn;

  @NonNull
  public final CardView cvGuestPicture;

  @NonNull
  public final ImageView ivGuestCheckIn;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvFirstSecondField;

  @NonNull
  public final TextView tvThirdField;

  private GuestFaceSheetMosaicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCheckIn, @NonNull CardView cvGuestPicture,
      @NonNull ImageView ivGuestCheckIn, @NonNull ImageView ivGuestPicture,
      @NonNull TextView tvFirstSecondField, @NonNull TextView tvThirdField) {
    this.rootView = rootView;
    this.cvCheckIn = cvCheckIn;
    this.cvGuestPicture = cvGuestPicture;
    this.ivGuestCheckIn = ivGuestCheckIn;
    this.ivGuestPicture = ivGuestPicture;
    this.tvFirstSecondField = tvFirstSecondField;
    this.tvThirdField = tvThirdField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFaceSheetMosaicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML root's layout parameters are not applied and the
    // caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFaceSheetMosaicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the layout root, not the parent, comes back. The parent, if
    // given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.guest_face_sheet_mosaic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFaceSheetMosaicItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is read after the block only when a lookup came back null.
    int id;
    missingId: {
      // This order decides which id the error reports: with both card views absent, cvCheckIn is
      // named.
      id = R.id.cvCheckIn;
      CardView cvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckIn == null) {
        break missingId;
      }

      id = R.id.cvGuestPicture;
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvGuestPicture == null) {
        break missingId;
      }

      id = R.id.ivGuestCheckIn;
      ImageView ivGuestCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestCheckIn == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvFirstSecondField;
      TextView tvFirstSecondField = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSecondField == null) {
        break missingId;
      }

      id = R.id.tvThirdField;
      TextView tvThirdField = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdField == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-ConstraintLayout root throws a
      // ClassCastException here.
      return new GuestFaceSheetMosaicItemBinding((ConstraintLayout) rootView, cvCheckIn,
          cvGuestPicture, ivGuestCheckIn, ivGuestPicture, tvFirstSecondField, tvThirdField);
    }
    // For example, if ivGuestPicture is absent, the message ends in a name of the form
    // package:id/ivGuestPicture, and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
