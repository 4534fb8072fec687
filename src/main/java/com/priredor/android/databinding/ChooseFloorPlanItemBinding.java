/*
 * Binds the choose_floor_plan_item layout: a nested ConstraintLayout, a preview image, a "not
 * available" image and label, and a name label. inflate creates the tree and hands it to bind.
 * bind looks up the five children in field order and throws at the first one missing, naming its
 * resource. On success every public field is non-null, because each lookup was checked before
 * construction.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class ChooseFloorPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloorplanImage;

  @NonNull
  public final ImageView ivPreviewFloorplanImage;

  @NonNull
  public final ImageView ivPreviewNotAvailable;

  @NonNull
  public final TextView tvFloorplanName;

  @NonNull
  public final TextView tvPreviewNotAvailable;

  /**
   * The private constructor only stores references. Binding a different view tree needs a fresh
   * call to bind.
   */
  private ChooseFloorPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloorplanImage, @NonNull ImageView ivPreviewFloorplanImage,
      @NonNull ImageView ivPreviewNotAvailable, @NonNull TextView tvFloorplanName,
      @NonNull TextView tvPreviewNotAvailable) {
    this.rootView = rootView;
    this.clFloorplanImage = clFloorplanImage;
    this.ivPreviewFloorplanImage = ivPreviewFloorplanImage;
    this.ivPreviewNotAvailable = ivPreviewNotAvailable;
    this.tvFloorplanName = tvFloorplanName;
    this.tvPreviewNotAvailable = tvPreviewNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFloorPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFloorPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the item root. If attachToParent is
    // true, the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.choose_floor_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFloorPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, for example, ivPreviewFloorplanImage and tvFloorplanName
    // were both missing, id would hold the first of them when the break fires, and only that view
    // would be reported.
    missingId: {
      // clFloorplanImage is searched for beneath rootView and is a separate ConstraintLayout from
      // the root.
      id = R.id.clFloorplanImage;
      ConstraintLayout clFloorplanImage = ViewBindings.findChildViewById(rootView, id);
      if (clFloorplanImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewFloorplanImage;
      ImageView ivPreviewFloorplanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFloorplanImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewNotAvailable;
      ImageView ivPreviewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvFloorplanName;
      TextView tvFloorplanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorplanName == null) {
        break missingId;
      }

      id = R.id.tvPreviewNotAvailable;
      TextView tvPreviewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewNotAvailable == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ChooseFloorPlanItemBinding((ConstraintLayout) rootView, clFloorplanImage,
          ivPreviewFloorplanImage, ivPreviewNotAvailable, tvFloorplanName, tvPreviewNotAvailable);
    }
    // Reached only via a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
