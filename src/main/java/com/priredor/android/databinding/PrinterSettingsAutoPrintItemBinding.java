/*
 * Binds the auto-print row of the printer settings, made of a switch, a title and a separator.
 * inflate reads printer_settings_auto_print_item and passes the root to bind. bind finds the three
 * children in order, stopping with an exception naming the first missing id, then builds the
 * object.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class PrinterSettingsAutoPrintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework android.widget.Switch, so the view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch swAutoPrint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterSettingsAutoPrintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch swAutoPrint, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.swAutoPrint = swAutoPrint;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsAutoPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsAutoPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. The root is attached by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.printer_settings_auto_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsAutoPrintItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The switch is checked first. If it and vSeparator are both missing, swAutoPrint is the one
      // reported.
      id = R.id.swAutoPrint;
      Switch swAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPrint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other class throws ClassCastException here
      // after every lookup has passed.
      return new PrinterSettingsAutoPrintItemBinding((ConstraintLayout) rootView, swAutoPrint,
          tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing switch is reported as "com.priredor.android:id/swAutoPrint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
