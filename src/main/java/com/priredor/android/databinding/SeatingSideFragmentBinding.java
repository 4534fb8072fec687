/*
 * Binds a ConstraintLayout-rooted side panel: a frame for guest content, an included tab bar
 * wrapped in its own binding, and a separator view. The inflate overloads end in bind, which looks
 * the children up by id in order. It turns the tab bar's root into a nested
 * SeatingGuestsTabBarBinding and throws naming the first id it cannot find. clSeatingSide is not
 * searched for, because it is the root itself.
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

public final class SeatingSideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout clSeatingSide;

  @NonNull
  public final FrameLayout flSeatingSideGuests;

  @NonNull
  public final SeatingGuestsTabBarBinding tbSeating;

  @NonNull
  public final View vVerticalSeparator;

  private SeatingSideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatingSide, @NonNull FrameLayout flSeatingSideGuests,
      @NonNull SeatingGuestsTabBarBinding tbSeating, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.clSeatingSide = clSeatingSide;
    this.flSeatingSideGuests = flSeatingSideGuests;
    this.tbSeating = tbSeating;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingSideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingSideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_side_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingSideFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // No id is set before this cast, so a non-ConstraintLayout root throws ClassCastException
      // here before any lookup runs.
      ConstraintLayout clSeatingSide = (ConstraintLayout) rootView;

      id = R.id.flSeatingSideGuests;
      FrameLayout flSeatingSideGuests = ViewBindings.findChildViewById(rootView, id);
      if (flSeatingSideGuests == null) {
        break missingId;
      }

      id = R.id.tbSeating;
      View tbSeating = ViewBindings.findChildViewById(rootView, id);
      if (tbSeating == null) {
        break missingId;
      }
      // The nested bind runs outside the break path, so whatever it throws propagates unchanged
      // instead of producing the missing-view message.
      SeatingGuestsTabBarBinding binding_tbSeating = SeatingGuestsTabBarBinding.bind(tbSeating);

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new SeatingSideFragmentBinding((ConstraintLayout) rootView, clSeatingSide,
          flSeatingSideGuests, binding_tbSeating, vVerticalSeparator);
    }
    // Reached only through a break, so id always holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
