/*
 * Wraps the session row layout of the guest lists, exposing its text views and two guidelines as
 * fields. inflate creates the view and passes it to bind, which looks up all eight children by id
 * before calling the private constructor. Only tvSessionDetails and tvSessionName must exist, and
 * bind throws naming the first of them that is missing. The six other lookups may return null and
 * are stored unchanged. getRoot returns the ConstraintLayout root.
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

public final class GuestListsSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is nullable, like tvSessionCounters, the two totals fields and both guidelines. bind
   * never checks these, so code using them must handle null.
   */
  @Nullable
  public final TextView tvCheckedGuestsValue;

  @Nullable
  public final TextView tvSessionCounters;

  /**
   * Required: bind throws before construction when this view is absent.
   */
  @NonNull
  public final TextView tvSessionDetails;

  @NonNull
  public final TextView tvSessionName;

  @Nullable
  public final TextView tvTotalConfirmedGuestsValue;

  @Nullable
  public final TextView tvTotalGuestsValue;

  @Nullable
  public final Guideline vCenterGuideline;

  @Nullable
  public final Guideline vHorizontalGuideline;

  private GuestListsSessionItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView tvCheckedGuestsValue, @Nullable TextView tvSessionCounters,
      @NonNull TextView tvSessionDetails, @NonNull TextView tvSessionName,
      @Nullable TextView tvTotalConfirmedGuestsValue, @Nullable TextView tvTotalGuestsValue,
      @Nullable Guideline vCenterGuideline, @Nullable Guideline vHorizontalGuideline) {
    this.rootView = rootView;
    this.tvCheckedGuestsValue = tvCheckedGuestsValue;
    this.tvSessionCounters = tvSessionCounters;
    this.tvSessionDetails = tvSessionDetails;
    this.tvSessionName = tvSessionName;
    this.tvTotalConfirmedGuestsValue = tvTotalConfirmedGuestsValue;
    this.tvTotalGuestsValue = tvTotalGuestsValue;
    this.vCenterGuideline = vCenterGuideline;
    this.vHorizontalGuideline = vHorizontalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even with a parent, so the returned view is the row itself; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.guest_lists_session_item, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsSessionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCheckedGuestsValue;
      TextView tvCheckedGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSessionCounters;
      TextView tvSessionCounters = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSessionDetails;
      TextView tvSessionDetails = ViewBindings.findChildViewById(rootView, id);
      // tvSessionDetails is checked before tvSessionName, so when both are missing the message
      // names tvSessionDetails.
      if (tvSessionDetails == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvTotalConfirmedGuestsValue;
      TextView tvTotalConfirmedGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTotalGuestsValue;
      TextView tvTotalGuestsValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vHorizontalGuideline;
      Guideline vHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);

      // The unchecked cast requires the layout root to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new GuestListsSessionItemBinding((ConstraintLayout) rootView, tvCheckedGuestsValue,
          tvSessionCounters, tvSessionDetails, tvSessionName, tvTotalConfirmedGuestsValue,
          tvTotalGuestsValue, vCenterGuideline, vHorizontalGuideline);
    }
    // id still holds the id from the failed lookup, which getResourceName turns into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
