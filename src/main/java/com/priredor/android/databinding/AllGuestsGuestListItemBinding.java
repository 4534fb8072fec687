/*
 * Binds one row layout, all_guests_guest_list_item: a name text view, a stats text view and a
 * centre guideline under a ConstraintLayout root. Passing a parent with attachToParent false gives
 * the row layout parameters from that parent without adding the row to it. bind finds each child
 * by id in a fixed order and throws on the first one it cannot find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AllGuestsGuestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuestListName;

  @NonNull
  public final TextView tvGuestListStats;

  @NonNull
  public final Guideline vCenterGuideline;

  private AllGuestsGuestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuestListName, @NonNull TextView tvGuestListStats,
      @NonNull Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.tvGuestListName = tvGuestListName;
    this.tvGuestListStats = tvGuestListStats;
    this.vCenterGuideline = vCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGuestsGuestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGuestsGuestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below does the attaching and dereferences parent, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.all_guests_guest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGuestsGuestListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the name and stats views exist but no vCenterGuideline is found, the block is left with
    // id equal to R.id.vCenterGuideline.
    missingId: {
      id = R.id.tvGuestListName;
      TextView tvGuestListName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestListName == null) {
        break missingId;
      }

      id = R.id.tvGuestListStats;
      TextView tvGuestListStats = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestListStats == null) {
        break missingId;
      }

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vCenterGuideline == null) {
        break missingId;
      }

      return new AllGuestsGuestListItemBinding((ConstraintLayout) rootView, tvGuestListName,
          tvGuestListStats, vCenterGuideline);
    }
    // Resolved through rootView's resources, this gives package:type/entry text such as
    // "com.priredor.android:id/tvGuestListStats", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
