/*
 * Binds the seating_filter_single_option layout to its check-mark image and title text. inflate
 * builds the root and forwards it to bind, and bind either returns a binding whose two fields are
 * non-null or throws.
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

public final class SeatingFilterSingleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvTitle;

  private SeatingFilterSingleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingFilterSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.seating_filter_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingFilterSingleOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      // Reached only after ivCheckMark was found. id is overwritten first, so a failure here names
      // tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SeatingFilterSingleOptionBinding((ConstraintLayout) rootView, ivCheckMark,
          tvTitle);
    }
    // For example, a root without tvTitle ends here with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
