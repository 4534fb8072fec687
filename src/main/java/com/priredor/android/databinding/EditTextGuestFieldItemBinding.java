/*
 * Ties the edit_text_guest_field_item layout to typed references: a text input field, its
 * TextInputLayout, a name label and two separator views. Both inflate overloads create the view
 * tree and pass its root to bind. bind fetches the five children by id in a fixed order. It either
 * returns a binding with all of them set or throws on the first one that is missing.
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

/**
 * Holds only final, non-null references, and bind is the only code that creates instances.
 */
public final class EditTextGuestFieldItemBinding implements ViewBinding {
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

  private EditTextGuestFieldItemBinding(@NonNull ConstraintLayout rootView,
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
  public static EditTextGuestFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextGuestFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which is always told false; the view is added
    // by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_guest_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextGuestFieldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etEditGuestValue;
      // Lookups run in the order etEditGuestValue, tilGuestFieldValue, tvGuestFieldName,
      // vBottomSeparator, vTopSeparator, so a layout missing several of them reports only the
      // earliest.
      TextInputEditText etEditGuestValue = ViewBindings.findChildViewById(rootView, id);
      if (etEditGuestValue == null) {
        break missingId;
      }

      id = R.id.tilGuestFieldValue;
      // Looked up separately under rootView; bind does not check that etEditGuestValue actually
      // sits inside this layout.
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

      // rootView must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new EditTextGuestFieldItemBinding((ConstraintLayout) rootView, etEditGuestValue,
          tilGuestFieldValue, tvGuestFieldName, vBottomSeparator, vTopSeparator);
    }
    // Only reached after a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a readable name such as
    // "com.priredor.android:id/etEditGuestValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
