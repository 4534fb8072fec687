/*
 * Binds the event_detail_plus_events_activity layout to final fields: an inner ConstraintLayout, a
 * FrameLayout container, the event bottom bar, an events frame, and border and dismiss views. It
 * follows the same inflate-then-bind path as the other bindings here. Inflation is detached,
 * attachment is optional, and bind either returns a fully populated instance or throws on the
 * first absent id. Unlike EventDetailActivityBinding it has no guest-list frame, loading view or
 * sync-status view.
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
import com.priredor.android.view.events.bottombar.EventBottomBar;

public final class EventDetailPlusEventsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventDetail;

  /**
   * This is the same object as the root returned by getRoot, and there is no separate lookup for
   * it.
   */
  @NonNull
  public final ConstraintLayout clMainEventDetail;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EventBottomBar eventDetailBottomBar;

  @NonNull
  public final FrameLayout flEvents;

  @NonNull
  public final View topBorderView;

  @NonNull
  public final View vDismissView;

  private EventDetailPlusEventsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventDetail, @NonNull ConstraintLayout clMainEventDetail,
      @NonNull FrameLayout container, @NonNull EventBottomBar eventDetailBottomBar,
      @NonNull FrameLayout flEvents, @NonNull View topBorderView, @NonNull View vDismissView) {
    this.rootView = rootView;
    this.clEventDetail = clEventDetail;
    this.clMainEventDetail = clMainEventDetail;
    this.container = container;
    this.eventDetailBottomBar = eventDetailBottomBar;
    this.flEvents = flEvents;
    this.topBorderView = topBorderView;
    this.vDismissView = vDismissView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailPlusEventsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailPlusEventsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it.
    // addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.event_detail_plus_events_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailPlusEventsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in field order except for clMainEventDetail, which comes from the root cast; any
    // failed check leaves this labelled block early.
    missingId: {
      id = R.id.clEventDetail;
      ConstraintLayout clEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and no id is recorded, so the exception path below
      // can only report a child's id.
      ConstraintLayout clMainEventDetail = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eventDetailBottomBar;
      EventBottomBar eventDetailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.flEvents;
      // The cast to FrameLayout happens at this assignment, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-view path.
      FrameLayout flEvents = ViewBindings.findChildViewById(rootView, id);
      if (flEvents == null) {
        break missingId;
      }

      id = R.id.topBorderView;
      View topBorderView = ViewBindings.findChildViewById(rootView, id);
      if (topBorderView == null) {
        break missingId;
      }

      id = R.id.vDismissView;
      View vDismissView = ViewBindings.findChildViewById(rootView, id);
      if (vDismissView == null) {
        break missingId;
      }

      return new EventDetailPlusEventsActivityBinding((ConstraintLayout) rootView, clEventDetail,
          clMainEventDetail, container, eventDetailBottomBar, flEvents, topBorderView,
          vDismissView);
    }
    // Example: if topBorderView is absent, the four earlier lookups succeed, id becomes
    // R.id.topBorderView, the check breaks out, and that id's resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
