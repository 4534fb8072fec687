/*
 * Binds guest_detail_custom_field_color_item, giving typed access to a field-name TextView, a
 * colour-value TextView, a plain View tied to the colour value, and a separator. Both inflate
 * overloads end in bind, which requires a ConstraintLayout root with all four ids beneath it. The
 * first id not found ends the lookups with a NullPointerException naming it.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestDetailCustomFieldColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustomFieldColorValue;

  @NonNull
  public final TextView tvGuestFieldName;

  /**
   * Typed only as View, so callers get no widget-specific API from this field.
   */
  @NonNull
  public final View vCustomFieldColorValue;

  @NonNull
  public final View vSeparator;

  private GuestDetailCustomFieldColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustomFieldColorValue, @NonNull TextView tvGuestFieldName,
      @NonNull View vCustomFieldColorValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvCustomFieldColorValue = tvCustomFieldColorValue;
    this.tvGuestFieldName = tvGuestFieldName;
    this.vCustomFieldColorValue = vCustomFieldColorValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailCustomFieldColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailCustomFieldColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, so inflate returns the layout root, which is then
    // attached by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_custom_field_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailCustomFieldColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tvCustomFieldColorValue, tvGuestFieldName, vCustomFieldColorValue,
    // vSeparator. If both of the last two are missing, only vCustomFieldColorValue is reported,
    // because the break comes at the first null.
    missingId: {
      id = R.id.tvCustomFieldColorValue;
      TextView tvCustomFieldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFieldColorValue == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.vCustomFieldColorValue;
      View vCustomFieldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (vCustomFieldColorValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new GuestDetailCustomFieldColorItemBinding((ConstraintLayout) rootView,
          tvCustomFieldColorValue, tvGuestFieldName, vCustomFieldColorValue, vSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
