/*
 * Holds direct references to the views of one selected_seating_color_item row, so callers can
 * reach the arrow icon, the two text views and the bottom border without searching the view tree
 * again. Both inflate overloads end in bind, and callers may also pass an already inflated view
 * straight to bind. bind resolves each required child by ID in a fixed order. It stops at the
 * first one that is absent and throws a NullPointerException naming it; the root must be a
 * ConstraintLayout or the cast fails with ClassCastException.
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

public final class SelectedSeatingColorItemBinding implements ViewBinding {
  /**
   * The same view getRoot returns; callers add or detach this view, not the individual children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedCustomFieldName;

  @NonNull
  public final View vBottomBorder;

  private SelectedSeatingColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvName,
      @NonNull TextView tvSelectedCustomFieldName, @NonNull View vBottomBorder) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvName = tvName;
    this.tvSelectedCustomFieldName = tvSelectedCustomFieldName;
    this.vBottomBorder = vBottomBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSeatingColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSeatingColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params and the returned root is
    // the row itself; attaching is left to the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_seating_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSeatingColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectedCustomFieldName;
      TextView tvSelectedCustomFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCustomFieldName == null) {
        break missingId;
      }

      id = R.id.vBottomBorder;
      View vBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorder == null) {
        break missingId;
      }

      return new SelectedSeatingColorItemBinding((ConstraintLayout) rootView, ivArrowRight, tvName,
          tvSelectedCustomFieldName, vBottomBorder);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as com.priredor.android:id/tvName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
