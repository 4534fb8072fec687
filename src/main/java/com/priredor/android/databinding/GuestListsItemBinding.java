/*
 * Wraps the inflated guest-list row layout and exposes its views as fields for a caller that fills
 * in one list entry. inflate inflates the layout and passes the new view to bind, which resolves
 * every child by id and then calls the private constructor. Two views are required,
 * tvGuestListName and vCenterGuideline, and bind throws if either is absent. The four value and
 * stats text views may be null.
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

public final class GuestListsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind leaves this unchecked, as it does tvGuestListStats and the two totals fields, so it may
   * be null.
   */
  @Nullable
  public final TextView tvCheckedGuestsValue;

  @NonNull
  public final TextView tvGuestListName;

  @Nullable
  public final TextView tvGuestListStats;

  @Nullable
  public final TextView tvTotalConfirmedGuestsValue;

  @Nullable
  public final TextView tvTotalGuestsValue;

  /**
   * bind checks this, so a built binding always holds this guideline.
   */
  @NonNull
  public final Guideline vCenterGuideline;

  private GuestListsItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView tvCheckedGuestsValue, @NonNull TextView tvGuestListName,
      @Nullable TextView tvGuestListStats, @Nullable TextView tvTotalConfirmedGuestsValue,
      @Nullable TextView tvTotalGuestsValue, @NonNull Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.tvCheckedGuestsValue = tvCheckedGuestsValue;
    this.tvGuestListName = tvGuestListName;
    this.tvGuestListStats = tvGuestListStats;
    this.tvTotalConfirmedGuestsValue = tvTotalConfirmedGuestsValue;
    this.tvTotalGuestsValue = tvTotalGuestsValue;
    this.vCenterGuideline = vCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params, yet returns the row itself
    // rather than parent, so bind gets the right root.
    View root = inflater.inflate(R.layout.guest_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCheckedGuestsValue;
      TextView tvCheckedGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvGuestListName;
      TextView tvGuestListName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestListName == null) {
        break missingId;
      }

      id = R.id.tvGuestListStats;
      TextView tvGuestListStats = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTotalConfirmedGuestsValue;
      TextView tvTotalConfirmedGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTotalGuestsValue;
      TextView tvTotalGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      // This check comes after the optional lookups. If both required views are missing, the
      // message names tvGuestListName, because its check fails first.
      if (vCenterGuideline == null) {
        break missingId;
      }

      return new GuestListsItemBinding((ConstraintLayout) rootView, tvCheckedGuestsValue,
          tvGuestListName, tvGuestListStats, tvTotalConfirmedGuestsValue, tvTotalGuestsValue,
          vCenterGuideline);
    }
    // id holds the last id assigned before the break, for example vCenterGuideline's when only
    // that view is missing. getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
