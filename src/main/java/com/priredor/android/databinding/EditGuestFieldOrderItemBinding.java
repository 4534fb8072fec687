/*
 * Binds the edit_guest_field_order_item layout, exposing an order icon, a field-name text and a
 * separator as typed fields. The inflate overloads create the tree and delegate to bind, which
 * resolves the three children in sequence. It either constructs the binding or throws a
 * NullPointerException naming the missing resource.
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

public final class EditGuestFieldOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the constructor, which bind calls after every lookup has returned non-null.
   */
  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final View vSeparator;

  private EditGuestFieldOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderIcon, @NonNull TextView tvGuestFieldName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivOrderIcon = ivOrderIcon;
    this.tvGuestFieldName = tvGuestFieldName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestFieldOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestFieldOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_guest_field_order_item, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestFieldOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivOrderIcon;
      ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      // Each lookup overwrites id before testing, which keeps the reported ID in step with the
      // view that failed.
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new EditGuestFieldOrderItemBinding((ConstraintLayout) rootView, ivOrderIcon,
          tvGuestFieldName, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
