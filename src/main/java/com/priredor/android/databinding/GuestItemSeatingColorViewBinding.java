/*
 * Binds a layout whose ConstraintLayout root contains a single color view. With only one required
 * child, bind skips the labeled-block pattern and throws directly when that child is missing,
 * using its full resource name in the message.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestItemSeatingColorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSeatingColor;

  private GuestItemSeatingColorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSeatingColor) {
    this.rootView = rootView;
    this.vSeatingColor = vSeatingColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestItemSeatingColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemSeatingColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.guest_item_seating_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemSeatingColorViewBinding bind(@NonNull View rootView) {
    // Typed as a plain View, so the lookup accepts any view class with this ID.
    View vSeatingColor = ViewBindings.findChildViewById(rootView, R.id.vSeatingColor);
    if (vSeatingColor == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.vSeatingColor)));
    }
    // The cast requires the root to be a ConstraintLayout.
    return new GuestItemSeatingColorViewBinding((ConstraintLayout) rootView, vSeatingColor);
  }
}
