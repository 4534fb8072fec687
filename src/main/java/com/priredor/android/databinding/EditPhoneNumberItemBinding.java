/*
 * Binds the views of the edit_phone_number_item layout to typed fields: a TextInputEditText inside
 * a TextInputLayout, two ImageViews, a name TextView, and top and bottom separator views. Callers
 * use one of the inflate overloads, or call bind directly on a view that is already inflated; the
 * private constructor leaves bind as the single place an instance is made. bind checks seven child
 * ids in turn and throws, naming the first missing one, rather than returning a partly filled
 * binding. After that the fields never change, and getRoot exposes the ConstraintLayout root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class EditPhoneNumberItemBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type is narrowed from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEditGuestValue;

  @NonNull
  public final ImageView ivCountryCode;

  @NonNull
  public final ImageView ivCountryCodeDownIndicator;

  @NonNull
  public final TextInputLayout tilGuestFieldValue;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vTopSeparator;

  private EditPhoneNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEditGuestValue, @NonNull ImageView ivCountryCode,
      @NonNull ImageView ivCountryCodeDownIndicator, @NonNull TextInputLayout tilGuestFieldValue,
      @NonNull TextView tvGuestFieldName, @NonNull View vBottomSeparator,
      @NonNull View vTopSeparator) {
    this.rootView = rootView;
    this.etEditGuestValue = etEditGuestValue;
    this.ivCountryCode = ivCountryCode;
    this.ivCountryCodeDownIndicator = ivCountryCodeDownIndicator;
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
  public static EditPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params for the root, and the view
    // comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_phone_number_item, parent, false);
    // Attaching is done here by hand after a detached inflate, so passing true for attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhoneNumberItemBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etEditGuestValue;
      TextInputEditText etEditGuestValue = ViewBindings.findChildViewById(rootView, id);
      if (etEditGuestValue == null) {
        break missingId;
      }

      id = R.id.ivCountryCode;
      // findChildViewById takes its return type from this assignment. A view with this id but of
      // another class therefore fails with a ClassCastException rather than yielding null.
      ImageView ivCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCode == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeDownIndicator;
      ImageView ivCountryCodeDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCodeDownIndicator == null) {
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

      return new EditPhoneNumberItemBinding((ConstraintLayout) rootView, etEditGuestValue,
          ivCountryCode, ivCountryCodeDownIndicator, tilGuestFieldValue, tvGuestFieldName,
          vBottomSeparator, vTopSeparator);
    }
    // Only reached through a break, with id left at the failing lookup. For example, a layout that
    // holds the views checked before ivCountryCodeDownIndicator but lacks that one reports
    // ivCountryCodeDownIndicator's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
