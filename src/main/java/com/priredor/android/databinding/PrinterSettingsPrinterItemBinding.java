/*
 * Binds a settings row for the chosen printer, a ConstraintLayout with a right-side indicator
 * image, title and description texts and a separator, to typed public fields. Both inflate methods
 * inflate the layout and hand its root to bind, which resolves the four children by id in a fixed
 * order and either returns the binding or throws, naming the first missing id.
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

public final class PrinterSettingsPrinterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other child fields, set once in the constructor and never reassigned, so a binding
   * always points at the views it was built from.
   */
  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterSettingsPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIndicator, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivRightIndicator = ivRightIndicator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the layout root's layout attributes resolve
    // against it without attaching; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.printer_settings_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsPrinterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if later children are missing too.
      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new PrinterSettingsPrinterItemBinding((ConstraintLayout) rootView, ivRightIndicator,
          tvDescription, tvTitle, vSeparator);
    }
    // For example, with tvDescription missing, id is R.id.tvDescription, so the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
