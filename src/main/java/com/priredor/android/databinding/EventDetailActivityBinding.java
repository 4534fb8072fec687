/*
 * Binds the event_detail_activity layout to final fields: the nested layouts, frame containers,
 * bottom bar, border and dismiss views, and the loading and sync-status views. inflate creates the
 * tree detached, optionally adds it to a parent, and always delegates to bind. bind checks each
 * required child in a fixed order and fails on the first absent one. getRoot and clMainEventDetail
 * return the same outermost ConstraintLayout.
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
import com.priredor.android.view.GenericLoadingView;
import com.priredor.android.view.SyncStatusView;
import com.priredor.android.view.events.bottombar.EventBottomBar;

public final class EventDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from clMainEventDetail, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clEventDetail;

  @NonNull
  public final ConstraintLayout clMainEventDetail;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EventBottomBar eventDetailBottomBar;

  @NonNull
  public final FrameLayout flChooseGuestLists;

  @NonNull
  public final FrameLayout flEvents;

  @NonNull
  public final View topBorderView;

  @NonNull
  public final View vDismissView;

  /**
   * These are project view classes; the binding only stores them and calls none of their methods.
   */
  @NonNull
  public final GenericLoadingView vLoading;

  @NonNull
  public final SyncStatusView vSyncStatus;

  private EventDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventDetail, @NonNull ConstraintLayout clMainEventDetail,
      @NonNull FrameLayout container, @NonNull EventBottomBar eventDetailBottomBar,
      @NonNull FrameLayout flChooseGuestLists, @NonNull FrameLayout flEvents,
      @NonNull View topBorderView, @NonNull View vDismissView, @NonNull GenericLoadingView vLoading,
      @NonNull SyncStatusView vSyncStatus) {
    this.rootView = rootView;
    this.clEventDetail = clEventDetail;
    this.clMainEventDetail = clMainEventDetail;
    this.container = container;
    this.eventDetailBottomBar = eventDetailBottomBar;
    this.flChooseGuestLists = flChooseGuestLists;
    this.flEvents = flEvents;
    this.topBorderView = topBorderView;
    this.vDismissView = vDismissView;
    this.vLoading = vLoading;
    this.vSyncStatus = vSyncStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root, not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.event_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor and lands on the throw with id set to the
    // failing lookup; the return inside the block is the only success exit.
    missingId: {
      id = R.id.clEventDetail;
      ConstraintLayout clEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetail == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than searched for. If the cast fails it
      // surfaces as ClassCastException, never as a missing-view report.
      ConstraintLayout clMainEventDetail = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eventDetailBottomBar;
      // The generic lookup casts to EventBottomBar at this assignment, so a view of another class
      // with this id throws ClassCastException.
      EventBottomBar eventDetailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.flChooseGuestLists;
      FrameLayout flChooseGuestLists = ViewBindings.findChildViewById(rootView, id);
      if (flChooseGuestLists == null) {
        break missingId;
      }

      id = R.id.flEvents;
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

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vSyncStatus;
      SyncStatusView vSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSyncStatus == null) {
        break missingId;
      }

      return new EventDetailActivityBinding((ConstraintLayout) rootView, clEventDetail,
          clMainEventDetail, container, eventDetailBottomBar, flChooseGuestLists, flEvents,
          topBorderView, vDismissView, vLoading, vSyncStatus);
    }
    // Example: a layout lacking vSyncStatus passes every earlier check, then breaks with id equal
    // to R.id.vSyncStatus, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
