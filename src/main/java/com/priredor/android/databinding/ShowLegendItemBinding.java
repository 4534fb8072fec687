/*
 * Binds the show_legend_item row, made of a legend label, a SwitchCompat and a bottom border, to
 * typed fields for the screen that toggles the legend. Rows are created by inflate or attached to
 * an existing view by bind. Either way, bind finds the switch, the label and the border in that
 * order and throws on the first one missing. It keeps the ConstraintLayout root for getRoot.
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

public final class ShowLegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swShowLegend;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final View vBottomBorder;

  private ShowLegendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swShowLegend, @NonNull TextView tvLegend, @NonNull View vBottomBorder) {
    this.rootView = rootView;
    this.swShowLegend = swShowLegend;
    this.tvLegend = tvLegend;
    this.vBottomBorder = vBottomBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then calling addView, gives the caller the row itself, not the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.show_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLegendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block it names the view that
    // was not found.
    missingId: {
      id = R.id.swShowLegend;
      // The generic lookup casts to SwitchCompat on assignment; a view of another type under this
      // ID throws ClassCastException rather than landing in the missing-ID path.
      SwitchCompat swShowLegend = ViewBindings.findChildViewById(rootView, id);
      if (swShowLegend == null) {
        break missingId;
      }

      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.vBottomBorder;
      View vBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorder == null) {
        break missingId;
      }

      return new ShowLegendItemBinding((ConstraintLayout) rootView, swShowLegend, tvLegend,
          vBottomBorder);
    }
    // Builds the error from the resource name, not the raw integer, so the layout entry to fix can
    // be seen directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
