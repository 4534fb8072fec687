/*
 * Inflates or wraps the seating filter bar: filter and sort icons, a guest counter and an
 * active-filter count label. The inflate overloads hand the new view to bind. bind fetches the
 * four children in order and either returns a binding holding all of them or throws naming the
 * first missing id.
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

public final class SeatingFilterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterGuests;

  @NonNull
  public final ImageView ivSortGuests;

  @NonNull
  public final TextView tvGuestsCounter;

  @NonNull
  public final TextView tvNumberOfActiveFilters;

  private SeatingFilterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterGuests, @NonNull ImageView ivSortGuests,
      @NonNull TextView tvGuestsCounter, @NonNull TextView tvNumberOfActiveFilters) {
    this.rootView = rootView;
    this.ivFilterGuests = ivFilterGuests;
    this.ivSortGuests = ivSortGuests;
    this.tvGuestsCounter = tvGuestsCounter;
    this.tvNumberOfActiveFilters = tvNumberOfActiveFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params; the view is attached afterwards by addView,
   * and only when attachToParent is true. A null parent is fine as long as attachToParent is
   * false.
   */
  @NonNull
  public static SeatingFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivFilterGuests, ivSortGuests, tvGuestsCounter, tvNumberOfActiveFilters. The
   * error names the earliest one absent, so a layout lacking both text views reports
   * tvGuestsCounter.
   */
  @NonNull
  public static SeatingFilterBarBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.ivFilterGuests;
      // The result is cast to the declared type at this assignment. A view with this id but of
      // another class throws a ClassCastException instead of yielding null.
      ImageView ivFilterGuests = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterGuests == null) {
        break missingId;
      }

      id = R.id.ivSortGuests;
      ImageView ivSortGuests = ViewBindings.findChildViewById(rootView, id);
      if (ivSortGuests == null) {
        break missingId;
      }

      id = R.id.tvGuestsCounter;
      TextView tvGuestsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsCounter == null) {
        break missingId;
      }

      id = R.id.tvNumberOfActiveFilters;
      TextView tvNumberOfActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfActiveFilters == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since it is cast here.
      return new SeatingFilterBarBinding((ConstraintLayout) rootView, ivFilterGuests, ivSortGuests,
          tvGuestsCounter, tvNumberOfActiveFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
