/*
 * Binds guest_detail_name_item, a ConstraintLayout row holding an ImageButton, name and value
 * TextViews, and a separator. inflate builds the row and delegates to bind. bind checks ivPrinter,
 * tvGuestFieldName, tvGuestFieldValue and vSeparator in that order and returns the instance only
 * if all are found.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestDetailNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, unlike the ImageView icons bound in the other detail rows.
   */
  @NonNull
  public final ImageButton ivPrinter;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvGuestFieldValue;

  @NonNull
  public final View vSeparator;

  private GuestDetailNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivPrinter, @NonNull TextView tvGuestFieldName,
      @NonNull TextView tvGuestFieldValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivPrinter = ivPrinter;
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
  public static GuestDetailNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, so inflate returns the row root, which is then attached
    // by hand. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, control jumps past the return to the lines below, with id still
    // set to the missing view's id.
    missingId: {
      id = R.id.ivPrinter;
      ImageButton ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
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

      return new GuestDetailNameItemBinding((ConstraintLayout) rootView, ivPrinter, tvGuestFieldName,
          tvGuestFieldValue, vSeparator);
    }
    // getResourceName converts that id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
