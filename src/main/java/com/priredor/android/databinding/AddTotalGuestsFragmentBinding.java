/*
 * Binds the add_total_guests_fragment layout to typed fields, so callers reach the header, the
 * guest list RecyclerView, the nested toolbar binding, two text views and two separator views
 * without looking them up. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by id and then creates the instance through the private constructor. bind
 * also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout. The fields
 * are final and set once, so a binding keeps pointing at the views it was built from.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AddTotalGuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rlEditTotalGuests;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final TextView tvEditGuestFieldWarning;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private AddTotalGuestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rlEditTotalGuests,
      @NonNull DefaultMainToolbarBinding tbEditGuestField, @NonNull TextView tvEditGuestFieldTitle,
      @NonNull TextView tvEditGuestFieldWarning, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.rlEditTotalGuests = rlEditTotalGuests;
    this.tbEditGuestField = tbEditGuestField;
    this.tvEditGuestFieldTitle = tvEditGuestFieldTitle;
    this.tvEditGuestFieldWarning = tvEditGuestFieldWarning;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTotalGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTotalGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when asked to attach, so the parent only supplies layout
    // parameters; the addView below does the attaching and dereferences parent, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_total_guests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTotalGuestsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order; with clHeader and rlEditTotalGuests found but no
    // tbEditGuestField, id ends as R.id.tbEditGuestField and no later view is searched.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rlEditTotalGuests;
      RecyclerView rlEditTotalGuests = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTotalGuests == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives an existing view.
      DefaultMainToolbarBinding binding_tbEditGuestField = DefaultMainToolbarBinding.bind(tbEditGuestField);

      id = R.id.tvEditGuestFieldTitle;
      TextView tvEditGuestFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldTitle == null) {
        break missingId;
      }

      id = R.id.tvEditGuestFieldWarning;
      TextView tvEditGuestFieldWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldWarning == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new AddTotalGuestsFragmentBinding((ConstraintLayout) rootView, clHeader,
          rlEditTotalGuests, binding_tbEditGuestField, tvEditGuestFieldTitle,
          tvEditGuestFieldWarning, vHeaderSeparator, vToolBarSeparator);
    }
    // The message names the resource in package:type/entry form, e.g.
    // "com.priredor.android:id/clHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate passes it on to its caller without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
