/*
 * Binds the edit_total_guests_fragment layout: a header ConstraintLayout, the RecyclerView
 * rlEditTotalGuests, an included detail toolbar with its own binding, two TextViews and two
 * separators. The inflate overloads produce the view tree and hand its root to bind, and bind can
 * also be called directly on a view that was inflated elsewhere. Each required child is looked up
 * by id in declaration order. A binding exists only when all seven are found, so its public fields
 * are never null.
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

/**
 * Fields are final and set once, by the private constructor that only bind calls.
 */
public final class EditTotalGuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rlEditTotalGuests;

  /**
   * Keeps the toolbar's own binding, not just its view, so the toolbar's children are typed as
   * well.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final TextView tvEditGuestFieldWarning;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditTotalGuestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rlEditTotalGuests,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField,
      @NonNull TextView tvEditGuestFieldTitle, @NonNull TextView tvEditGuestFieldWarning,
      @NonNull View vHeaderSeparator, @NonNull View vToolBarSeparator) {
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
  public static EditTotalGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTotalGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step, so a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.edit_total_guests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTotalGuestsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clHeader;
      // A null result means no view with this id exists below rootView, since rootView itself is
      // never matched.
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
      // The toolbar view is wrapped by DefaultDetailToolbarBinding.bind as soon as it is found,
      // before tvEditGuestFieldTitle and the other lookups.
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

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

      // Example: a layout that has everything except vHeaderSeparator breaks at that check with id
      // equal to R.id.vHeaderSeparator, so vToolBarSeparator is never looked up.
      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new EditTotalGuestsFragmentBinding((ConstraintLayout) rootView, clHeader,
          rlEditTotalGuests, binding_tbEditGuestField, tvEditGuestFieldTitle,
          tvEditGuestFieldWarning, vHeaderSeparator, vToolBarSeparator);
    }
    // Only the break paths reach this line; id names the first view not found, and an exception is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name, for example "com.priredor.android:id/rlEditTotalGuests".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
