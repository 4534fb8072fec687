/*
 * Binds the switch-row layout, giving typed access to its switch, its label and a bottom separator
 * view. The single-argument inflate delegates to the three-argument one, which inflates,
 * optionally attaches, and hands the root to bind. bind checks the three children in a fixed order
 * and throws for the first one that is missing.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

@SuppressWarnings("ALL")
public final class KioskModeSetupSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swAutoPrint;

  @NonNull
  public final TextView tvAutoPrint;

  @NonNull
  public final View vBottomSeparator;

  private KioskModeSetupSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swAutoPrint, @NonNull TextView tvAutoPrint,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.swAutoPrint = swAutoPrint;
    this.tvAutoPrint = tvAutoPrint;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSetupSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeSetupSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent, while the
    // addView below does the attaching, so the row is added at most once.
    View root = inflater.inflate(R.layout.kiosk_mode_setup_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSetupSwitchItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run swAutoPrint, tvAutoPrint, vBottomSeparator. If both the switch and the separator
    // were absent, the message would name swAutoPrint because it is checked first.
    missingId: {
      id = R.id.swAutoPrint;
      SwitchCompat swAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPrint == null) {
        break missingId;
      }

      id = R.id.tvAutoPrint;
      TextView tvAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPrint == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      return new KioskModeSetupSwitchItemBinding((ConstraintLayout) rootView, swAutoPrint,
          tvAutoPrint, vBottomSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
