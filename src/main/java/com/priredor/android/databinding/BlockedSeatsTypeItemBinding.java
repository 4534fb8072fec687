/*
 * Wraps the blocked_seats_type_item layout: a ConstraintLayout with an indicator image, a title
 * and a separator view. Both inflate overloads produce a view tree and pass it to bind. bind
 * confirms the three children exist before building the binding and throws with the first missing
 * ID otherwise. The binding keeps no state beyond its final view references, so it is only as
 * current as the tree it was built from.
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

public final class BlockedSeatsTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private BlockedSeatsTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIndicator, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivRightIndicator = ivRightIndicator;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedSeatsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout params, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedSeatsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout's root params be resolved against that
    // parent before the optional addView.
    View root = inflater.inflate(R.layout.blocked_seats_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedSeatsTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Children are checked in declaration order: indicator, title, then separator. A layout
      // missing all three is therefore reported as missing ivRightIndicator.
      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's root element; any other
      // root type throws ClassCastException here.
      return new BlockedSeatsTypeItemBinding((ConstraintLayout) rootView, ivRightIndicator, tvTitle,
          vSeparator);
    }
    // The integer ID becomes a "package:id/name" string, so the NullPointerException message names
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
