/*
 * Inflates or wraps the guest filter menu layout: a title, a separator and a list of filter
 * entries. Both inflate overloads pass the inflated root to bind, which finds the three children
 * or throws, so a partly filled binding is never created.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingFilterGuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlFilterGuests;

  @NonNull
  public final TextView tvFilterMenuTitle;

  /**
   * Declared as LinearLayout, so the element with this id must be a LinearLayout or a subclass of
   * it, or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout vTitleSeparator;

  private SeatingFilterGuestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlFilterGuests, @NonNull TextView tvFilterMenuTitle,
      @NonNull LinearLayout vTitleSeparator) {
    this.rootView = rootView;
    this.rlFilterGuests = rlFilterGuests;
    this.tvFilterMenuTitle = tvFilterMenuTitle;
    this.vTitleSeparator = vTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation; attaching is a separate addView step that
   * needs a non-null parent.
   */
  @NonNull
  public static SeatingFilterGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_guests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rlFilterGuests, then tvFilterMenuTitle, then vTitleSeparator. With only the title
   * missing, id ends as R.id.tvFilterMenuTitle and the separator is never looked up.
   */
  @NonNull
  public static SeatingFilterGuestsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.rlFilterGuests;
      RecyclerView rlFilterGuests = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterGuests == null) {
        break missingId;
      }

      id = R.id.tvFilterMenuTitle;
      TextView tvFilterMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMenuTitle == null) {
        break missingId;
      }

      id = R.id.vTitleSeparator;
      LinearLayout vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      return new SeatingFilterGuestsFragmentBinding((ConstraintLayout) rootView, rlFilterGuests,
          tvFilterMenuTitle, vTitleSeparator);
    }
    // Reached only by a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
