/*
 * Binds the seating_filter_options_fragment layout: a RecyclerView for the option rows, a header
 * text, two separator views and an included toolbar exposed as its own DefaultMainToolbarBinding.
 * bind walks the ids in order and nests the toolbar binding as soon as its root view is found. It
 * constructs the instance only after all five lookups succeed, and inflate simply produces the
 * root and delegates to bind.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingFilterOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlSeatingFilterOptions;

  /**
   * Holds a nested binding, not a View, so callers reach the toolbar through this object and its
   * getRoot.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbFilterOption;

  @NonNull
  public final TextView tvSeatingFilterOptionName;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private SeatingFilterOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlSeatingFilterOptions,
      @NonNull DefaultMainToolbarBinding tbFilterOption,
      @NonNull TextView tvSeatingFilterOptionName, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlSeatingFilterOptions = rlSeatingFilterOptions;
    this.tbFilterOption = tbFilterOption;
    this.tvSeatingFilterOptionName = tvSeatingFilterOptionName;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingFilterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingFilterOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so a layout without it reports rlSeatingFilterOptions
      // regardless of what else is absent.
      id = R.id.rlSeatingFilterOptions;
      RecyclerView rlSeatingFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingFilterOptions == null) {
        break missingId;
      }

      id = R.id.tbFilterOption;
      View tbFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (tbFilterOption == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // first and the header text and separators are not checked.
      DefaultMainToolbarBinding binding_tbFilterOption = DefaultMainToolbarBinding.bind(tbFilterOption);

      id = R.id.tvSeatingFilterOptionName;
      TextView tvSeatingFilterOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingFilterOptionName == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // rootView is cast here rather than checked, so a root of another type fails with
      // ClassCastException only after all lookups succeed.
      return new SeatingFilterOptionsFragmentBinding((ConstraintLayout) rootView,
          rlSeatingFilterOptions, binding_tbFilterOption, tvSeatingFilterOptionName,
          vHeaderSeparator, vToolBarSeparator);
    }
    // Reached only through a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
