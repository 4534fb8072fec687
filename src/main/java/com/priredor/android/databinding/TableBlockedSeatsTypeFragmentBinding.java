/*
 * Wraps the table_blocked_seats_type_fragment layout: the root constraint layout, a recycler view,
 * a nested toolbar binding and two separator views. The inflate overloads create the view tree and
 * hand it to bind. bind fetches the four children by id and creates the instance only when every
 * one is present; otherwise it throws a NullPointerException that names the first absent id. The
 * root is stored twice, as rootView and as clBlockedSeatsType.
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

public final class TableBlockedSeatsTypeFragmentBinding implements ViewBinding {
  /**
   * The same object as clBlockedSeatsType, returned by getRoot as the binding's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlockedSeatsType;

  @NonNull
  public final RecyclerView rvBlockedSeatsType;

  /**
   * Binding of the included toolbar, built from the view found under tbTableBlockedSeats.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbTableBlockedSeats;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private TableBlockedSeatsTypeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlockedSeatsType, @NonNull RecyclerView rvBlockedSeatsType,
      @NonNull DefaultDetailToolbarBinding tbTableBlockedSeats, @NonNull View vToolBarSeparator,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.clBlockedSeatsType = clBlockedSeatsType;
    this.rvBlockedSeatsType = rvBlockedSeatsType;
    this.tbTableBlockedSeats = tbTableBlockedSeats;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBlockedSeatsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBlockedSeatsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step, so
    // bind sees the same root whether or not it was added.
    View root = inflater.inflate(R.layout.table_blocked_seats_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBlockedSeatsTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that was just tried.
    missingId: {
      // No lookup is possible for the root, since findChildViewById skips the view it is given, so
      // the root is cast and reused as this field.
      ConstraintLayout clBlockedSeatsType = (ConstraintLayout) rootView;

      id = R.id.rvBlockedSeatsType;
      RecyclerView rvBlockedSeatsType = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedSeatsType == null) {
        break missingId;
      }

      id = R.id.tbTableBlockedSeats;
      View tbTableBlockedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tbTableBlockedSeats == null) {
        break missingId;
      }
      // Built only after the toolbar view is known to exist, so the nested bind never receives
      // null.
      DefaultDetailToolbarBinding binding_tbTableBlockedSeats = DefaultDetailToolbarBinding.bind(tbTableBlockedSeats);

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

      return new TableBlockedSeatsTypeFragmentBinding((ConstraintLayout) rootView,
          clBlockedSeatsType, rvBlockedSeatsType, binding_tbTableBlockedSeats, vToolBarSeparator,
          vVerticalSeparator);
    }
    // Converts the failing id to its resource name for the message; e.g. a missing
    // vToolBarSeparator, with the first two lookups having passed, is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
