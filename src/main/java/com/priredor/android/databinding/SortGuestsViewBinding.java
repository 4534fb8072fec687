/*
 * Wraps the sort_guests_view bar: a row of sort buttons, a view that marks the selected button,
 * and a bottom separator. Three buttons are required and three may be absent, so the binding works
 * with layouts that offer only some sort options. bind looks up the required views with a null
 * check, takes the optional ones without one, and throws on the first required view that is
 * missing. The bar's own ConstraintLayout doubles as clSortGuests.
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

public final class SortGuestsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May hold null when the inflated layout lacks this button; callers must check before setting
   * text or listeners, and the same holds for the fourth and sixth buttons.
   */
  @Nullable
  public final Button btFifthSortButton;

  @NonNull
  public final Button btFirstSortButton;

  @Nullable
  public final Button btFourthSortButton;

  @NonNull
  public final Button btSecondSortButton;

  @Nullable
  public final Button btSixthSortButton;

  @NonNull
  public final Button btThirdSortButton;

  /**
   * The same object as rootView, exposed under its layout ID.
   */
  @NonNull
  public final ConstraintLayout clSortGuests;

  @NonNull
  public final View vSortButtonSelected;

  @NonNull
  public final View vSortGuestsBottomSeparator;

  private SortGuestsViewBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button btFifthSortButton, @NonNull Button btFirstSortButton,
      @Nullable Button btFourthSortButton, @NonNull Button btSecondSortButton,
      @Nullable Button btSixthSortButton, @NonNull Button btThirdSortButton,
      @NonNull ConstraintLayout clSortGuests, @NonNull View vSortButtonSelected,
      @NonNull View vSortGuestsBottomSeparator) {
    this.rootView = rootView;
    this.btFifthSortButton = btFifthSortButton;
    this.btFirstSortButton = btFirstSortButton;
    this.btFourthSortButton = btFourthSortButton;
    this.btSecondSortButton = btSecondSortButton;
    this.btSixthSortButton = btSixthSortButton;
    this.btThirdSortButton = btThirdSortButton;
    this.clSortGuests = clSortGuests;
    this.vSortButtonSelected = vSortButtonSelected;
    this.vSortGuestsBottomSeparator = vSortGuestsBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortGuestsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortGuestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the bar itself; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.sort_guests_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortGuestsViewBinding bind(@NonNull View rootView) {
    // id is only updated before required lookups, so a failure always names a required view, never
    // an optional button.
    int id;
    missingId: {
      // Optional in some layout variants, so no null check.
      Button btFifthSortButton = ViewBindings.findChildViewById(rootView, R.id.btFifthSortButton);

      id = R.id.btFirstSortButton;
      Button btFirstSortButton = ViewBindings.findChildViewById(rootView, id);
      if (btFirstSortButton == null) {
        break missingId;
      }

      // Looks up by the literal ID and leaves id unchanged; a null result is stored as is and does
      // not end the bind.
      Button btFourthSortButton = ViewBindings.findChildViewById(rootView, R.id.btFourthSortButton);

      id = R.id.btSecondSortButton;
      Button btSecondSortButton = ViewBindings.findChildViewById(rootView, id);
      if (btSecondSortButton == null) {
        break missingId;
      }

      Button btSixthSortButton = ViewBindings.findChildViewById(rootView, R.id.btSixthSortButton);

      id = R.id.btThirdSortButton;
      Button btThirdSortButton = ViewBindings.findChildViewById(rootView, id);
      if (btThirdSortButton == null) {
        break missingId;
      }

      // Taken from the root instead of a child search, so it can never be missing; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clSortGuests = (ConstraintLayout) rootView;

      id = R.id.vSortButtonSelected;
      View vSortButtonSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSortButtonSelected == null) {
        break missingId;
      }

      id = R.id.vSortGuestsBottomSeparator;
      View vSortGuestsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSortGuestsBottomSeparator == null) {
        break missingId;
      }

      // rootView and clSortGuests are passed the same instance, so getRoot and the field always
      // agree.
      return new SortGuestsViewBinding((ConstraintLayout) rootView, btFifthSortButton,
          btFirstSortButton, btFourthSortButton, btSecondSortButton, btSixthSortButton,
          btThirdSortButton, clSortGuests, vSortButtonSelected, vSortGuestsBottomSeparator);
    }
    // Only reached by a break from a required lookup; the resource name gives a readable message
    // such as com.priredor.android:id/btFirstSortButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
