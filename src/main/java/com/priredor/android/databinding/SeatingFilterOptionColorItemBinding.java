/*
 * Wraps the seating_filter_option_color_item layout and exposes its check-mark image, name text,
 * bottom separator and colour swatch view as final fields. Callers either use inflate, which
 * creates the root and hands it to bind, or pass an existing root straight to bind. bind resolves
 * every child by id and builds the instance only when all four are found.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingFilterOptionColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vSeatingColor;

  private SeatingFilterOptionColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvItemName,
      @NonNull View vBottomSeparator, @NonNull View vSeatingColor) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvItemName = tvItemName;
    this.vBottomSeparator = vBottomSeparator;
    this.vSeatingColor = vSeatingColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterOptionColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingFilterOptionColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens separately below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seating_filter_option_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingFilterOptionColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. On a break, id therefore holds the first absent
    // view in the order ivCheckMark, tvItemName, vBottomSeparator, vSeatingColor, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vSeatingColor;
      View vSeatingColor = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColor == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all four children were found.
      return new SeatingFilterOptionColorItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvItemName, vBottomSeparator, vSeatingColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
