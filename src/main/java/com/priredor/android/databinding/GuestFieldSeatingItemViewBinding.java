/*
 * Wraps one inflated seating item layout and keeps direct references to its root ConstraintLayout,
 * a horizontal-center guideline, seat and table icons, and seat and table labels. Both inflate
 * overloads lead into bind, which looks up each child by ID once and builds the immutable holder.
 * Callers then read the public final fields instead of calling findViewById again. bind throws if
 * any of the five children is absent, so a holder only exists with all fields non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestFieldSeatingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final TextView tvSeatLabel;

  @NonNull
  public final TextView tvTableLabel;

  /**
   * Private, so only bind creates instances, and it has already checked every argument.
   */
  private GuestFieldSeatingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull ImageView ivSeat, @NonNull ImageView ivTable,
      @NonNull TextView tvSeatLabel, @NonNull TextView tvTableLabel) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.ivSeat = ivSeat;
    this.ivTable = ivTable;
    this.tvSeatLabel = tvSeatLabel;
    this.tvTableLabel = tvTableLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFieldSeatingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_* attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFieldSeatingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guest_field_seating_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFieldSeatingItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup type comes from the assignment, so a view with this ID but another class fails
      // with ClassCastException instead of returning null.
      Guideline glHorizontalCenter = ViewBindings.findChildViewById(rootView, R.id.glHorizontalCenter);
      if (glHorizontalCenter == null) {
        id = R.id.glHorizontalCenter;
        break missingId;
      }
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, R.id.ivSeat);
      if (ivSeat == null) {
        id = R.id.ivSeat;
        break missingId;
      }
      ImageView ivTable = ViewBindings.findChildViewById(rootView, R.id.ivTable);
      if (ivTable == null) {
        id = R.id.ivTable;
        break missingId;
      }
      TextView tvSeatLabel = ViewBindings.findChildViewById(rootView, R.id.tvSeatLabel);
      if (tvSeatLabel == null) {
        id = R.id.tvSeatLabel;
        break missingId;
      }
      TextView tvTableLabel = ViewBindings.findChildViewById(rootView, R.id.tvTableLabel);
      if (tvTableLabel == null) {
        id = R.id.tvTableLabel;
        break missingId;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new GuestFieldSeatingItemViewBinding((ConstraintLayout) rootView, glHorizontalCenter,
          ivSeat, ivTable, tvSeatLabel, tvTableLabel);
    }
    // Example: if ivSeat and tvTableLabel are both missing, the block breaks at ivSeat, so only
    // that resource's full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
