/*
 * Binds guest_detail_attachments_item: a ConstraintLayout root with a LinearLayout, a field-name
 * TextView and a separator view. inflate creates the tree and delegates to bind. bind resolves the
 * three ids in declaration order and throws on the first absent one, naming it in the message.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestDetailAttachmentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final View vSeparator;

  private GuestDetailAttachmentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAttachments, @NonNull TextView tvGuestFieldName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.llAttachments = llAttachments;
    this.tvGuestFieldName = tvGuestFieldName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens afterwards so
    // root stays the inflated view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_attachments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailAttachmentsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. Views are
    // searched for only beneath rootView.
    missingId: {
      id = R.id.llAttachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GuestDetailAttachmentsItemBinding((ConstraintLayout) rootView, llAttachments,
          tvGuestFieldName, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
