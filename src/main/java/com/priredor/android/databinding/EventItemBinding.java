/*
 * Binds the event_item layout's nine views to final fields: a CardView, three TextViews, three
 * ImageViews and two plain Views. bind checks the ids in a fixed order and updates id before each
 * lookup. The first lookup that returns null decides the error message, and once one view is
 * missing the later ones are never searched. Both inflate overloads end in bind, and getRoot
 * returns the ConstraintLayout root. The fields are final, so an instance always points at the
 * same views.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventLocationTextView;

  @NonNull
  public final TextView eventNameTextView;

  /**
   * Typed only as View, like vSelectedEvent, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View eventSeparatorView;

  @NonNull
  public final ImageView ivLocationType;

  @NonNull
  public final View vSelectedEvent;

  /**
   * Receives views that bind has already checked are non-null. Because the constructor is private,
   * bind is the only way to get an instance.
   */
  private EventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImageView, @NonNull CardView cvEvent,
      @NonNull TextView eventDateTextView, @NonNull ImageView eventImageView,
      @NonNull TextView eventLocationTextView, @NonNull TextView eventNameTextView,
      @NonNull View eventSeparatorView, @NonNull ImageView ivLocationType,
      @NonNull View vSelectedEvent) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.cvEvent = cvEvent;
    this.eventDateTextView = eventDateTextView;
    this.eventImageView = eventImageView;
    this.eventLocationTextView = eventLocationTextView;
    this.eventNameTextView = eventNameTextView;
    this.eventSeparatorView = eventSeparatorView;
    this.ivLocationType = ivLocationType;
    this.vSelectedEvent = vSelectedEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches here, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacked eventImageView, the first three lookups succeed and id becomes
    // R.id.eventImageView. The fourth lookup returns null, and the break skips the rest, so the
    // exception names eventImageView even if later ids are also absent.
    missingId: {
      id = R.id.calendarImageView;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.cvEvent;
      CardView cvEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvEvent == null) {
        break missingId;
      }

      id = R.id.eventDateTextView;
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventLocationTextView;
      TextView eventLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTextView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventSeparatorView;
      View eventSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (eventSeparatorView == null) {
        break missingId;
      }

      id = R.id.ivLocationType;
      ImageView ivLocationType = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationType == null) {
        break missingId;
      }

      id = R.id.vSelectedEvent;
      View vSelectedEvent = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedEvent == null) {
        break missingId;
      }

      // Several parameters share a type: three TextViews, three ImageViews and two Views. Swapping
      // same-typed arguments here would still compile but would bind fields to the wrong views.
      return new EventItemBinding((ConstraintLayout) rootView, calendarImageView, cvEvent,
          eventDateTextView, eventImageView, eventLocationTextView, eventNameTextView,
          eventSeparatorView, ivLocationType, vSelectedEvent);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
