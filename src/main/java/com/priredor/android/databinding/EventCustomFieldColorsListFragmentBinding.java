/*
 * Binds the event_custom_field_colors_list_fragment layout, a RecyclerView under a shared toolbar,
 * to final fields. bind resolves the list first, then finds the toolbar's included root and wraps
 * it in a DefaultMainToolbarBinding. Callers therefore reach the toolbar's own views through a
 * nested binding rather than through this class. Any missing id ends in an exception naming it.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventCustomFieldColorsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEventCustomFieldColors;

  /**
   * Holds the nested binding of the included toolbar rather than a view; it is built only after
   * the list lookup has succeeded.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEventCustomFieldColors;

  private EventCustomFieldColorsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEventCustomFieldColors,
      @NonNull DefaultMainToolbarBinding tbEventCustomFieldColors) {
    this.rootView = rootView;
    this.rvEventCustomFieldColors = rvEventCustomFieldColors;
    this.tbEventCustomFieldColors = tbEventCustomFieldColors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCustomFieldColorsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCustomFieldColorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_custom_field_colors_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCustomFieldColorsListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvEventCustomFieldColors;
      RecyclerView rvEventCustomFieldColors = ViewBindings.findChildViewById(rootView, id);
      if (rvEventCustomFieldColors == null) {
        break missingId;
      }

      id = R.id.tbEventCustomFieldColors;
      // The toolbar root is looked up as a plain View because only DefaultMainToolbarBinding.bind
      // needs its concrete type.
      View tbEventCustomFieldColors = ViewBindings.findChildViewById(rootView, id);
      if (tbEventCustomFieldColors == null) {
        break missingId;
      }
      // The nested bind is called only once the include root has been found, so it never receives
      // null from here.
      DefaultMainToolbarBinding binding_tbEventCustomFieldColors = DefaultMainToolbarBinding.bind(tbEventCustomFieldColors);

      return new EventCustomFieldColorsListFragmentBinding((ConstraintLayout) rootView,
          rvEventCustomFieldColors, binding_tbEventCustomFieldColors);
    }
    // This line is reached only through a break, so id is always the last one assigned before the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
