/*
 * Binds the seating_guests_fragment layout: inflate creates its views and bind finds five children
 * by id, including the search input pair and a SeatingGuestsFilterBar, before the private
 * constructor stores them. If any one is absent, bind throws a NullPointerException naming it, so
 * no partial instance can be created.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;
import com.priredor.android.view.seating.views.SeatingGuestsFilterBar;

public final class SeatingGuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearchGuests;

  @NonNull
  public final RecyclerView rlGuests;

  @NonNull
  public final TextInputLayout tilSearchGuests;

  /**
   * Typed as SeatingGuestsFilterBar, so the view under this id must be that class or a subclass;
   * the lookup result is cast to it on assignment.
   */
  @NonNull
  public final SeatingGuestsFilterBar vFilterBar;

  @NonNull
  public final View vHeaderSeparator;

  private SeatingGuestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearchGuests, @NonNull RecyclerView rlGuests,
      @NonNull TextInputLayout tilSearchGuests, @NonNull SeatingGuestsFilterBar vFilterBar,
      @NonNull View vHeaderSeparator) {
    this.rootView = rootView;
    this.etSearchGuests = etSearchGuests;
    this.rlGuests = rlGuests;
    this.tilSearchGuests = tilSearchGuests;
    this.vFilterBar = vFilterBar;
    this.vHeaderSeparator = vHeaderSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only informs layout params here, and attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.seating_guests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingGuestsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so with both etSearchGuests and rlGuests missing, only
    // etSearchGuests appears in the error.
    missingId: {
      id = R.id.etSearchGuests;
      TextInputEditText etSearchGuests = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuests == null) {
        break missingId;
      }

      id = R.id.rlGuests;
      RecyclerView rlGuests = ViewBindings.findChildViewById(rootView, id);
      if (rlGuests == null) {
        break missingId;
      }

      id = R.id.tilSearchGuests;
      TextInputLayout tilSearchGuests = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchGuests == null) {
        break missingId;
      }

      id = R.id.vFilterBar;
      // A view with this id but another class makes this assignment throw ClassCastException
      // rather than taking the missing-id path.
      SeatingGuestsFilterBar vFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (vFilterBar == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top view must be.
      return new SeatingGuestsFragmentBinding((ConstraintLayout) rootView, etSearchGuests, rlGuests,
          tilSearchGuests, vFilterBar, vHeaderSeparator);
    }
    // The resource name, in package:type/entry form, makes the message say which of the five ids
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
