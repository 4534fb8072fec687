/*
 * Wraps the inflated success-message layout and holds typed references to its text input field and
 * the layout around it. Callers inflate through one of the inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind resolves each required child and
 * throws an exception naming the first id it cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

@SuppressWarnings("ALL")
public final class KioskModeSetupSuccessMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etKioskModeSuccessMessage;

  @NonNull
  public final TextInputLayout tilKioskModeSuccessMessage;

  private KioskModeSetupSuccessMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etKioskModeSuccessMessage,
      @NonNull TextInputLayout tilKioskModeSuccessMessage) {
    this.rootView = rootView;
    this.etKioskModeSuccessMessage = etKioskModeSuccessMessage;
    this.tilKioskModeSuccessMessage = tilKioskModeSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSetupSuccessMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then adds the
   * view only when asked. attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static KioskModeSetupSuccessMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kiosk_mode_setup_success_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSetupSuccessMessageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.etKioskModeSuccessMessage;
      TextInputEditText etKioskModeSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (etKioskModeSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tilKioskModeSuccessMessage;
      TextInputLayout tilKioskModeSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilKioskModeSuccessMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new KioskModeSetupSuccessMessageItemBinding((ConstraintLayout) rootView,
          etKioskModeSuccessMessage, tilKioskModeSuccessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
