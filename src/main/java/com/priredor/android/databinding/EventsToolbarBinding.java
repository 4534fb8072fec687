/*
 * Binds the events_toolbar layout, whose top element is a Toolbar rather than a ConstraintLayout,
 * to typed fields for a sort ImageView and a title TextView. getRoot is narrowed to return
 * Toolbar, and bind casts the root to that type. EventsListFragmentBinding reaches this class by
 * passing its eventsToolbar child to bind. Lookups run sort icon first, then title, and the first
 * missing one is named in the exception.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivSortEvents;

  @NonNull
  public final TextView titleTextView;

  private EventsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSortEvents,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ivSortEvents = ivSortEvents;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.events_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search starts below the Toolbar root, so the root's own id is never matched here.
      id = R.id.ivSortEvents;
      ImageView ivSortEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivSortEvents == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast is to Toolbar, so bind fails with ClassCastException on a root of any other type.
      return new EventsToolbarBinding((Toolbar) rootView, ivSortEvents, titleTextView);
    }
    // Reached only after a null lookup, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
