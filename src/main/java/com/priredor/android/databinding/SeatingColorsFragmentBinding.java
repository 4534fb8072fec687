/*
 * Inflates or wraps the seating colours screen: a save button, a colour list, and a toolbar that
 * is an included layout with its own binding. bind finds the button and the list, reuses the root
 * itself as clSeatingColors, then wraps the toolbar view with DefaultMainToolbarBinding.bind. The
 * toolbar's own children are therefore resolved during this bind, and any failure there comes out
 * of this call.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingColorsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSaveChanges;

  /**
   * Same object as rootView, because the root element carries this id.
   */
  @NonNull
  public final ConstraintLayout clSeatingColors;

  @NonNull
  public final RecyclerView rvSeatingColors;

  /**
   * A nested binding for the included toolbar rather than a plain view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbSeatingColors;

  private SeatingColorsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSaveChanges, @NonNull ConstraintLayout clSeatingColors,
      @NonNull RecyclerView rvSeatingColors, @NonNull DefaultMainToolbarBinding tbSeatingColors) {
    this.rootView = rootView;
    this.btSaveChanges = btSaveChanges;
    this.clSeatingColors = clSeatingColors;
    this.rvSeatingColors = rvSeatingColors;
    this.tbSeatingColors = tbSeatingColors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingColorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingColorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_colors_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingColorsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.btSaveChanges;
      Button btSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btSaveChanges == null) {
        break missingId;
      }

      // Taken straight from the root without a search, since the root itself carries this id.
      ConstraintLayout clSeatingColors = (ConstraintLayout) rootView;

      id = R.id.rvSeatingColors;
      RecyclerView rvSeatingColors = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatingColors == null) {
        break missingId;
      }

      id = R.id.tbSeatingColors;
      // Found as a plain View and only then wrapped, because the included layout is bound by its
      // own binding class.
      View tbSeatingColors = ViewBindings.findChildViewById(rootView, id);
      if (tbSeatingColors == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_tbSeatingColors = DefaultMainToolbarBinding.bind(tbSeatingColors);

      // rootView goes in twice, once as the root and once, through clSeatingColors, as a named
      // field.
      return new SeatingColorsFragmentBinding((ConstraintLayout) rootView, btSaveChanges,
          clSeatingColors, rvSeatingColors, binding_tbSeatingColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
