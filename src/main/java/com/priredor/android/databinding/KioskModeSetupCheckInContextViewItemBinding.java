/*
 * Binds the kiosk_mode_setup_check_in_context_view_item layout, exposing a check-mark image, three
 * text views and a separator. Both inflate overloads end in bind. bind searches for the five
 * children in order and constructs the binding only when every one is found. The first missing id
 * becomes the message of a NullPointerException.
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
 * Instances exist only through bind, so none of the five view fields is null once an instance
 * exists.
 */
public final class KioskModeSetupCheckInContextViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoundedCheckMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private KioskModeSetupCheckInContextViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoundedCheckMark, @NonNull TextView tvDate, @NonNull TextView tvDetails,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivRoundedCheckMark = ivRoundedCheckMark;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSetupCheckInContextViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item root, then adds it to parent
   * only when asked. With attachToParent true, a null parent makes addView run on null.
   */
  @NonNull
  public static KioskModeSetupCheckInContextViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kiosk_mode_setup_check_in_context_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only if the one before it succeeded, so a single call reports at most one
   * missing view.
   */
  @NonNull
  public static KioskModeSetupCheckInContextViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivRoundedCheckMark;
      ImageView ivRoundedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundedCheckMark == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      // All five lookups have passed, and the root is cast to ConstraintLayout only now.
      return new KioskModeSetupCheckInContextViewItemBinding((ConstraintLayout) rootView,
          ivRoundedCheckMark, tvDate, tvDetails, tvTitle, vSeparator);
    }
    // id names the first absent view in lookup order, e.g. "com.priredor.android:id/tvDate" when
    // several are missing and tvDate comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
