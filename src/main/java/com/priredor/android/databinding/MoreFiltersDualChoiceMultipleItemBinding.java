/*
 * Binds the more_filters_dual_choice_multiple_item layout to typed fields: a ConstraintLayout
 * root, a Guideline, a TextView, a SeatingFilterMultipleOptionView, a
 * SeatingFilterSingleOptionView and a plain View. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up each child by id once, so the final
 * fields stay fixed for the life of the binding and later reads need no lookup.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.SeatingFilterMultipleOptionView;
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView;

public final class MoreFiltersDualChoiceMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SeatingFilterMultipleOptionView vFirstOption;

  @NonNull
  public final SeatingFilterSingleOptionView vSecondOption;

  @NonNull
  public final View vSeparator;

  private MoreFiltersDualChoiceMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenterVertical, @NonNull TextView tvTitle,
      @NonNull SeatingFilterMultipleOptionView vFirstOption,
      @NonNull SeatingFilterSingleOptionView vSecondOption, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.glCenterVertical = glCenterVertical;
    this.tvTitle = tvTitle;
    this.vFirstOption = vFirstOption;
    this.vSecondOption = vSecondOption;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFiltersDualChoiceMultipleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFiltersDualChoiceMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays off so that this call returns the inflated root itself, which is what bind needs;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.more_filters_dual_choice_multiple_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFiltersDualChoiceMultipleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the last id tried, so an early exit leaves it naming the view that was not
      // found.
      id = R.id.glCenterVertical;
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFirstOption;
      SeatingFilterMultipleOptionView vFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (vFirstOption == null) {
        break missingId;
      }

      id = R.id.vSecondOption;
      SeatingFilterSingleOptionView vSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (vSecondOption == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails on this cast with
      // ClassCastException.
      return new MoreFiltersDualChoiceMultipleItemBinding((ConstraintLayout) rootView,
          glCenterVertical, tvTitle, vFirstOption, vSecondOption, vSeparator);
    }
    // Lookups run in field order, so only the first absent view is reported: if tvTitle and
    // vSeparator are both missing, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
