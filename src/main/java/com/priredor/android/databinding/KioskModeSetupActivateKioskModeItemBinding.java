/*
 * Binds the kiosk_mode_setup_activate_kiosk_mode_item layout, whose ConstraintLayout root must
 * contain one Button. inflate creates the root, and bind checks for the button. If the button is
 * missing, bind throws a NullPointerException carrying its resource name.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class KioskModeSetupActivateKioskModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btActivateKioskMode;

  private KioskModeSetupActivateKioskModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btActivateKioskMode) {
    this.rootView = rootView;
    this.btActivateKioskMode = btActivateKioskMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the item root is returned unattached.
   */
  @NonNull
  public static KioskModeSetupActivateKioskModeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeSetupActivateKioskModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item's own root. When attachToParent is
    // true, parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.kiosk_mode_setup_activate_kiosk_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSetupActivateKioskModeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btActivateKioskMode;
      Button btActivateKioskMode = ViewBindings.findChildViewById(rootView, id);
      if (btActivateKioskMode == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new KioskModeSetupActivateKioskModeItemBinding((ConstraintLayout) rootView,
          btActivateKioskMode);
    }
    // With a single lookup, the only name this can report is the one for R.id.btActivateKioskMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
