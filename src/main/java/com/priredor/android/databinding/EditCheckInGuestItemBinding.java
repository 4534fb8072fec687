/*
 * Gives typed access to the five child views of the edit_check_in_guest_item layout: a Switch, two
 * TextViews and two separators. Both inflate overloads inflate that layout and pass its root to
 * bind, which builds the binding only after every child id resolves. If an id does not resolve,
 * bind throws a NullPointerException that carries the resource name of the first missing id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

/**
 * The constructor is private, so every instance comes from bind and all its fields are non-null.
 */
public final class EditCheckInGuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the layout must declare a view that is compatible with that
   * class under this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch swOption;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvSelectedValue;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vTopSeparator;

  private EditCheckInGuestItemBinding(@NonNull ConstraintLayout rootView, @NonNull Switch swOption,
      @NonNull TextView tvGuestFieldName, @NonNull TextView tvSelectedValue,
      @NonNull View vBottomSeparator, @NonNull View vTopSeparator) {
    this.rootView = rootView;
    this.swOption = swOption;
    this.tvGuestFieldName = tvGuestFieldName;
    this.tvSelectedValue = tvSelectedValue;
    this.vBottomSeparator = vBottomSeparator;
    this.vTopSeparator = vTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCheckInGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCheckInGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, parent is added to by
    // hand below, so it must not be null in that case; a bind failure then leaves the root already
    // attached.
    View root = inflater.inflate(R.layout.edit_check_in_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCheckInGuestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow field order. Example: if tvGuestFieldName is missing, id is left at
    // R.id.tvGuestFieldName, and tvSelectedValue and both separators are never searched for.
    missingId: {
      id = R.id.swOption;
      Switch swOption = ViewBindings.findChildViewById(rootView, id);
      if (swOption == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.tvSelectedValue;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // The cast requires the root of edit_check_in_guest_item to be a ConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new EditCheckInGuestItemBinding((ConstraintLayout) rootView, swOption, tvGuestFieldName,
          tvSelectedValue, vBottomSeparator, vTopSeparator);
    }
    // Only reached by a break, so id is always the failing lookup's id. It becomes a name such as
    // package:id/swOption in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
