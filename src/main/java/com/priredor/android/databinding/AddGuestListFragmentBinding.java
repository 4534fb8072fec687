/*
 * Wraps the views of the add_guest_list_fragment layout in one object, with a final field for each
 * required child. Both inflate overloads create the layout and pass its root to bind. Bind finds
 * each child by id in a fixed order, turns the toolbar child into its own binding and hands them
 * all to the private constructor. The first child that is not found ends the search and raises a
 * NullPointerException naming its id, so a returned binding has every field set.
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

public final class AddGuestListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rlEditGuestList;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reached through
   * this field.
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

  private AddGuestListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rlEditGuestList,
      @NonNull DefaultMainToolbarBinding tbEditGuestField, @NonNull TextView tvEditGuestFieldTitle,
      @NonNull TextView tvEditGuestFieldWarning, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.rlEditGuestList = rlEditGuestList;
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
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the new root belongs to no view group until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does any attaching. If attachToParent is true and parent is null, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.add_guest_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, with clHeader present and rlEditGuestList absent, the exception names
    // rlEditGuestList and the five later views are never searched.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rlEditGuestList;
      RecyclerView rlEditGuestList = ViewBindings.findChildViewById(rootView, id);
      if (rlEditGuestList == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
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

      // The root cast throws ClassCastException, not the missing-id exception, if the layout's
      // root is not a ConstraintLayout.
      return new AddGuestListFragmentBinding((ConstraintLayout) rootView, clHeader, rlEditGuestList,
          binding_tbEditGuestField, tvEditGuestFieldTitle, tvEditGuestFieldWarning,
          vHeaderSeparator, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
