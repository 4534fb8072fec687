/*
 * Wraps the two-button segmented control layout, exposing the guest-lists and sessions buttons and
 * a vertical guideline as fields. inflate hands the inflated view to bind, which requires all
 * three children and throws, naming the first one it cannot find. The ConstraintLayout root is
 * kept for getRoot.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestListsSegmentedControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGuestLists;

  @NonNull
  public final Button btSessions;

  @NonNull
  public final Guideline glCenterVertical;

  private GuestListsSegmentedControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGuestLists, @NonNull Button btSessions,
      @NonNull Guideline glCenterVertical) {
    this.rootView = rootView;
    this.btGuestLists = btGuestLists;
    this.btSessions = btSessions;
    this.glCenterVertical = glCenterVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsSegmentedControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsSegmentedControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_lists_segmented_control_view, parent, false);
    // If attachToParent is true, parent must be non-null. The view is added only after inflation
    // so that bind receives the control's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsSegmentedControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btGuestLists;
      Button btGuestLists = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so if both buttons are missing the error names btGuestLists.
      if (btGuestLists == null) {
        break missingId;
      }

      id = R.id.btSessions;
      Button btSessions = ViewBindings.findChildViewById(rootView, id);
      if (btSessions == null) {
        break missingId;
      }

      id = R.id.glCenterVertical;
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GuestListsSegmentedControlViewBinding((ConstraintLayout) rootView, btGuestLists,
          btSessions, glCenterVertical);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
