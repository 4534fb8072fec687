/*
 * Binds the table_specific_blocked_seats_fragment layout: inflate builds the view tree and bind
 * resolves the seat list, the toolbar and two separators by ID. The toolbar is not kept as a raw
 * view. Its found view is handed to DefaultDetailToolbarBinding.bind, so callers reach its
 * children through a nested binding. A missing required view stops bind with a
 * NullPointerException naming that view's resource.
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

public final class TableSpecificBlockedSeatsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpecificBlockedSeats;

  @NonNull
  public final DefaultDetailToolbarBinding tbTableSpecificBlockedSeats;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private TableSpecificBlockedSeatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecificBlockedSeats,
      @NonNull DefaultDetailToolbarBinding tbTableSpecificBlockedSeats,
      @NonNull View vToolBarSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.rvSpecificBlockedSeats = rvSpecificBlockedSeats;
    this.tbTableSpecificBlockedSeats = tbTableSpecificBlockedSeats;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSpecificBlockedSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSpecificBlockedSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.table_specific_blocked_seats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSpecificBlockedSeatsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. id is reassigned before each one, so
    // the error after the block names exactly the view that was not found, for example
    // vToolBarSeparator when only that view is absent.
    missingId: {
      id = R.id.rvSpecificBlockedSeats;
      RecyclerView rvSpecificBlockedSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificBlockedSeats == null) {
        break missingId;
      }

      id = R.id.tbTableSpecificBlockedSeats;
      View tbTableSpecificBlockedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tbTableSpecificBlockedSeats == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found and before the separators are looked up, so
      // the nested binding is built even on a call that later fails on a missing separator.
      DefaultDetailToolbarBinding binding_tbTableSpecificBlockedSeats = DefaultDetailToolbarBinding.bind(tbTableSpecificBlockedSeats);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new TableSpecificBlockedSeatsFragmentBinding((ConstraintLayout) rootView,
          rvSpecificBlockedSeats, binding_tbTableSpecificBlockedSeats, vToolBarSeparator,
          vVerticalSeparator);
    }
    // Reached only through a break; the normal path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
