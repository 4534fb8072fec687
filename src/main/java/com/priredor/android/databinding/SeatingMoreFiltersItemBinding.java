/*
 * Binds one seating_more_filters_item row to typed fields: a separator View and two TextViews
 * under a ConstraintLayout. Each inflate overload ends in bind, which looks up the three children
 * in turn. It returns a binding only when all three are found, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class SeatingMoreFiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sortMenuSeparatorView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvNumberOfActiveFilters;

  /**
   * Private, so every instance comes from bind, and only after all three lookups succeeded.
   */
  private SeatingMoreFiltersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sortMenuSeparatorView, @NonNull TextView tvItemName,
      @NonNull TextView tvNumberOfActiveFilters) {
    this.rootView = rootView;
    this.sortMenuSeparatorView = sortMenuSeparatorView;
    this.tvItemName = tvItemName;
    this.tvNumberOfActiveFilters = tvNumberOfActiveFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingMoreFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through LayoutInflater itself. With attachToParent true, the root is
   * added to parent as its last child by addView.
   */
  @NonNull
  public static SeatingMoreFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_more_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingMoreFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that a failed lookup breaks out of. The success path returns
    // inside it, so code after the block runs only after a break.
    missingId: {
      id = R.id.sortMenuSeparatorView;
      View sortMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sortMenuSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfActiveFilters;
      TextView tvNumberOfActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfActiveFilters == null) {
        break missingId;
      }

      return new SeatingMoreFiltersItemBinding((ConstraintLayout) rootView, sortMenuSeparatorView,
          tvItemName, tvNumberOfActiveFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
