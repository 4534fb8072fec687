/*
 * Wraps the kiosk_mode_result_guest_not_found layout, whose five children use the same ids as the
 * first five of the guest-found layout: a button, an image, a toolbar and two text views. Both
 * inflate overloads pass the new root to bind. bind checks the children in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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
import com.priredor.android.view.kioskmode.AutoDismissButton;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class KioskModeResultGuestNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoDismissButton btKioskModeResult;

  @NonNull
  public final ImageView ivKioskModeResult;

  @NonNull
  public final DefaultMainToolbarBinding tbKioskModeResult;

  @NonNull
  public final TextView tvKioskModeResultDescription;

  @NonNull
  public final TextView tvKioskModeResultTitle;

  private KioskModeResultGuestNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoDismissButton btKioskModeResult, @NonNull ImageView ivKioskModeResult,
      @NonNull DefaultMainToolbarBinding tbKioskModeResult,
      @NonNull TextView tvKioskModeResultDescription, @NonNull TextView tvKioskModeResultTitle) {
    this.rootView = rootView;
    this.btKioskModeResult = btKioskModeResult;
    this.ivKioskModeResult = ivKioskModeResult;
    this.tbKioskModeResult = tbKioskModeResult;
    this.tvKioskModeResultDescription = tvKioskModeResultDescription;
    this.tvKioskModeResultTitle = tvKioskModeResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root stays unattached and
   * gets no parent-generated LayoutParams.
   */
  @NonNull
  public static KioskModeResultGuestNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeResultGuestNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. When attachToParent
    // is true, the view is added to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_mode_result_guest_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeResultGuestNotFoundBinding bind(@NonNull View rootView) {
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

      // The toolbar is an included layout, so it is found as a plain View and then wrapped in its
      // nested binding.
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

      return new KioskModeResultGuestNotFoundBinding((ConstraintLayout) rootView, btKioskModeResult,
          ivKioskModeResult, binding_tbKioskModeResult, tvKioskModeResultDescription,
          tvKioskModeResultTitle);
    }
    // For example, if both ivKioskModeResult and tvKioskModeResultTitle are absent, the break at
    // the image check leaves id at R.id.ivKioskModeResult, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
