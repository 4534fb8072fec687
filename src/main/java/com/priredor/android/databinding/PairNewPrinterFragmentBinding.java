/*
 * Wraps the pair-new-printer screen layout, which holds a RecyclerView, a SwipeRefreshLayout and a
 * toolbar subtree wrapped in its own DefaultMainToolbarBinding. inflate loads the layout, and bind
 * resolves the three ids in order, throwing with the first missing id's name before any holder is
 * built.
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

public final class PairNewPrinterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pairNewPrinterRecyclerView;

  /**
   * A nested binding built from the view found under R.id.pairNewPrinterToolbar, so toolbar
   * widgets are reached through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding pairNewPrinterToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  private PairNewPrinterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pairNewPrinterRecyclerView,
      @NonNull DefaultMainToolbarBinding pairNewPrinterToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer) {
    this.rootView = rootView;
    this.pairNewPrinterRecyclerView = pairNewPrinterRecyclerView;
    this.pairNewPrinterToolbar = pairNewPrinterToolbar;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairNewPrinterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairNewPrinterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pair_new_printer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairNewPrinterFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.pairNewPrinterRecyclerView;
      RecyclerView pairNewPrinterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairNewPrinterRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairNewPrinterToolbar;
      // A plain View lookup, since only its children matter and DefaultMainToolbarBinding.bind
      // resolves them next.
      View pairNewPrinterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pairNewPrinterToolbar == null) {
        break missingId;
      }
      // This runs between the recycler and swipe-refresh lookups, so an exception from it
      // propagates before swipeRefreshLayoutContainer is checked.
      DefaultMainToolbarBinding binding_pairNewPrinterToolbar = DefaultMainToolbarBinding.bind(pairNewPrinterToolbar);

      id = R.id.swipeRefreshLayoutContainer;
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      return new PairNewPrinterFragmentBinding((ConstraintLayout) rootView,
          pairNewPrinterRecyclerView, binding_pairNewPrinterToolbar, swipeRefreshLayoutContainer);
    }
    // id is the first absent id. For example, with the recycler present and the toolbar missing,
    // pairNewPrinterToolbar is named and swipeRefreshLayoutContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
