/*
 * Wraps the kiosk_mode_result_guest_found layout in an object whose public final fields hold its
 * toolbar binding, button, image, three text views, plus-ones view and loading view. Both inflate
 * overloads end in bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up all eight children by id in a fixed order and builds the binding only when every
 * one is found. If any is absent, it throws a NullPointerException naming the first one missing.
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
import com.priredor.android.view.GenericLoadingView;
import com.priredor.android.view.kioskmode.AutoDismissButton;
import com.priredor.android.view.kioskmode.KioskModeCheckPlusOnes;

/**
 * The constructor is private, so instances come only from bind, and every field is set from a
 * lookup that succeeded.
 */
public final class KioskModeResultGuestFoundBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoDismissButton btKioskModeResult;

  @NonNull
  public final ImageView ivKioskModeResult;

  /**
   * This is a nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbKioskModeResult;

  @NonNull
  public final TextView tvKioskModeResultDescription;

  @NonNull
  public final TextView tvKioskModeResultTitle;

  @NonNull
  public final TextView tvKioskModeStatusTitle;

  @NonNull
  public final KioskModeCheckPlusOnes vCheckPlusOnes;

  @NonNull
  public final GenericLoadingView vLoading;

  private KioskModeResultGuestFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoDismissButton btKioskModeResult, @NonNull ImageView ivKioskModeResult,
      @NonNull DefaultMainToolbarBinding tbKioskModeResult,
      @NonNull TextView tvKioskModeResultDescription, @NonNull TextView tvKioskModeResultTitle,
      @NonNull TextView tvKioskModeStatusTitle, @NonNull KioskModeCheckPlusOnes vCheckPlusOnes,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.btKioskModeResult = btKioskModeResult;
    this.ivKioskModeResult = ivKioskModeResult;
    this.tbKioskModeResult = tbKioskModeResult;
    this.tvKioskModeResultDescription = tvKioskModeResultDescription;
    this.tvKioskModeResultTitle = tvKioskModeResultTitle;
    this.tvKioskModeStatusTitle = tvKioskModeStatusTitle;
    this.vCheckPlusOnes = vCheckPlusOnes;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and its layout_ attributes get no
   * parent to generate LayoutParams from.
   */
  @NonNull
  public static KioskModeResultGuestFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself, so root is the layout's
   * own top view rather than the parent the inflater returns when it attaches. parent still
   * supplies LayoutParams, and it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static KioskModeResultGuestFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kiosk_mode_result_guest_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child, so later ids are never searched.
   */
  @NonNull
  public static KioskModeResultGuestFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btKioskModeResult;
      AutoDismissButton btKioskModeResult = ViewBindings.findChildViewById(rootView, id);
      if (btKioskModeResult == null) {
        break missingId;
      }

      id = R.id.ivKioskModeResult;
      ImageView ivKioskModeResult = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskModeResult == null) {
        break missingId;
      }

      // An included layout is found as a plain View and wrapped in its own binding before the next
      // lookup runs, so anything thrown there comes before the checks on later views.
      id = R.id.tbKioskModeResult;
      View tbKioskModeResult = ViewBindings.findChildViewById(rootView, id);
      if (tbKioskModeResult == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_tbKioskModeResult = DefaultMainToolbarBinding.bind(tbKioskModeResult);

      id = R.id.tvKioskModeResultDescription;
      TextView tvKioskModeResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeResultDescription == null) {
        break missingId;
      }

      id = R.id.tvKioskModeResultTitle;
      TextView tvKioskModeResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeResultTitle == null) {
        break missingId;
      }

      id = R.id.tvKioskModeStatusTitle;
      TextView tvKioskModeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeStatusTitle == null) {
        break missingId;
      }

      id = R.id.vCheckPlusOnes;
      KioskModeCheckPlusOnes vCheckPlusOnes = ViewBindings.findChildViewById(rootView, id);
      if (vCheckPlusOnes == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all eight lookups have passed.
      return new KioskModeResultGuestFoundBinding((ConstraintLayout) rootView, btKioskModeResult,
          ivKioskModeResult, binding_tbKioskModeResult, tvKioskModeResultDescription,
          tvKioskModeResultTitle, tvKioskModeStatusTitle, vCheckPlusOnes, vLoading);
    }
    // Reached only by a break. The order of lookups above decides which name is reported when
    // several views are absent, e.g. "com.priredor.android:id/btKioskModeResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
