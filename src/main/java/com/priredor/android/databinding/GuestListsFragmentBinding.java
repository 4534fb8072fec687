/*
 * Binds the guest lists screen layout: a ConstraintLayout root, a RecyclerView, a
 * SwipeRefreshLayout, an EmptyView and an included toolbar exposed as its own
 * GuestListsToolbarBinding. bind resolves each child once, hands the toolbar's subtree to that
 * nested binding, and throws with the first missing ID. clGuestListsContainer is not a separate
 * child: it is the root itself under a second name.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.EmptyView;

public final class GuestListsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout clGuestListsContainer;

  @NonNull
  public final RecyclerView guestListsRecyclerView;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final GuestListsToolbarBinding guestListsToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final EmptyView vEmpty;

  private GuestListsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestListsContainer,
      @NonNull RecyclerView guestListsRecyclerView,
      @NonNull GuestListsToolbarBinding guestListsToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.clGuestListsContainer = clGuestListsContainer;
    this.guestListsRecyclerView = guestListsRecyclerView;
    this.guestListsToolbar = guestListsToolbar;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_lists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be missing and needs no null
      // check.
      ConstraintLayout clGuestListsContainer = (ConstraintLayout) rootView;

      RecyclerView guestListsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.guestListsRecyclerView);
      if (guestListsRecyclerView == null) {
        id = R.id.guestListsRecyclerView;
        break missingId;
      }
      // The included toolbar is first found as a plain View under this ID and then handed to the
      // nested binding.
      View guestListsToolbarView = ViewBindings.findChildViewById(rootView, R.id.guestListsToolbar);
      if (guestListsToolbarView == null) {
        id = R.id.guestListsToolbar;
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws is not caught
      // here, so it surfaces ahead of the checks for the swipe container and the empty view.
      GuestListsToolbarBinding guestListsToolbar = GuestListsToolbarBinding.bind(guestListsToolbarView);
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayoutContainer);
      if (swipeRefreshLayoutContainer == null) {
        id = R.id.swipeRefreshLayoutContainer;
        break missingId;
      }
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, R.id.vEmpty);
      if (vEmpty == null) {
        id = R.id.vEmpty;
        break missingId;
      }
      // rootView is passed twice: once as the root and once as clGuestListsContainer.
      return new GuestListsFragmentBinding((ConstraintLayout) rootView, clGuestListsContainer,
          guestListsRecyclerView, guestListsToolbar, swipeRefreshLayoutContainer, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
