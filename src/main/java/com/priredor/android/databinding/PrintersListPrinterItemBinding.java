/*
 * Binds a printers-list entry, a ConstraintLayout with a check-mark image, a right-side indicator,
 * name and IP texts and a separator, to typed public fields. The inflate methods build the view
 * tree and pass its root to bind; bind resolves the five children by id in a fixed order and
 * either returns a binding holding them or throws, naming the first id it could not find.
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

public final class PrintersListPrinterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is assigned once from the view bind found, so the binding keeps referring to
   * those views for its lifetime.
   */
  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvPrinterIP;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final View vSeparator;

  private PrintersListPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull ImageView ivRightIndicator,
      @NonNull TextView tvPrinterIP, @NonNull TextView tvPrinterName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.ivRightIndicator = ivRightIndicator;
    this.tvPrinterIP = tvPrinterIP;
    this.tvPrinterName = tvPrinterName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintersListPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintersListPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a non-null parent still provides layout parameters and
    // the root view is returned; attaching happens just below when asked.
    View root = inflater.inflate(R.layout.printers_list_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintersListPrinterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      // The generic lookup assigns whatever view has this id; a view that is not an ImageView
      // causes ClassCastException here rather than the missing-view exception.
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      // Checks run in this order, so with both tvPrinterIP and tvPrinterName absent the message
      // names tvPrinterIP.
      id = R.id.tvPrinterIP;
      TextView tvPrinterIP = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterIP == null) {
        break missingId;
      }

      id = R.id.tvPrinterName;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here even though all children exist.
      return new PrintersListPrinterItemBinding((ConstraintLayout) rootView, ivCheckMark,
          ivRightIndicator, tvPrinterIP, tvPrinterName, vSeparator);
    }
    // For example, if only vSeparator is missing, the four earlier lookups pass, id is
    // R.id.vSeparator, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
