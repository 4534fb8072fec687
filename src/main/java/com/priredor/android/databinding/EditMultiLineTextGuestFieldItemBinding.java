/*
 * Binds the views of the edit_multi_line_text_guest_field_item layout to typed fields: a
 * TextInputEditText, its TextInputLayout, a name TextView and two separator views. Both inflate
 * overloads end in bind, and because the constructor is private, bind is the only way to get an
 * instance. bind resolves every child by id before it constructs anything, so an instance either
 * holds all six references or is never created. The object keeps no other state, and getRoot
 * returns the layout's root ConstraintLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class EditMultiLineTextGuestFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEditGuestValue;

  @NonNull
  public final TextInputLayout tilGuestFieldValue;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vTopSeparator;

  private EditMultiLineTextGuestFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEditGuestValue, @NonNull TextInputLayout tilGuestFieldValue,
      @NonNull TextView tvGuestFieldName, @NonNull View vBottomSeparator,
      @NonNull View vTopSeparator) {
    this.rootView = rootView;
    this.etEditGuestValue = etEditGuestValue;
    this.tilGuestFieldValue = tilGuestFieldValue;
    this.tvGuestFieldName = tvGuestFieldName;
    this.vBottomSeparator = vBottomSeparator;
    this.vTopSeparator = vTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMultiLineTextGuestFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMultiLineTextGuestFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, because an attaching
    // inflate returns the parent instead of the new view. Inflating detached still lets the parent
    // supply layout params, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.edit_multi_line_text_guest_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMultiLineTextGuestFieldItemBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so when several
    // views are absent only the earliest in this sequence is reported.
    missingId: {
      id = R.id.etEditGuestValue;
      TextInputEditText etEditGuestValue = ViewBindings.findChildViewById(rootView, id);
      if (etEditGuestValue == null) {
        break missingId;
      }

      id = R.id.tilGuestFieldValue;
      TextInputLayout tilGuestFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tilGuestFieldValue == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // a ClassCastException here.
      return new EditMultiLineTextGuestFieldItemBinding((ConstraintLayout) rootView, etEditGuestValue,
          tilGuestFieldValue, tvGuestFieldName, vBottomSeparator, vTopSeparator);
    }
    // id still holds the lookup that failed. For example, if etEditGuestValue was found but
    // tilGuestFieldValue was not, the message carries tilGuestFieldValue's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
