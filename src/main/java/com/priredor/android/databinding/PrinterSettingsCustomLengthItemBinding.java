/*
 * Binds the custom-length row of the printer settings, holding a bottom indicator image, a
 * description, a title and a separator. inflate reads printer_settings_custom_length_item and
 * delegates to bind. bind checks the four children in name order and throws at the first missing
 * one. Only when all are found does it build the object, so the constructor never receives a null.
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

public final class PrinterSettingsCustomLengthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of another class with this id makes the assignment in bind throw ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final ImageView ivBottomIndicator;

  /**
   * Both text fields are TextView, so the constructor's order, description before title, keeps
   * them from being swapped without any compile error.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterSettingsCustomLengthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomIndicator, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivBottomIndicator = ivBottomIndicator;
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
  public static PrinterSettingsCustomLengthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsCustomLengthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached through addView only when attachToParent is true.
    // With true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.printer_settings_custom_length_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsCustomLengthItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBottomIndicator;
      ImageView ivBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The title is checked after the description. If both are missing, the exception names
      // tvDescription.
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

      // The cast requires a ConstraintLayout root; any other root class fails here even with all
      // four children present.
      return new PrinterSettingsCustomLengthItemBinding((ConstraintLayout) rootView,
          ivBottomIndicator, tvDescription, tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported in full, for example "com.priredor.android:id/tvDescription".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
