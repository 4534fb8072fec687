/*
 * Binds the seating_guests_tab_bar_activity_selected layout, which exposes only two child views,
 * both separators; inflate creates the views and bind finds them by id or throws naming the one it
 * could not find.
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

public final class SeatingGuestsTabBarActivitySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id constant as the field of the same name in SeatingGuestsTabBarBinding, but is
   * searched for only under this binding's root.
   */
  @NonNull
  public final View bottomSelectedSeparatorView;

  @NonNull
  public final View separatorView;

  private SeatingGuestsTabBarActivitySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSelectedSeparatorView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomSelectedSeparatorView = bottomSelectedSeparatorView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingGuestsTabBarActivitySelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestsTabBarActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the root is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.seating_guests_tab_bar_activity_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingGuestsTabBarActivitySelectedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // bottomSelectedSeparatorView is checked first, so if both views are absent the message names
    // it.
    missingId: {
      id = R.id.bottomSelectedSeparatorView;
      View bottomSelectedSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedSeparatorView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Succeeds only if the layout's top view is a ConstraintLayout, because of the cast.
      return new SeatingGuestsTabBarActivitySelectedBinding((ConstraintLayout) rootView,
          bottomSelectedSeparatorView, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
