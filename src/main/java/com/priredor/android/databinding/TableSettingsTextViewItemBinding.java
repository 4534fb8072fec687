/*
 * Binds the table_settings_text_view_item layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the value input, its wrapping input layout, the name label
 * and the bottom separator by ID, then stores them with the root. bind throws if any of the four
 * is absent, so a built instance holds non-null references for all of them.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class TableSettingsTextViewItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etTableSettingValue;

  @NonNull
  public final TextInputLayout tilTableSettingValue;

  @NonNull
  public final TextView tvTableSettingName;

  @NonNull
  public final View vBottomSeparator;

  private TableSettingsTextViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etTableSettingValue, @NonNull TextInputLayout tilTableSettingValue,
      @NonNull TextView tvTableSettingName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.etTableSettingValue = etTableSettingValue;
    this.tilTableSettingValue = tilTableSettingValue;
    this.tvTableSettingName = tvTableSettingName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards when asked; parent
    // must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.table_settings_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsTextViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched. For example, if tvTableSettingName is missing, id equals
    // R.id.tvTableSettingName at the break and the exception names that resource.
    missingId: {
      id = R.id.etTableSettingValue;
      TextInputEditText etTableSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (etTableSettingValue == null) {
        break missingId;
      }

      id = R.id.tilTableSettingValue;
      TextInputLayout tilTableSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tilTableSettingValue == null) {
        break missingId;
      }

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

      return new TableSettingsTextViewItemBinding((ConstraintLayout) rootView, etTableSettingValue,
          tilTableSettingValue, tvTableSettingName, vBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
