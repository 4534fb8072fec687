/*
 * Binds the events_bottom_bar layout's BottomNavigationView, a top border View and a version
 * TextView to final fields. Besides standalone inflation, EventsListFragmentBinding.bind calls
 * bind here on its eventsBottomBar child. A view missing in this layout therefore surfaces as an
 * exception from inside that outer bind. Lookups run in the order navigation, border, version
 * text, and the first null result names the error.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priredor.android.R;

public final class EventsBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView eventsBottomNavigationView;

  @NonNull
  public final View topBorderView;

  @NonNull
  public final TextView versionTextView;

  private EventsBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView eventsBottomNavigationView, @NonNull View topBorderView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.eventsBottomNavigationView = eventsBottomNavigationView;
    this.topBorderView = topBorderView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, when asked for, happens through addView on the
    // parent.
    View root = inflater.inflate(R.layout.events_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eventsBottomNavigationView;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but of another class fails with ClassCastException here, not at the null check.
      BottomNavigationView eventsBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (eventsBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.topBorderView;
      View topBorderView = ViewBindings.findChildViewById(rootView, id);
      if (topBorderView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new EventsBottomBarBinding((ConstraintLayout) rootView, eventsBottomNavigationView,
          topBorderView, versionTextView);
    }
    // The message uses the resource name of the first missing id, e.g. one ending in
    // id/versionTextView when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
