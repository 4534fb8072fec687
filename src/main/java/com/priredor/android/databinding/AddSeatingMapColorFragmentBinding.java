/*
 * Wraps the three required children of the add_seating_map_color_fragment layout in one object: a
 * list, a nested toolbar binding and a separator view. The inflate overloads create the layout and
 * pass its root to bind, which looks the children up by id in order. It throws a
 * NullPointerException naming the first one not found.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AddSeatingMapColorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditSeatingMapColor;

  /**
   * A nested binding that bind builds from the view found under this id.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestField;

  @NonNull
  public final View vToolBarSeparator;

  private AddSeatingMapColorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditSeatingMapColor,
      @NonNull DefaultMainToolbarBinding tbEditGuestField, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlEditSeatingMapColor = rlEditSeatingMapColor;
    this.tbEditGuestField = tbEditGuestField;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSeatingMapColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSeatingMapColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it when asked, and throws NullPointerException
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.add_seating_map_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSeatingMapColorFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. So if rlEditSeatingMapColor is found but the toolbar is not,
    // the message names tbEditGuestField and vToolBarSeparator is never searched.
    missingId: {
      id = R.id.rlEditSeatingMapColor;
      RecyclerView rlEditSeatingMapColor = ViewBindings.findChildViewById(rootView, id);
      if (rlEditSeatingMapColor == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_tbEditGuestField = DefaultMainToolbarBinding.bind(tbEditGuestField);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddSeatingMapColorFragmentBinding((ConstraintLayout) rootView,
          rlEditSeatingMapColor, binding_tbEditGuestField, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
