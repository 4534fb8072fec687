/*
 * Binds the guests_tab_bar_view layout: two buttons plus separator and selection views on a
 * ConstraintLayout root. inflate builds the tree unattached and passes it to bind. bind looks up
 * each child id in turn and treats the root itself as clTabBarGuests. It builds the binding only
 * if no lookup returns null.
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

public final class GuestsTabBarViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as clTabBarGuests.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGuestsFaceSheet;

  @NonNull
  public final Button btGuestsList;

  /**
   * Not found by id: bind assigns the root view here directly.
   */
  @NonNull
  public final ConstraintLayout clTabBarGuests;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vSelectedButton;

  @NonNull
  public final View vTopSeparator;

  @NonNull
  public final View vVerticalSeparator;

  /**
   * Private, so instances come only from bind once all six looked-up children exist.
   */
  private GuestsTabBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGuestsFaceSheet, @NonNull Button btGuestsList,
      @NonNull ConstraintLayout clTabBarGuests, @NonNull View vBottomSeparator,
      @NonNull View vSelectedButton, @NonNull View vTopSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.btGuestsFaceSheet = btGuestsFaceSheet;
    this.btGuestsList = btGuestsList;
    this.clTabBarGuests = clTabBarGuests;
    this.vBottomSeparator = vBottomSeparator;
    this.vSelectedButton = vSelectedButton;
    this.vTopSeparator = vTopSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsTabBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsTabBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. attachToParent true adds it afterwards and
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.guests_tab_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsTabBarViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The two buttons are checked first, so a missing button is reported ahead of any missing
      // separator.
      id = R.id.btGuestsFaceSheet;
      Button btGuestsFaceSheet = ViewBindings.findChildViewById(rootView, id);
      if (btGuestsFaceSheet == null) {
        break missingId;
      }

      id = R.id.btGuestsList;
      Button btGuestsList = ViewBindings.findChildViewById(rootView, id);
      if (btGuestsList == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between the button and separator lookups. A root
      // that is not a ConstraintLayout throws ClassCastException only once both buttons were
      // found, and before any separator is checked.
      ConstraintLayout clTabBarGuests = (ConstraintLayout) rootView;

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vSelectedButton;
      View vSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedButton == null) {
        break missingId;
      }

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast again for the private
      // rootView field.
      return new GuestsTabBarViewBinding((ConstraintLayout) rootView, btGuestsFaceSheet,
          btGuestsList, clTabBarGuests, vBottomSeparator, vSelectedButton, vTopSeparator,
          vVerticalSeparator);
    }
    // The exception names the id in full form, for example
    // "com.priredor.android:id/vSelectedButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the caller of bind or inflate receives it instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
