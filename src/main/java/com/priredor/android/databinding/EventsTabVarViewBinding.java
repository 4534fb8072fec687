/*
 * Binds the events_tab_var_view layout's two Buttons, upcomingEventsButton and pastEventsButton,
 * and three separator Views to final fields. EventsListFragmentBinding calls bind here on its
 * eventsTabBarView child, so the class is used both standalone and as a nested section. Lookups
 * run in a fixed order, and the first null result ends the search with an exception naming that
 * id. getRoot returns the ConstraintLayout top element.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventsTabVarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSelectedSeparatorView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final Button pastEventsButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button upcomingEventsButton;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private EventsTabVarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSelectedSeparatorView, @NonNull View bottomSeparatorView,
      @NonNull Button pastEventsButton, @NonNull View separatorView,
      @NonNull Button upcomingEventsButton) {
    this.rootView = rootView;
    this.bottomSelectedSeparatorView = bottomSelectedSeparatorView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.pastEventsButton = pastEventsButton;
    this.separatorView = separatorView;
    this.upcomingEventsButton = upcomingEventsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsTabVarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsTabVarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent with a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.events_tab_var_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsTabVarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSelectedSeparatorView;
      View bottomSelectedSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedSeparatorView == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.pastEventsButton;
      // A view with this id that is not a Button fails with ClassCastException at this assignment.
      Button pastEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (pastEventsButton == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.upcomingEventsButton;
      Button upcomingEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsButton == null) {
        break missingId;
      }

      // Three parameters share the View type. Swapping bottomSelectedSeparatorView,
      // bottomSeparatorView or separatorView here would compile, yet bind fields to the wrong
      // views.
      return new EventsTabVarViewBinding((ConstraintLayout) rootView, bottomSelectedSeparatorView,
          bottomSeparatorView, pastEventsButton, separatorView, upcomingEventsButton);
    }
    // Example: if only pastEventsButton is missing, the third lookup fails, id is
    // R.id.pastEventsButton, and that name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
