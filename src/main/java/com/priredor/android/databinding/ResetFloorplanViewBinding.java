/*
 * Binds the floor-plan reset panel, exposing a reset button, a seated-guests progress indicator
 * with title and number texts, and a separator view. inflate builds the tree from
 * R.layout.reset_floorplan_view and hands it to bind. bind checks five ids in a fixed order and
 * stops at the first one missing, so the constructor runs only when all five exist.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priredor.android.R;

public final class ResetFloorplanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btReset;

  @NonNull
  public final LinearProgressIndicator lpiSeatedGuests;

  @NonNull
  public final TextView tvSeatedGuestsNumber;

  @NonNull
  public final TextView tvSeatedGuestsTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSeparator;

  private ResetFloorplanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btReset, @NonNull LinearProgressIndicator lpiSeatedGuests,
      @NonNull TextView tvSeatedGuestsNumber, @NonNull TextView tvSeatedGuestsTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.lpiSeatedGuests = lpiSeatedGuests;
    this.tvSeatedGuestsNumber = tvSeatedGuestsNumber;
    this.tvSeatedGuestsTitle = tvSeatedGuestsTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetFloorplanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetFloorplanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, when requested, is the single
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_floorplan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetFloorplanViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btReset;
      ImageButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.lpiSeatedGuests;
      // The declared type fixes what findChildViewById returns. A view with this id of another
      // class fails with ClassCastException rather than returning null.
      LinearProgressIndicator lpiSeatedGuests = ViewBindings.findChildViewById(rootView, id);
      if (lpiSeatedGuests == null) {
        break missingId;
      }

      id = R.id.tvSeatedGuestsNumber;
      TextView tvSeatedGuestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatedGuestsNumber == null) {
        break missingId;
      }

      id = R.id.tvSeatedGuestsTitle;
      TextView tvSeatedGuestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatedGuestsTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ResetFloorplanViewBinding((ConstraintLayout) rootView, btReset, lpiSeatedGuests,
          tvSeatedGuestsNumber, tvSeatedGuestsTitle, vSeparator);
    }
    // Example: a layout holding everything but vSeparator passes four checks and breaks on the
    // fifth. id is then R.id.vSeparator, and the message ends in id/vSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
