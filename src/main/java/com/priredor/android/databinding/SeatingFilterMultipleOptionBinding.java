/*
 * Inflates or wraps a filter row with a title, a check-mark image and two
 * SeatingRoundedCheckmarkOption views. Both inflate overloads pass the inflated root to bind. bind
 * resolves the four children in order and throws naming the first one missing, so callers get
 * every field or no binding at all.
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
import com.priredor.android.view.seating.views.SeatingRoundedCheckmarkOption;

public final class SeatingFilterMultipleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first of two views of the same custom class; the two differ in this binding only by their
   * ids.
   */
  @NonNull
  public final SeatingRoundedCheckmarkOption vRoundedCheckMarkFirstOption;

  /**
   * The second rounded option, found after the first, so it is reported only when the first option
   * exists.
   */
  @NonNull
  public final SeatingRoundedCheckmarkOption vRoundedCheckMarkSecondOption;

  private SeatingFilterMultipleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvTitle,
      @NonNull SeatingRoundedCheckmarkOption vRoundedCheckMarkFirstOption,
      @NonNull SeatingRoundedCheckmarkOption vRoundedCheckMarkSecondOption) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvTitle = tvTitle;
    this.vRoundedCheckMarkFirstOption = vRoundedCheckMarkFirstOption;
    this.vRoundedCheckMarkSecondOption = vRoundedCheckMarkSecondOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterMultipleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation with addView, only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static SeatingFilterMultipleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_multiple_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivCheckMark, tvTitle, the first option and then the second option. If only the second
   * option is missing, three views are found, id ends as R.id.vRoundedCheckMarkSecondOption, and
   * that name appears in the exception.
   */
  @NonNull
  public static SeatingFilterMultipleOptionBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRoundedCheckMarkFirstOption;
      // The result is cast to SeatingRoundedCheckmarkOption at this assignment, so an element with
      // this id of another view class throws a ClassCastException rather than returning null.
      SeatingRoundedCheckmarkOption vRoundedCheckMarkFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (vRoundedCheckMarkFirstOption == null) {
        break missingId;
      }

      id = R.id.vRoundedCheckMarkSecondOption;
      SeatingRoundedCheckmarkOption vRoundedCheckMarkSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (vRoundedCheckMarkSecondOption == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout.
      return new SeatingFilterMultipleOptionBinding((ConstraintLayout) rootView, ivCheckMark,
          tvTitle, vRoundedCheckMarkFirstOption, vRoundedCheckMarkSecondOption);
    }
    // Turns id into its full resource name for the message; this runs only when a lookup has
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
