/*
 * Inflates or wraps the seating colour legend layout and exposes its list, legend label and
 * separator as fields. Both inflate overloads end in bind, which does the lookups and throws if
 * any of the three views is absent, so a returned binding always has every field set.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingColorLegendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSeatingColors;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final View vSeatingColorSeparator;

  private SeatingColorLegendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeatingColors, @NonNull TextView tvLegend,
      @NonNull View vSeatingColorSeparator) {
    this.rootView = rootView;
    this.rvSeatingColors = rvSeatingColors;
    this.tvLegend = tvLegend;
    this.vSeatingColorSeparator = vSeatingColorSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingColorLegendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so its layout params apply. The view is added afterwards, and only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SeatingColorLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_color_legend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for rvSeatingColors, then tvLegend, then vSeatingColorSeparator. If tvLegend were
   * missing, id would end as R.id.tvLegend and the separator would never be searched.
   */
  @NonNull
  public static SeatingColorLegendFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.rvSeatingColors;
      RecyclerView rvSeatingColors = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatingColors == null) {
        break missingId;
      }

      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.vSeatingColorSeparator;
      View vSeatingColorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColorSeparator == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new SeatingColorLegendFragmentBinding((ConstraintLayout) rootView, rvSeatingColors,
          tvLegend, vSeatingColorSeparator);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
