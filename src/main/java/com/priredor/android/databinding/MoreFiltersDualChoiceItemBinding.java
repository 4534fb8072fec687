/*
 * Binds a filter row layout made of a title, two option views of type
 * SeatingFilterSingleOptionView, a Guideline and a separator. Callers inflate through the
 * overloads or bind an existing root. bind requires all five children and throws for the first one
 * it cannot find, in the order guideline, title, first option, second option, separator.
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
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView;

@SuppressWarnings("ALL")
public final class MoreFiltersDualChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper, yet bind still requires it and fails if its id is missing.
   */
  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final TextView tvTitle;

  /**
   * vFirstOption and vSecondOption share a type and are told apart only by their ids.
   */
  @NonNull
  public final SeatingFilterSingleOptionView vFirstOption;

  @NonNull
  public final SeatingFilterSingleOptionView vSecondOption;

  @NonNull
  public final View vSeparator;

  /**
   * Private: instances come only from bind, after all five lookups have succeeded.
   */
  private MoreFiltersDualChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenterVertical, @NonNull TextView tvTitle,
      @NonNull SeatingFilterSingleOptionView vFirstOption,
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
  public static MoreFiltersDualChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFiltersDualChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.more_filters_dual_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFiltersDualChoiceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Example: a layout that lacks only vSecondOption passes the first three lookups, then breaks
    // out at the fourth with id set to vSecondOption.
    missingId: {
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
      // The generic lookup is cast to SeatingFilterSingleOptionView on assignment, so a view of
      // another class under this id throws ClassCastException.
      SeatingFilterSingleOptionView vFirstOption = ViewBindings.findChildViewById(rootView, id);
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

      return new MoreFiltersDualChoiceItemBinding((ConstraintLayout) rootView, glCenterVertical,
          tvTitle, vFirstOption, vSecondOption, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
