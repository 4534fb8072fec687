/*
 * Binds the events_tab_bar_past_events_button_selected layout's two plain Views,
 * bottomSelectedSeparatorView and separatorView, to final fields. The ids share names with two in
 * EventsTabVarViewBinding. The lookups search only under the root passed to bind, so each binding
 * resolves its own layout's views. inflate creates the tree, and bind checks both ids in order,
 * throwing with the name of the first one absent.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventsTabBarPastEventsButtonSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSelectedSeparatorView;

  @NonNull
  public final View separatorView;

  private EventsTabBarPastEventsButtonSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSelectedSeparatorView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomSelectedSeparatorView = bottomSelectedSeparatorView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not tied to
   * any container.
   */
  @NonNull
  public static EventsTabBarPastEventsButtonSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsTabBarPastEventsButtonSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.events_tab_bar_past_events_button_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsTabBarPastEventsButtonSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSelectedSeparatorView;
      // The search covers only rootView's children and their subtrees, so a view with this id
      // elsewhere in the window is not found.
      View bottomSelectedSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedSeparatorView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; both Views are passed in the constructor's order, which
      // the compiler cannot check since they share a type.
      return new EventsTabBarPastEventsButtonSelectedBinding((ConstraintLayout) rootView,
          bottomSelectedSeparatorView, separatorView);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
