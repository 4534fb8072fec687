/*
 * Binds a printer pairing row holding an icon, a title and a separator. Both inflate methods read
 * printer_pair_new_item and delegate to bind. bind looks the three children up in order, throws at
 * the first missing one, and only then builds the object through the private constructor.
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

public final class PrinterPairNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts to ImageView at assignment, so a view of another class with this id
   * throws ClassCastException there.
   */
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private PrinterPairNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterPairNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached through addView only when attachToParent is true. A
   * null parent with true fails at that call.
   */
  @NonNull
  public static PrinterPairNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.printer_pair_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterPairNewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The icon is checked first. If it and tvTitle are both absent, the exception names
      // ivLeftIcon.
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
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

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException follows
      // even after all lookups succeed.
      return new PrinterPairNewItemBinding((ConstraintLayout) rootView, ivLeftIcon, tvTitle,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is named in full, for example "com.priredor.android:id/ivLeftIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
