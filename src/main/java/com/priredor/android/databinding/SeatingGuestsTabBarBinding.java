/*
 * Binds the seating_guests_tab_bar layout, exposing two buttons and three separator views. inflate
 * creates the views and hands the root to bind, which looks each one up by id and either builds
 * the instance or throws naming the first missing id. The fields are final, so each inflated or
 * bound view needs its own binding.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingGuestsTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSelectedSeparatorView;

  @NonNull
  public final View bottomSeparatorView;

  /**
   * Declared as Button, so the lookup result is cast to Button and a different widget under this
   * id throws ClassCastException.
   */
  @NonNull
  public final Button btSeatingActivity;

  @NonNull
  public final Button btSeatingGuests;

  @NonNull
  public final View separatorView;

  private SeatingGuestsTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSelectedSeparatorView, @NonNull View bottomSeparatorView,
      @NonNull Button btSeatingActivity, @NonNull Button btSeatingGuests,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomSelectedSeparatorView = bottomSelectedSeparatorView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.btSeatingActivity = btSeatingActivity;
    this.btSeatingGuests = btSeatingGuests;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingGuestsTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestsTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params;
    // attachToParent true adds the root below and needs parent non-null.
    View root = inflater.inflate(R.layout.seating_guests_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingGuestsTabBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The five lookups run in field order and the first null one leaves the block with id still
    // naming it, for example btSeatingActivity when both buttons are absent.
    missingId: {
      id = R.id.bottomSelectedSeparatorView;
      View bottomSelectedSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedSeparatorView == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.btSeatingActivity;
      Button btSeatingActivity = ViewBindings.findChildViewById(rootView, id);
      if (btSeatingActivity == null) {
        break missingId;
      }

      id = R.id.btSeatingGuests;
      Button btSeatingGuests = ViewBindings.findChildViewById(rootView, id);
      if (btSeatingGuests == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // All lookups succeeded here; the root must be a ConstraintLayout for the cast.
      return new SeatingGuestsTabBarBinding((ConstraintLayout) rootView,
          bottomSelectedSeparatorView, bottomSeparatorView, btSeatingActivity, btSeatingGuests,
          separatorView);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
