/*
 * Binds the kiosk_mode_setup_check_in_to_item layout, exposing a check-mark image, the event date
 * and name text views, and a bottom separator. inflate creates the root and bind looks up those
 * four children in order. bind returns a binding only when all four exist. Otherwise it throws a
 * NullPointerException with the first missing resource name.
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
 * The private constructor keeps bind as the only source, so every field holds a view that was
 * found.
 */
public final class KioskModeSetupCheckInToItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoundedCheckMark;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  /**
   * A plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View vBottomSeparator;

  private KioskModeSetupCheckInToItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoundedCheckMark, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivRoundedCheckMark = ivRoundedCheckMark;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSetupCheckInToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach, so the result is always the item root. The explicit
   * addView then needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static KioskModeSetupCheckInToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kiosk_mode_setup_check_in_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the four ids in the order they are declared and gives up at the first null.
   */
  @NonNull
  public static KioskModeSetupCheckInToItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivRoundedCheckMark;
      ImageView ivRoundedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundedCheckMark == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      return new KioskModeSetupCheckInToItemBinding((ConstraintLayout) rootView, ivRoundedCheckMark,
          tvEventDate, tvEventName, vBottomSeparator);
    }
    // For example, with tvEventName and vBottomSeparator both missing, the break at the name check
    // leaves id at R.id.tvEventName, and that is the only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
