/*
 * Binds the more_menu_settings_item layout: a ConstraintLayout root with an ImageView, two
 * TextViews and a plain View, each in a public final field. Both inflate overloads end in bind,
 * which may also be given a root inflated elsewhere. bind resolves the four children once, in a
 * fixed order, and throws naming the first one it cannot find.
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

public final class MoreMenuSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvSettingsDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private MoreMenuSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvSettingsDescription,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvSettingsDescription = tvSettingsDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is built without parent-derived layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root; attachment, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.more_menu_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuSettingsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if tvSettingsDescription and tvTitle are both
      // absent, the message names tvSettingsDescription.
      id = R.id.tvSettingsDescription;
      TextView tvSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDescription == null) {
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

      // A root that is not a ConstraintLayout passes the lookups but fails on this cast with
      // ClassCastException.
      return new MoreMenuSettingsItemBinding((ConstraintLayout) rootView, ivLeftIcon,
          tvSettingsDescription, tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
