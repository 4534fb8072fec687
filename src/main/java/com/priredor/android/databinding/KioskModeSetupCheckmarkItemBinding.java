/*
 * Binds the kiosk_mode_setup_checkmark_item layout: an option icon, a rounded check-mark image, a
 * title text view and a bottom separator under a ConstraintLayout root. The inflate overloads
 * create the root and pass it to bind. bind resolves the four children in a fixed order and builds
 * the binding only when all are found. If one is absent, it throws a NullPointerException naming
 * the first one missing.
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

/**
 * Both image fields share a type, so swapping the two constructor arguments would still compile.
 * Keep bind's argument order matched to the parameters.
 */
public final class KioskModeSetupCheckmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKioskModeSetupOption;

  @NonNull
  public final ImageView ivRoundedCheckMark;

  @NonNull
  public final TextView tvKioskModeSetupOptionTitle;

  @NonNull
  public final View vBottomSeparator;

  private KioskModeSetupCheckmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKioskModeSetupOption, @NonNull ImageView ivRoundedCheckMark,
      @NonNull TextView tvKioskModeSetupOptionTitle, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivKioskModeSetupOption = ivKioskModeSetupOption;
    this.ivRoundedCheckMark = ivRoundedCheckMark;
    this.tvKioskModeSetupOptionTitle = tvKioskModeSetupOptionTitle;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the item root is returned unattached and without parent-generated
   * LayoutParams.
   */
  @NonNull
  public static KioskModeSetupCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeSetupCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item's own view, and adds it to parent only on
    // request. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_mode_setup_checkmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSetupCheckmarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivKioskModeSetupOption;
      ImageView ivKioskModeSetupOption = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskModeSetupOption == null) {
        break missingId;
      }

      id = R.id.ivRoundedCheckMark;
      ImageView ivRoundedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundedCheckMark == null) {
        break missingId;
      }

      id = R.id.tvKioskModeSetupOptionTitle;
      TextView tvKioskModeSetupOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeSetupOptionTitle == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout here.
      return new KioskModeSetupCheckmarkItemBinding((ConstraintLayout) rootView,
          ivKioskModeSetupOption, ivRoundedCheckMark, tvKioskModeSetupOptionTitle,
          vBottomSeparator);
    }
    // The resource name includes package and type, e.g.
    // "com.priredor.android:id/ivKioskModeSetupOption".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
