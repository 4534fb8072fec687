/*
 * Binds the edit_guest_picture_item_view_holder layout, exposing an add-picture card, a scan
 * button with its label, and two images, with the root also exposed as clGuestPicture. bind casts
 * the root, resolves the five children in order and builds the binding. It throws a
 * NullPointerException that names the first missing resource. The inflate overloads only create
 * the tree and hand it to bind.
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

public final class EditGuestPictureItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clGuestPicture;

  @NonNull
  public final CardView cvAddGuestPicture;

  @NonNull
  public final ImageButton ibScanVCard;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final ImageView ivGuestPictureCamera;

  @NonNull
  public final TextView tvScanVCard;

  private EditGuestPictureItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestPicture, @NonNull CardView cvAddGuestPicture,
      @NonNull ImageButton ibScanVCard, @NonNull ImageView ivGuestPicture,
      @NonNull ImageView ivGuestPictureCamera, @NonNull TextView tvScanVCard) {
    this.rootView = rootView;
    this.clGuestPicture = clGuestPicture;
    this.cvAddGuestPicture = cvAddGuestPicture;
    this.ibScanVCard = ibScanVCard;
    this.ivGuestPicture = ivGuestPicture;
    this.ivGuestPictureCamera = ivGuestPictureCamera;
    this.tvScanVCard = tvScanVCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestPictureItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestPictureItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root instead of parent. The optional
    // attach follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_guest_picture_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestPictureItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout clGuestPicture = (ConstraintLayout) rootView;

      id = R.id.cvAddGuestPicture;
      CardView cvAddGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvAddGuestPicture == null) {
        break missingId;
      }

      id = R.id.ibScanVCard;
      ImageButton ibScanVCard = ViewBindings.findChildViewById(rootView, id);
      if (ibScanVCard == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      // Two ImageView lookups run back to back. If both are missing, ivGuestPicture is reported
      // because it is looked up first.
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.ivGuestPictureCamera;
      ImageView ivGuestPictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPictureCamera == null) {
        break missingId;
      }

      id = R.id.tvScanVCard;
      // This is the final lookup; reaching the constructor below proves all five children were
      // found.
      TextView tvScanVCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScanVCard == null) {
        break missingId;
      }

      // The two ImageViews share a type, so their argument order must match the constructor or the
      // fields would swap silently.
      return new EditGuestPictureItemViewHolderBinding((ConstraintLayout) rootView, clGuestPicture,
          cvAddGuestPicture, ibScanVCard, ivGuestPicture, ivGuestPictureCamera, tvScanVCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
