/*
 * Wraps the settings switch row layout in a typed holder. inflate loads the layout and hands its
 * root to bind, which looks up the switch, description, title and separator by id and stops at the
 * first one that is absent. The holder keeps only the root and those four child views, fixed at
 * construction, so callers reach each widget through a field instead of repeated lookups.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class MoreMenuSettingsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swSettingsOption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MoreMenuSettingsSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swSettingsOption, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.swSettingsOption = swSettingsOption;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply the root's layout params and is never attached here; addView
    // below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.more_menu_settings_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuSettingsSwitchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.swSettingsOption;
      SwitchCompat swSettingsOption = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsOption == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MoreMenuSettingsSwitchItemBinding((ConstraintLayout) rootView, swSettingsOption,
          tvDescription, tvTitle, vSeparator);
    }
    // id holds the last id tried, which is the first one missing in lookup order. For example, if
    // tvTitle and vSeparator are both absent, tvTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
