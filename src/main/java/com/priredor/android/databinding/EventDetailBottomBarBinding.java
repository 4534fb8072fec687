/*
 * Binds the event_detail_bottom_bar layout, six EventBottomBarItem entries under a
 * ConstraintLayout root, to final fields. inflate produces the tree and passes it to bind. bind
 * looks up all six items in a fixed order and returns a binding only when each is present;
 * otherwise it throws naming the first missing item. The binding keeps the views but attaches no
 * listeners or state to them.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.events.bottombar.EventBottomBarItem;

public final class EventDetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each item field is typed as EventBottomBarItem, so the views with these ids must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final EventBottomBarItem ebAddGuest;

  @NonNull
  public final EventBottomBarItem ebGuestLists;

  @NonNull
  public final EventBottomBarItem ebMore;

  @NonNull
  public final EventBottomBarItem ebQrCode;

  @NonNull
  public final EventBottomBarItem ebSearch;

  @NonNull
  public final EventBottomBarItem ebSeating;

  private EventDetailBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventBottomBarItem ebAddGuest, @NonNull EventBottomBarItem ebGuestLists,
      @NonNull EventBottomBarItem ebMore, @NonNull EventBottomBarItem ebQrCode,
      @NonNull EventBottomBarItem ebSearch, @NonNull EventBottomBarItem ebSeating) {
    this.rootView = rootView;
    this.ebAddGuest = ebAddGuest;
    this.ebGuestLists = ebGuestLists;
    this.ebMore = ebMore;
    this.ebQrCode = ebQrCode;
    this.ebSearch = ebSearch;
    this.ebSeating = ebSeating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout parameters without attaching the root;
    // attachToParent decides attachment below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.event_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is add guest, guest lists, more, QR code, search, then seating, so a layout
    // missing both ebMore and ebSearch reports ebMore.
    missingId: {
      id = R.id.ebAddGuest;
      EventBottomBarItem ebAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (ebAddGuest == null) {
        break missingId;
      }

      id = R.id.ebGuestLists;
      EventBottomBarItem ebGuestLists = ViewBindings.findChildViewById(rootView, id);
      if (ebGuestLists == null) {
        break missingId;
      }

      id = R.id.ebMore;
      EventBottomBarItem ebMore = ViewBindings.findChildViewById(rootView, id);
      if (ebMore == null) {
        break missingId;
      }

      id = R.id.ebQrCode;
      EventBottomBarItem ebQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ebQrCode == null) {
        break missingId;
      }

      id = R.id.ebSearch;
      EventBottomBarItem ebSearch = ViewBindings.findChildViewById(rootView, id);
      if (ebSearch == null) {
        break missingId;
      }

      id = R.id.ebSeating;
      EventBottomBarItem ebSeating = ViewBindings.findChildViewById(rootView, id);
      if (ebSeating == null) {
        break missingId;
      }

      // The root is cast only after all six items are found, so a root of the wrong class shows up
      // as ClassCastException here.
      return new EventDetailBottomBarBinding((ConstraintLayout) rootView, ebAddGuest, ebGuestLists,
          ebMore, ebQrCode, ebSearch, ebSeating);
    }
    // id holds the value from the last assignment before the break, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
