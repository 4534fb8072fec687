/*
 * Binds the more_filters_options_item layout: a ConstraintLayout root holding two ImageViews, two
 * TextViews and a plain View, each exposed as a public final field. inflate builds the view tree
 * and passes its root to bind. bind resolves the five children by id in order, then either builds
 * the binding or throws, naming the first child that is missing.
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

public final class MoreFiltersOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClearFilter;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvActiveFilters;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private MoreFiltersOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearFilter, @NonNull ImageView ivLeftIcon,
      @NonNull TextView tvActiveFilters, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivClearFilter = ivClearFilter;
    this.ivLeftIcon = ivLeftIcon;
    this.tvActiveFilters = tvActiveFilters;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFiltersOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFiltersOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params from it. The false flag
    // keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.more_filters_options_item, parent, false);
    if (attachToParent) {
      // The root is attached before binding, so when attachToParent is true bind sees it already
      // inside parent. A null parent combined with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFiltersOptionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each found view is held in a local, and the binding is built only after all five resolve,
      // so a partial binding is never returned.
      id = R.id.ivClearFilter;
      ImageView ivClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFilter == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvActiveFilters;
      TextView tvActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFilters == null) {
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

      return new MoreFiltersOptionsItemBinding((ConstraintLayout) rootView, ivClearFilter,
          ivLeftIcon, tvActiveFilters, tvTitle, vSeparator);
    }
    // getResourceName turns the int id into its full resource name, so the error names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
