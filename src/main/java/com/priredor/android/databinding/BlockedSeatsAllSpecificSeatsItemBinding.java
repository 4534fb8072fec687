/*
 * Binds the blocked_seats_all_specific_seats_item layout: a ConstraintLayout root with a
 * right-hand indicator image, title and description texts, and a separator view. Each inflate
 * overload hands the new tree to bind. bind checks the four children one after another and builds
 * the binding only if all are found, so callers can use every field without null checks. The first
 * child that is absent stops the checks and becomes the subject of a NullPointerException.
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

public final class BlockedSeatsAllSpecificSeatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private BlockedSeatsAllSpecificSeatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIndicator, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivRightIndicator = ivRightIndicator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedSeatsAllSpecificSeatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedSeatsAllSpecificSeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_seats_all_specific_seats_item, parent, false);
    // addView is called on parent directly, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedSeatsAllSpecificSeatsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Order matters for the error. If, for example, tvTitle and vSeparator are both absent, the
      // break at tvTitle leaves its ID in id, and the message names only tvTitle.
      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // The separator is typed as a plain View, so any view class carrying this ID satisfies the
      // check.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All four children were found at this point. Only the root cast can still fail, and it does
      // so if the root is not a ConstraintLayout.
      return new BlockedSeatsAllSpecificSeatsItemBinding((ConstraintLayout) rootView,
          ivRightIndicator, tvDescription, tvTitle, vSeparator);
    }
    // The resource name, in "package:id/entry" form, makes the message readable instead of a raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
