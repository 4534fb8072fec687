/*
 * Wraps the table_settings_fragment layout: the root constraint layout, a recycler view, a nested
 * toolbar binding and two separators. The inflate overloads end in bind. bind resolves the
 * children in order and builds the instance only when all are present, throwing a
 * NullPointerException that names the first absent id. The root is stored both as rootView and as
 * clTableSettings, so both refer to one view.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class TableSettingsFragmentBinding implements ViewBinding {
  /**
   * Identical to clTableSettings; getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTableSettings;

  @NonNull
  public final RecyclerView rvTableSettings;

  /**
   * Binding of the included toolbar, created from the view under tbTableSettings, which gives
   * access to the toolbar's inner views.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbTableSettings;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private TableSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTableSettings, @NonNull RecyclerView rvTableSettings,
      @NonNull DefaultDetailToolbarBinding tbTableSettings, @NonNull View vToolBarSeparator,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.clTableSettings = clTableSettings;
    this.rvTableSettings = rvTableSettings;
    this.tbTableSettings = tbTableSettings;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields correct layout params; the optional
    // addView that follows keeps attaching a choice of the caller.
    View root = inflater.inflate(R.layout.table_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the shared error path after the block name the
    // exact missing view.
    missingId: {
      // findChildViewById never matches the view it is given, so the root is cast and reused; a
      // root of another type fails here with ClassCastException, before any lookup.
      ConstraintLayout clTableSettings = (ConstraintLayout) rootView;

      id = R.id.rvTableSettings;
      RecyclerView rvTableSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvTableSettings == null) {
        break missingId;
      }

      id = R.id.tbTableSettings;
      View tbTableSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbTableSettings == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets the toolbar view itself.
      DefaultDetailToolbarBinding binding_tbTableSettings = DefaultDetailToolbarBinding.bind(tbTableSettings);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new TableSettingsFragmentBinding((ConstraintLayout) rootView, clTableSettings,
          rvTableSettings, binding_tbTableSettings, vToolBarSeparator, vVerticalSeparator);
    }
    // Turns the failing numeric id into its resource name; e.g. if the recycler view is absent,
    // that is the first check to fail and the one named, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
