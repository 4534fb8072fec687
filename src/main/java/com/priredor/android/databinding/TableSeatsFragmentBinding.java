/*
 * Wraps the table_seats_fragment layout: a frame layout container, a nested toolbar binding and
 * two separator views, under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first absent id. Unlike the other fragment layouts here, no field refers to the root itself; it
 * is reachable only through getRoot.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class TableSeatsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTableSeats;

  /**
   * Binding for the included toolbar, created from the view found under tbTableSeats.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbTableSeats;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private TableSeatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTableSeats, @NonNull DefaultDetailToolbarBinding tbTableSeats,
      @NonNull View vToolBarSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.flTableSeats = flTableSeats;
    this.tbTableSeats = tbTableSeats;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSeatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params; the explicit addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.table_seats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSeatsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written to id before its lookup so that a break leaves id set to the missing
      // view, which the message below reports.
      id = R.id.flTableSeats;
      FrameLayout flTableSeats = ViewBindings.findChildViewById(rootView, id);
      if (flTableSeats == null) {
        break missingId;
      }

      id = R.id.tbTableSeats;
      View tbTableSeats = ViewBindings.findChildViewById(rootView, id);
      if (tbTableSeats == null) {
        break missingId;
      }
      // The toolbar view is resolved first as a plain View, then passed to the nested binding's
      // bind.
      DefaultDetailToolbarBinding binding_tbTableSeats = DefaultDetailToolbarBinding.bind(tbTableSeats);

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

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new TableSeatsFragmentBinding((ConstraintLayout) rootView, flTableSeats,
          binding_tbTableSeats, vToolBarSeparator, vVerticalSeparator);
    }
    // Only reached through a break; the numeric id becomes its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
