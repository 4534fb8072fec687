/*
 * Binds the guest printing screen: a card, a check mark image, a relative layout and a separator,
 * all under a ConstraintLayout root. inflate reads the print_guest_fragmnet layout and passes the
 * root to bind. bind checks the four children in a fixed order and returns only when all are
 * present, otherwise it throws with the first missing id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class PrintGuestFragmnetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view carrying this id is not a CardView, the assignment in bind fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final ImageView ivPrintingCheckMark;

  @NonNull
  public final RelativeLayout rlBadgePrinting;

  @NonNull
  public final View vSeparator;

  private PrintGuestFragmnetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvEvent,
      @NonNull ImageView ivPrintingCheckMark, @NonNull RelativeLayout rlBadgePrinting,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvEvent = cvEvent;
    this.ivPrintingCheckMark = ivPrintingCheckMark;
    this.rlBadgePrinting = rlBadgePrinting;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintGuestFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only during inflation. Attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PrintGuestFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_guest_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintGuestFragmnetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cvEvent;
      CardView cvEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvEvent == null) {
        break missingId;
      }

      id = R.id.ivPrintingCheckMark;
      ImageView ivPrintingCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintingCheckMark == null) {
        break missingId;
      }

      id = R.id.rlBadgePrinting;
      RelativeLayout rlBadgePrinting = ViewBindings.findChildViewById(rootView, id);
      if (rlBadgePrinting == null) {
        break missingId;
      }

      // The search is limited to this root's children, so the same vSeparator id in other layouts
      // does not interfere.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root class fails here even
      // with all four children found.
      return new PrintGuestFragmnetBinding((ConstraintLayout) rootView, cvEvent,
          ivPrintingCheckMark, rlBadgePrinting, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing image is reported as "com.priredor.android:id/ivPrintingCheckMark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
