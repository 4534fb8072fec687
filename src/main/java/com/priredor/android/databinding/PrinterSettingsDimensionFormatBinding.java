/*
 * Wraps an inflated dimension-format settings row, a ConstraintLayout holding an image, three text
 * views and a separator, and exposes each child as a public final field. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first child it could not find.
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

public final class PrinterSettingsDimensionFormatBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers get the root typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetectFormat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaperSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterSettingsDimensionFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetectFormat, @NonNull TextView tvDescription,
      @NonNull TextView tvPaperSize, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivDetectFormat = ivDetectFormat;
    this.tvDescription = tvDescription;
    this.tvPaperSize = tvPaperSize;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsDimensionFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout root's layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSettingsDimensionFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so a non-null parent still supplies layout
    // parameters and the call returns the layout root rather than the parent; attaching is done by
    // hand below, only on request.
    View root = inflater.inflate(R.layout.printer_settings_dimension_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsDimensionFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDetectFormat;
      ImageView ivDetectFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectFormat == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaperSize;
      TextView tvPaperSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSize == null) {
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new PrinterSettingsDimensionFormatBinding((ConstraintLayout) rootView, ivDetectFormat,
          tvDescription, tvPaperSize, tvTitle, vSeparator);
    }
    // For example, if tvPaperSize is absent, id still holds R.id.tvPaperSize here, the message
    // names that entry in package:type/entry form, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
