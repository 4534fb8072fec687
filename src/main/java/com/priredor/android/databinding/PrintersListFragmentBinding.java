/*
 * Binds the printers-list screen to typed fields for its list, its toolbar and its
 * swipe-to-refresh container, and the root ConstraintLayout also serves as clPrintersList. The
 * toolbar is an included layout, so bind wraps the found view in a nested
 * DefaultMainToolbarBinding. Both inflate methods route through bind, which checks the children in
 * a fixed order and throws, naming the first one it cannot find. Callers then reach every view
 * through the binding's fields.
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

public final class PrintersListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrintersList;

  @NonNull
  public final RecyclerView printersListRecyclerView;

  /**
   * A nested binding over the included toolbar view, not the view itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding printersListToolbar;

  /**
   * Looked up like any other child, so a layout without this container makes bind throw rather
   * than leave the field empty.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  private PrintersListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrintersList,
      @NonNull RecyclerView printersListRecyclerView,
      @NonNull DefaultMainToolbarBinding printersListToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer) {
    this.rootView = rootView;
    this.clPrintersList = clPrintersList;
    this.printersListRecyclerView = printersListRecyclerView;
    this.printersListToolbar = printersListToolbar;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still supplies layout parameters, and
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.printers_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintersListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed because the root itself is clPrintersList; the cast throws
      // ClassCastException at once if the root is another view type.
      ConstraintLayout clPrintersList = (ConstraintLayout) rootView;

      id = R.id.printersListRecyclerView;
      RecyclerView printersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (printersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.printersListToolbar;
      View printersListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (printersListToolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found and before the refresh container is checked,
      // so this nested binding exists even on a call that later throws.
      DefaultMainToolbarBinding binding_printersListToolbar = DefaultMainToolbarBinding.bind(printersListToolbar);

      id = R.id.swipeRefreshLayoutContainer;
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      // rootView and clPrintersList receive the same object.
      return new PrintersListFragmentBinding((ConstraintLayout) rootView, clPrintersList,
          printersListRecyclerView, binding_printersListToolbar, swipeRefreshLayoutContainer);
    }
    // For example, if swipeRefreshLayoutContainer is missing, id was last set to its id, so the
    // message names that container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
