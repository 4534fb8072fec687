/*
 * Binds the guests_list_fragment layout. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up six views beneath that root: the recycler view, the swipe-refresh
 * container, the empty and loading views, the sort control and a separator. It constructs the
 * binding only when all six are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.priredor.android.view.GenericLoadingView;
import com.priredor.android.view.guests.SortGuestsView;

public final class GuestsListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it needs no id lookup; it is the view handed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView guestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final EmptyView vEmpty;

  @NonNull
  public final GenericLoadingView vGuestsLoading;

  @NonNull
  public final SortGuestsView vSortGuests;

  @NonNull
  public final View vSortGuestsTopSeparator;

  /**
   * Private, so every instance comes from bind with all six children already confirmed non-null.
   */
  private GuestsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guestsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer, @NonNull EmptyView vEmpty,
      @NonNull GenericLoadingView vGuestsLoading, @NonNull SortGuestsView vSortGuests,
      @NonNull View vSortGuestsTopSeparator) {
    this.rootView = rootView;
    this.guestsRecyclerView = guestsRecyclerView;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.vEmpty = vEmpty;
    this.vGuestsLoading = vGuestsLoading;
    this.vSortGuests = vSortGuests;
    this.vSortGuestsTopSeparator = vSortGuestsTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the tree's root is the layout's own root, which bind later casts.
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.guests_list_fragment, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The order of these assignments decides which id the error reports when several views are
      // absent; guestsRecyclerView is checked first.
      id = R.id.guestsRecyclerView;
      RecyclerView guestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContainer;
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vGuestsLoading;
      GenericLoadingView vGuestsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vGuestsLoading == null) {
        break missingId;
      }

      id = R.id.vSortGuests;
      SortGuestsView vSortGuests = ViewBindings.findChildViewById(rootView, id);
      if (vSortGuests == null) {
        break missingId;
      }

      id = R.id.vSortGuestsTopSeparator;
      View vSortGuestsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSortGuestsTopSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all six lookups. A root of another
      // type therefore throws ClassCastException only when every child was found.
      return new GuestsListFragmentBinding((ConstraintLayout) rootView, guestsRecyclerView,
          swipeRefreshLayoutContainer, vEmpty, vGuestsLoading, vSortGuests,
          vSortGuestsTopSeparator);
    }
    // The message carries the full resource name, for example "com.priredor.android:id/vEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind uncaught, so no binding is returned when any view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
