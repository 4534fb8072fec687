/*
 * Binds the more_menu_help_item layout: a ConstraintLayout root with an ImageView, two TextViews
 * and a plain View, each held in a public final field. inflate produces the view tree and passes
 * its root to bind. bind checks the four children in order, then either wraps them or stops at the
 * first missing id and throws.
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

public final class MoreMenuHelpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final TextView tvProfessionalFeatureTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private MoreMenuHelpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHelpIcon, @NonNull TextView tvProfessionalFeatureTag,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivHelpIcon = ivHelpIcon;
    this.tvProfessionalFeatureTag = tvProfessionalFeatureTag;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root even when a parent is given, so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.more_menu_help_item, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so parent may be null whenever attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuHelpItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHelpIcon;
      ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIcon == null) {
        break missingId;
      }

      // Every lookup must succeed before construction. If ivHelpIcon is present but
      // tvProfessionalFeatureTag is not, the block exits here with id set to the
      // tvProfessionalFeatureTag id.
      id = R.id.tvProfessionalFeatureTag;
      TextView tvProfessionalFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalFeatureTag == null) {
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

      return new MoreMenuHelpItemBinding((ConstraintLayout) rootView, ivHelpIcon,
          tvProfessionalFeatureTag, tvTitle, vSeparator);
    }
    // The message carries the resource name rather than the raw int, so a failure is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
