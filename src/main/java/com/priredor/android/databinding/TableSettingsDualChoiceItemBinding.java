/*
 * Wraps the table_settings_dual_choice_item layout: a name label, a bottom separator and two
 * SeatingFilterSingleOptionView children under a ConstraintLayout root. inflate creates the row
 * and delegates to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView;

public final class TableSettingsDualChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTableSettingName;

  @NonNull
  public final View vBottomSeparator;

  /**
   * A custom view type; the lookup's result is assigned to this type without a check, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SeatingFilterSingleOptionView vFirstOption;

  @NonNull
  public final SeatingFilterSingleOptionView vSecondOption;

  private TableSettingsDualChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTableSettingName, @NonNull View vBottomSeparator,
      @NonNull SeatingFilterSingleOptionView vFirstOption,
      @NonNull SeatingFilterSingleOptionView vSecondOption) {
    this.rootView = rootView;
    this.tvTableSettingName = tvTableSettingName;
    this.vBottomSeparator = vBottomSeparator;
    this.vFirstOption = vFirstOption;
    this.vSecondOption = vSecondOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsDualChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsDualChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_settings_dual_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsDualChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTableSettingName;
      TextView tvTableSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableSettingName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vFirstOption;
      // The option views are looked up after the label and separator, so if the label is also
      // absent the error names the label, not an option.
      SeatingFilterSingleOptionView vFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (vFirstOption == null) {
        break missingId;
      }

      id = R.id.vSecondOption;
      SeatingFilterSingleOptionView vSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (vSecondOption == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups returned non-null, which backs the
      // @NonNull fields; the root cast is checked here, last.
      return new TableSettingsDualChoiceItemBinding((ConstraintLayout) rootView,
          tvTableSettingName, vBottomSeparator, vFirstOption, vSecondOption);
    }
    // The break leaves id on the last lookup tried; e.g. with vSecondOption absent, its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
