/*
 * Binds a counter layout whose ConstraintLayout root holds a PieChart from the
 * com.github.mikephil.charting library and two TextViews for checked and total guests. inflate
 * produces R.layout.guests_counter_view and calls bind. bind searches for each child by ID and
 * builds the binding only when all three are found.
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

import com.github.mikephil.charting.charts.PieChart;
import com.priredor.android.R;

public final class GuestsCounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pcGuestsChart;

  @NonNull
  public final TextView tvCheckedGuests;

  @NonNull
  public final TextView tvTotalGuests;

  private GuestsCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pcGuestsChart, @NonNull TextView tvCheckedGuests,
      @NonNull TextView tvTotalGuests) {
    this.rootView = rootView;
    this.pcGuestsChart = pcGuestsChart;
    this.tvCheckedGuests = tvCheckedGuests;
    this.tvTotalGuests = tvTotalGuests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters only. The explicit
    // addView then attaches the view when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.guests_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsCounterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and the first null breaks out with id still set to that ID. If
    // the chart is missing, neither TextView is searched.
    missingId: {
      id = R.id.pcGuestsChart;
      PieChart pcGuestsChart = ViewBindings.findChildViewById(rootView, id);
      if (pcGuestsChart == null) {
        break missingId;
      }

      id = R.id.tvCheckedGuests;
      TextView tvCheckedGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedGuests == null) {
        break missingId;
      }

      id = R.id.tvTotalGuests;
      TextView tvTotalGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGuests == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even after every child was found.
      return new GuestsCounterViewBinding((ConstraintLayout) rootView, pcGuestsChart,
          tvCheckedGuests, tvTotalGuests);
    }
    // The integer ID is converted to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
