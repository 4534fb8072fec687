/*
 * Wraps the events_activity layout, whose only bound child is a FrameLayout, in a typed object.
 * inflate builds the view tree. bind then checks that flEventsFragment exists under the root
 * before building the binding, and throws naming that id if it is absent. getRoot returns the
 * ConstraintLayout top element.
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

public final class EventsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEventsFragment;

  private EventsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEventsFragment) {
    this.rootView = rootView;
    this.flEventsFragment = flEventsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root that bind sees is always the layout's own top
    // element.
    View root = inflater.inflate(R.layout.events_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flEventsFragment;
      // The search covers only views below rootView. If the FrameLayout is missing, or the root
      // has no children, the result is null.
      FrameLayout flEventsFragment = ViewBindings.findChildViewById(rootView, id);
      if (flEventsFragment == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new EventsActivityBinding((ConstraintLayout) rootView, flEventsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
