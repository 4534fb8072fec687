/*
 * Binds the print-quality settings row, a ConstraintLayout with a Material Components slider, two
 * text views and a separator, to typed public fields. The inflate methods create the view tree and
 * pass its root to bind; bind fetches each child by id in a fixed order and throws with the
 * resource name of the first one it cannot find. Callers keep the binding and work on the fields
 * directly.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.priredor.android.R;

public final class PrinterSettingsPrintQualityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components Slider rather than a platform SeekBar, so reading values and adding
   * listeners goes through the Slider API.
   */
  @NonNull
  public final Slider sbPrintQuality;

  @NonNull
  public final TextView tvPrintQualityName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterSettingsPrintQualityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider sbPrintQuality, @NonNull TextView tvPrintQualityName,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.sbPrintQuality = sbPrintQuality;
    this.tvPrintQualityName = tvPrintQualityName;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsPrintQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsPrintQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout parameters still come from a non-null parent, and the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.printer_settings_print_quality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsPrintQualityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sbPrintQuality;
      // The generic lookup returns whichever view carries this id; if that view is not a Slider,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      Slider sbPrintQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbPrintQuality == null) {
        break missingId;
      }

      id = R.id.tvPrintQualityName;
      TextView tvPrintQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintQualityName == null) {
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

      // Every child was found; the root must itself be a ConstraintLayout or the cast throws.
      return new PrinterSettingsPrintQualityItemBinding((ConstraintLayout) rootView, sbPrintQuality,
          tvPrintQualityName, tvTitle, vSeparator);
    }
    // For example, if only tvTitle is missing, the slider and quality-name lookups have already
    // passed, id is R.id.tvTitle, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
