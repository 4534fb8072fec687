/*
 * Inflates or wraps one row of the seating colour legend, made of a colour swatch view and an
 * option name label. Each inflate overload calls bind, which finds both views or throws naming the
 * first one missing.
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

import com.priredor.android.R;

public final class SeatingColorLegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final View vSeatingColor;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private SeatingColorLegendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionName, @NonNull View vSeatingColor) {
    this.rootView = rootView;
    this.tvOptionName = tvOptionName;
    this.vSeatingColor = vSeatingColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingColorLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation through addView, not inside inflate, so a null parent with
   * attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static SeatingColorLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_color_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvOptionName before vSeatingColor. If both are missing, the error names tvOptionName
   * because the search stops at the first gap.
   */
  @NonNull
  public static SeatingColorLegendItemBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.vSeatingColor;
      View vSeatingColor = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColor == null) {
        break missingId;
      }

      return new SeatingColorLegendItemBinding((ConstraintLayout) rootView, tvOptionName,
          vSeatingColor);
    }
    // Turns the failing id into its resource name only on this path, so the normal case does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
