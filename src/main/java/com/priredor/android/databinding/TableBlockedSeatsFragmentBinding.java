/*
 * Inflates or wraps the table_blocked_seats_fragment layout and keeps its child views in final
 * fields, so callers reach each child without looking it up again. Both inflate overloads end in
 * bind. bind finds every child by id under the root and builds the instance only once all of them
 * are found; the first id that is absent stops it with a NullPointerException naming that id. The
 * root view doubles as the clBlockedSeats field, and the toolbar child is wrapped in a nested
 * DefaultDetailToolbarBinding.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class TableBlockedSeatsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as clBlockedSeats; it stays private so getRoot can hand it out as the
   * ViewBinding root, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlockedSeats;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvBlockedSeats;

  /**
   * Nested binding over the toolbar view, so the toolbar's own children are reached through this
   * field rather than declared here.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbTableBlockedSeats;

  @NonNull
  public final TextView tvBlockedSeatsFieldWarning;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private TableBlockedSeatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlockedSeats, @NonNull ConstraintLayout clHeader,
      @NonNull RecyclerView rvBlockedSeats, @NonNull DefaultDetailToolbarBinding tbTableBlockedSeats,
      @NonNull TextView tvBlockedSeatsFieldWarning, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.clBlockedSeats = clBlockedSeats;
    this.clHeader = clHeader;
    this.rvBlockedSeats = rvBlockedSeats;
    this.tbTableBlockedSeats = tbTableBlockedSeats;
    this.tvBlockedSeatsFieldWarning = tvBlockedSeatsFieldWarning;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBlockedSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent; the caller
    // must size or attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBlockedSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below only on request, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.table_blocked_seats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBlockedSeatsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a failed lookup breaks out with id naming exactly
    // the view that was absent. The lookups run in a fixed order, so when several views are absent
    // only the first is reported, e.g. clHeader before rvBlockedSeats.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants, never the root itself; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout clBlockedSeats = (ConstraintLayout) rootView;

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rvBlockedSeats;
      RecyclerView rvBlockedSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedSeats == null) {
        break missingId;
      }

      id = R.id.tbTableBlockedSeats;
      View tbTableBlockedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tbTableBlockedSeats == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to the nested binding's bind, which
      // resolves the toolbar's inner views itself.
      DefaultDetailToolbarBinding binding_tbTableBlockedSeats = DefaultDetailToolbarBinding.bind(tbTableBlockedSeats);

      id = R.id.tvBlockedSeatsFieldWarning;
      TextView tvBlockedSeatsFieldWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedSeatsFieldWarning == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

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

      return new TableBlockedSeatsFragmentBinding((ConstraintLayout) rootView, clBlockedSeats,
          clHeader, rvBlockedSeats, binding_tbTableBlockedSeats, tvBlockedSeatsFieldWarning,
          vHeaderSeparator, vToolBarSeparator, vVerticalSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout lacking rvBlockedSeats yields "Missing required view with ID: " followed
    // by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
