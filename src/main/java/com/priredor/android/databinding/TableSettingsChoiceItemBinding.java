/*
 * Wraps the table_settings_choice_item layout, an item row holding an icon, a name label and a
 * bottom separator under a ConstraintLayout root. inflate creates the row and passes it to bind.
 * bind looks up the three children and throws a NullPointerException that names the first one
 * absent.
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

public final class TableSettingsChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvTableSettingName;

  @NonNull
  public final View vBottomSeparator;

  private TableSettingsChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvTableSettingName,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvTableSettingName = tvTableSettingName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent such as a RecyclerView supplies the row's layout params here without the row being
    // added to it; attachToParent decides separately whether it is added.
    View root = inflater.inflate(R.layout.table_settings_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: icon, then name, then separator. If the icon and the
    // separator are both absent, only the icon's id is reported.
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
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

      // The root is cast only after every lookup succeeds, so a non-ConstraintLayout root surfaces
      // as ClassCastException here.
      return new TableSettingsChoiceItemBinding((ConstraintLayout) rootView, ivLeftIcon,
          tvTableSettingName, vBottomSeparator);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
