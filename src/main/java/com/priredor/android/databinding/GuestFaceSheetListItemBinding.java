/*
 * Binds guest_face_sheet_list_item, a row made of card views, image views, text fields and two
 * views that may be absent. bind looks each one up by id. The two optional views,
 * clGuestPictureContent and gdGuestPictureContent, are stored as null when not found, while any
 * other absent view aborts with a NullPointerException naming it. Callers must null-check those
 * two fields before use; every other field is set on any returned binding. Both inflate overloads
 * create the view and pass it to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestFaceSheetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; bind accepts that case.
   */
  @Nullable
  public final ConstraintLayout clGuestPictureContent;

  @NonNull
  public final CardView cvCheckIn;

  @NonNull
  public final CardView cvGuestPicture;

  /**
   * May be null in the same way as clGuestPictureContent.
   */
  @Nullable
  public final Guideline gdGuestPictureContent;

  @NonNull
  public final ImageView ivGuestCheckIn;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvFifthField;

  @NonNull
  public final TextView tvFirstSecondField;

  @NonNull
  public final TextView tvFourthField;

  @NonNull
  public final TextView tvTextWithTags;

  @NonNull
  public final TextView tvThirdField;

  /**
   * Accepts null only for the two optional views. The other arguments are non-null because bind
   * checks each of them before getting here.
   */
  private GuestFaceSheetListItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clGuestPictureContent, @NonNull CardView cvCheckIn,
      @NonNull CardView cvGuestPicture, @Nullable Guideline gdGuestPictureContent,
      @NonNull ImageView ivGuestCheckIn, @NonNull ImageView ivGuestPicture,
      @NonNull TextView tvFifthField, @NonNull TextView tvFirstSecondField,
      @NonNull TextView tvFourthField, @NonNull TextView tvTextWithTags,
      @NonNull TextView tvThirdField) {
    this.rootView = rootView;
    this.clGuestPictureContent = clGuestPictureContent;
    this.cvCheckIn = cvCheckIn;
    this.cvGuestPicture = cvGuestPicture;
    this.gdGuestPictureContent = gdGuestPictureContent;
    this.ivGuestCheckIn = ivGuestCheckIn;
    this.ivGuestPicture = ivGuestPicture;
    this.tvFifthField = tvFifthField;
    this.tvFirstSecondField = tvFirstSecondField;
    this.tvFourthField = tvFourthField;
    this.tvTextWithTags = tvTextWithTags;
    this.tvThirdField = tvThirdField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFaceSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFaceSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the row root. Attaching happens below when
    // asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.guest_face_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFaceSheetListItemBinding bind(@NonNull View rootView) {
    // id is updated only for required views, so after a break it always names a required view,
    // never an optional one.
    int id;
    missingId: {
      // Optional view: may be absent from the layout.
      ConstraintLayout clGuestPictureContent =
          ViewBindings.findChildViewById(rootView, R.id.clGuestPictureContent);

      // This lookup runs whether or not clGuestPictureContent was found, because the optional
      // lookups never trigger the break.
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

      // Optional view: may be absent from the layout.
      Guideline gdGuestPictureContent =
          ViewBindings.findChildViewById(rootView, R.id.gdGuestPictureContent);

      // Required lookups resume here, after the optional guideline, which leaves id unchanged.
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

      id = R.id.tvFifthField;
      TextView tvFifthField = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthField == null) {
        break missingId;
      }

      id = R.id.tvFirstSecondField;
      TextView tvFirstSecondField = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSecondField == null) {
        break missingId;
      }

      id = R.id.tvFourthField;
      TextView tvFourthField = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthField == null) {
        break missingId;
      }

      id = R.id.tvTextWithTags;
      TextView tvTextWithTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWithTags == null) {
        break missingId;
      }

      id = R.id.tvThirdField;
      TextView tvThirdField = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdField == null) {
        break missingId;
      }

      // The root is cast only after every required lookup succeeds. A root of another type throws
      // a ClassCastException here.
      return new GuestFaceSheetListItemBinding((ConstraintLayout) rootView,
          clGuestPictureContent, cvCheckIn, cvGuestPicture, gdGuestPictureContent, ivGuestCheckIn,
          ivGuestPicture, tvFifthField, tvFirstSecondField, tvFourthField, tvTextWithTags,
          tvThirdField);
    }
    // For example, if tvFourthField is the first required view absent, the message names it, and
    // tvTextWithTags and tvThirdField are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
