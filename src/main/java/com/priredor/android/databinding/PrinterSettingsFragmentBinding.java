/*
 * Binds the printer-settings screen layout to typed fields for its list, its toolbar and its
 * loading view, and the root ConstraintLayout also serves as clPrinterSettings. The toolbar comes
 * from an included layout, so bind wraps its view in a nested DefaultMainToolbarBinding instead of
 * storing the raw view. Both inflate methods end in bind, which checks the children in a fixed
 * order and throws, naming the first one that is missing.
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
import com.priredor.android.view.GenericLoadingView;

public final class PrinterSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrinterSettings;

  @NonNull
  public final RecyclerView printerSettingsRecyclerView;

  /**
   * Holds the nested binding built from the included toolbar view, not that view itself, so
   * callers reach the toolbar's children through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding printerSettingsToolbar;

  @NonNull
  public final GenericLoadingView vPrinterSettingsLoading;

  private PrinterSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrinterSettings,
      @NonNull RecyclerView printerSettingsRecyclerView,
      @NonNull DefaultMainToolbarBinding printerSettingsToolbar,
      @NonNull GenericLoadingView vPrinterSettingsLoading) {
    this.rootView = rootView;
    this.clPrinterSettings = clPrinterSettings;
    this.printerSettingsRecyclerView = printerSettingsRecyclerView;
    this.printerSettingsToolbar = printerSettingsToolbar;
    this.vPrinterSettingsLoading = vPrinterSettingsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the returned view is the layout root; adding it to the parent happens below when asked.
    View root = inflater.inflate(R.layout.printer_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clPrinterSettings, so no lookup is needed; this cast throws
      // ClassCastException before any child is searched if the root is another view type.
      ConstraintLayout clPrinterSettings = (ConstraintLayout) rootView;

      id = R.id.printerSettingsRecyclerView;
      RecyclerView printerSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (printerSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.printerSettingsToolbar;
      View printerSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (printerSettingsToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found and before vPrinterSettingsLoading is looked
      // up, so it is created even on a call that then throws for a missing loading view.
      DefaultMainToolbarBinding binding_printerSettingsToolbar = DefaultMainToolbarBinding.bind(printerSettingsToolbar);

      id = R.id.vPrinterSettingsLoading;
      GenericLoadingView vPrinterSettingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vPrinterSettingsLoading == null) {
        break missingId;
      }

      // rootView and clPrinterSettings are passed the same object, so both fields refer to one
      // view.
      return new PrinterSettingsFragmentBinding((ConstraintLayout) rootView, clPrinterSettings,
          printerSettingsRecyclerView, binding_printerSettingsToolbar, vPrinterSettingsLoading);
    }
    // For example, a layout without the toolbar leaves id at R.id.printerSettingsToolbar, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
