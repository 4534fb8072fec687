/*
 * Binds seating_more_filters_fragment: a root ConstraintLayout holding a Button, a RecyclerView
 * and an included toolbar wrapped in its own DefaultMainToolbarBinding. bind resolves each piece
 * in field order. For the toolbar it first finds the view by id, then passes it to
 * DefaultMainToolbarBinding.bind, so the include is exposed as a nested binding rather than a raw
 * view.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingMoreFiltersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btShowGuests;

  @NonNull
  public final ConstraintLayout clSeatingMoreFilters;

  @NonNull
  public final RecyclerView rlMoreFilters;

  /**
   * Holds a nested binding built from the view with id tbMoreFilters, not that view itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbMoreFilters;

  private SeatingMoreFiltersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btShowGuests, @NonNull ConstraintLayout clSeatingMoreFilters,
      @NonNull RecyclerView rlMoreFilters, @NonNull DefaultMainToolbarBinding tbMoreFilters) {
    this.rootView = rootView;
    this.btShowGuests = btShowGuests;
    this.clSeatingMoreFilters = clSeatingMoreFilters;
    this.rlMoreFilters = rlMoreFilters;
    this.tbMoreFilters = tbMoreFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingMoreFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingMoreFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_more_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingMoreFiltersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btShowGuests;
      Button btShowGuests = ViewBindings.findChildViewById(rootView, id);
      if (btShowGuests == null) {
        break missingId;
      }

      // The root cast sits between lookups because the steps follow field order. If btShowGuests
      // is missing, the break leaves the block before this cast is reached.
      ConstraintLayout clSeatingMoreFilters = (ConstraintLayout) rootView;

      id = R.id.rlMoreFilters;
      RecyclerView rlMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreFilters == null) {
        break missingId;
      }

      id = R.id.tbMoreFilters;
      // The toolbar is found as a plain View first, so its absence is reported through the same
      // missingId path before the nested bind is attempted with it.
      View tbMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (tbMoreFilters == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_tbMoreFilters = DefaultMainToolbarBinding.bind(tbMoreFilters);

      return new SeatingMoreFiltersFragmentBinding((ConstraintLayout) rootView, btShowGuests,
          clSeatingMoreFilters, rlMoreFilters, binding_tbMoreFilters);
    }
    // For example, a layout lacking rlMoreFilters produces the message Missing required view with
    // ID: com.priredor.android:id/rlMoreFilters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
