/*
 * Binds one phone support row made of a country text, a phone number text and a separator under a
 * ConstraintLayout root. Both inflate methods read phone_support_item and delegate to bind. bind
 * checks the three children in order and throws at the first one missing, so the constructor only
 * runs with every view found.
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

public final class PhoneSupportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Typed as a plain View, so only View methods such as visibility are available through it.
   */
  @NonNull
  public final View vSeparator;

  private PhoneSupportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCountry,
      @NonNull TextView tvPhoneNumber, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. With false, the row is returned
   * detached for the caller to add.
   */
  @NonNull
  public static PhoneSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneSupportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run country, phone number, separator. If tvPhoneNumber and vSeparator are both
      // missing, the exception names tvPhoneNumber.
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after all three lookups have succeeded.
      return new PhoneSupportItemBinding((ConstraintLayout) rootView, tvCountry, tvPhoneNumber,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing row view is reported by its full name, for example
    // "com.priredor.android:id/tvCountry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
