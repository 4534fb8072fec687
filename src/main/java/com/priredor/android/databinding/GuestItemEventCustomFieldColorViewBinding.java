/*
 * Binds the layout for a custom-field color value: a root ConstraintLayout holding a TextView and
 * a plain View. Callers create it through inflate, or wrap an already inflated view with bind, and
 * then set text and color directly on the two public fields. bind resolves both children by ID and
 * throws naming the first missing one, so every holder has both fields set.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestItemEventCustomFieldColorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventCustomFieldColorValue;

  @NonNull
  public final View vEventCustomFieldColorValue;

  /**
   * Private constructor, so only bind creates instances, after its checks.
   */
  private GuestItemEventCustomFieldColorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEventCustomFieldColorValue,
      @NonNull View vEventCustomFieldColorValue) {
    this.rootView = rootView;
    this.tvEventCustomFieldColorValue = tvEventCustomFieldColorValue;
    this.vEventCustomFieldColorValue = vEventCustomFieldColorValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestItemEventCustomFieldColorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemEventCustomFieldColorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guest_item_event_custom_field_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemEventCustomFieldColorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvEventCustomFieldColorValue = ViewBindings.findChildViewById(rootView, R.id.tvEventCustomFieldColorValue);
      if (tvEventCustomFieldColorValue == null) {
        id = R.id.tvEventCustomFieldColorValue;
        break missingId;
      }
      // Declared as a plain View, so any view class with this ID passes the lookup.
      View vEventCustomFieldColorValue = ViewBindings.findChildViewById(rootView, R.id.vEventCustomFieldColorValue);
      if (vEventCustomFieldColorValue == null) {
        id = R.id.vEventCustomFieldColorValue;
        break missingId;
      }
      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new GuestItemEventCustomFieldColorViewBinding((ConstraintLayout) rootView,
          tvEventCustomFieldColorValue, vEventCustomFieldColorValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
