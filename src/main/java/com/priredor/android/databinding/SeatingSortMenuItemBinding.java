/*
 * Binds one row of a sort menu, rooted at a ConstraintLayout, to its check mark image, separator
 * view and item name text. Both inflate overloads inflate the row and hand its root to bind. bind
 * finds each child by id in a fixed order and either builds the holder or throws naming the first
 * missing id.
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

public final class SeatingSortMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  /**
   * Kept as a plain View; no narrower type is required at this id.
   */
  @NonNull
  public final View sortMenuSeparatorView;

  @NonNull
  public final TextView tvItemName;

  private SeatingSortMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull View sortMenuSeparatorView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.sortMenuSeparatorView = sortMenuSeparatorView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingSortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingSortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_sort_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingSortMenuItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order matters for the message: if both ivCheckMark and tvItemName are absent, the exception
    // names ivCheckMark, since it is looked up first.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.sortMenuSeparatorView;
      View sortMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sortMenuSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a ConstraintLayout; any other type fails
      // with ClassCastException.
      return new SeatingSortMenuItemBinding((ConstraintLayout) rootView, ivCheckMark,
          sortMenuSeparatorView, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
