/*
 * Binds the events_list_fragment layout to final fields: a RecyclerView, a SwipeRefreshLayout, an
 * EmptyView, a FrameLayout container and three included sections. Each section is exposed as its
 * own binding rather than as a raw View. bind finds each section's root by id and passes it
 * straight to that section's bind, so one call checks the whole tree, toolbar, tab bar and bottom
 * bar included. A missing view at any level stops construction with a NullPointerException.
 * getRoot returns the ConstraintLayout top element.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.EmptyView;

public final class EventsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the bottom bar's binding. The view found under R.id.eventsBottomBar is reached through
   * eventsBottomBar.getRoot().
   */
  @NonNull
  public final EventsBottomBarBinding eventsBottomBar;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  /**
   * Typed as EventsTabVarViewBinding, so the section's views are the two buttons and three
   * separators bound there.
   */
  @NonNull
  public final EventsTabVarViewBinding eventsTabBarView;

  @NonNull
  public final EventsToolbarBinding eventsToolbar;

  /**
   * The field name is camel case, but the view is looked up by R.id.fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final EmptyView vEmpty;

  private EventsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventsBottomBarBinding eventsBottomBar, @NonNull RecyclerView eventsRecyclerView,
      @NonNull EventsTabVarViewBinding eventsTabBarView,
      @NonNull EventsToolbarBinding eventsToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.eventsBottomBar = eventsBottomBar;
    this.eventsRecyclerView = eventsRecyclerView;
    this.eventsTabBarView = eventsTabBarView;
    this.eventsToolbar = eventsToolbar;
    this.fragmentContainer = fragmentContainer;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the branch below decides whether to add the root to
    // parent.
    View root = inflater.inflate(R.layout.events_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eventsBottomBar;
      // Found as a plain View because only its subtree matters; the typed wrapper comes from the
      // nested bind.
      View eventsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (eventsBottomBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A view missing inside the bottom bar throws from
      // EventsBottomBarBinding.bind with that layout's id, before any later view of this layout is
      // checked.
      EventsBottomBarBinding binding_eventsBottomBar = EventsBottomBarBinding.bind(eventsBottomBar);

      id = R.id.eventsRecyclerView;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.eventsTabBarView;
      View eventsTabBarView = ViewBindings.findChildViewById(rootView, id);
      if (eventsTabBarView == null) {
        break missingId;
      }
      // The tab bar's own five views are checked here, between the RecyclerView and toolbar
      // lookups.
      EventsTabVarViewBinding binding_eventsTabBarView = EventsTabVarViewBinding.bind(eventsTabBarView);

      id = R.id.eventsToolbar;
      View eventsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventsToolbar == null) {
        break missingId;
      }
      // EventsToolbarBinding.bind casts this view to Toolbar, so the view with id eventsToolbar
      // must be one.
      EventsToolbarBinding binding_eventsToolbar = EventsToolbarBinding.bind(eventsToolbar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContainer;
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      // EmptyView is a custom class; a view with this id of another class fails with
      // ClassCastException at this assignment.
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Section bindings go in where the constructor expects them, not the raw Views found above.
      return new EventsListFragmentBinding((ConstraintLayout) rootView, binding_eventsBottomBar,
          eventsRecyclerView, binding_eventsTabBarView, binding_eventsToolbar, fragmentContainer,
          swipeRefreshLayoutContainer, vEmpty);
    }
    // Reached only for this layout's own ids; failures inside the sections throw from their own
    // bind and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
