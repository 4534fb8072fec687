/*
 * Binds four views of the edit_seating_map_color_item layout to typed fields: a check-mark
 * ImageView, an option-name TextView, a color view and a separator view. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind resolves all four
 * children by id before calling the private constructor, so every instance carries non-null
 * references that stay fixed. getRoot returns the root as a ConstraintLayout.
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

public final class EditSeatingMapColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final View vColor;

  @NonNull
  public final View vSeparator;

  private EditSeatingMapColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvOptionName, @NonNull View vColor,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvOptionName = tvOptionName;
    this.vColor = vColor;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSeatingMapColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent at hand; the result is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSeatingMapColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is this layout's root, not the parent.
    // The addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_seating_map_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSeatingMapColorItemBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    // The first null lookup ends the block, so if both vColor and vSeparator were absent, only
    // vColor would be named.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.vColor;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new EditSeatingMapColorItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvOptionName, vColor, vSeparator);
    }
    // Turns the last id tried into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
