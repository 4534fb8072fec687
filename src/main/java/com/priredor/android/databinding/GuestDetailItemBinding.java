/*
 * Binds guest_detail_item, a ConstraintLayout row with an arrow icon, name and value TextViews,
 * and a separator. inflate builds the row and calls bind, which looks up the four ids below the
 * root in order. It builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class GuestDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvGuestFieldValue;

  @NonNull
  public final View vSeparator;

  private GuestDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvGuestFieldName,
      @NonNull TextView tvGuestFieldValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvGuestFieldName = tvGuestFieldName;
    this.tvGuestFieldValue = tvGuestFieldValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so inflate returns the row root, which is attached
    // by hand afterwards. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup. If ivArrowRight is missing, the break happens at once with
    // id holding R.id.ivArrowRight, so later ids are never checked.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldValue;
      TextView tvGuestFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new GuestDetailItemBinding((ConstraintLayout) rootView, ivArrowRight, tvGuestFieldName,
          tvGuestFieldValue, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
