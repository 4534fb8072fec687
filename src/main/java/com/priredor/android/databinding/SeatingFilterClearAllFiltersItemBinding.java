/*
 * Inflates or wraps a one-button item layout whose only child is btClearAll. inflate delegates to
 * bind, which returns a binding when that button is present and throws otherwise.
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

public final class SeatingFilterClearAllFiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClearAll;

  private SeatingFilterClearAllFiltersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btClearAll) {
    this.rootView = rootView;
    this.btClearAll = btClearAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterClearAllFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached after inflation, and only when asked; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static SeatingFilterClearAllFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_clear_all_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingFilterClearAllFiltersItemBinding bind(@NonNull View rootView) {
    // Set just before the lookup so the error can report which id was not found.
    int id;
    missingId: {
      id = R.id.btClearAll;
      Button btClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btClearAll == null) {
        break missingId;
      }

      // Casting the root here requires the item layout's root element to be a ConstraintLayout.
      return new SeatingFilterClearAllFiltersItemBinding((ConstraintLayout) rootView, btClearAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
