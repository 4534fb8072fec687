/*
 * Holds typed references to the consent-form toolbar layout, whose root is a Toolbar holding a
 * close icon, a QR-code icon and a title. The inflate overloads read the layout and call bind, and
 * the consent-form viewer bindings call bind directly on an included toolbar view. bind checks the
 * three ids in order and throws naming the first absent one.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class ConsentFormToolbarBinding implements ViewBinding {
  /**
   * Typed as Toolbar rather than ConstraintLayout, so getRoot returns the Toolbar itself.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConsentFormQRCode;

  @NonNull
  public final TextView tvTitle;

  private ConsentFormToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConsentFormQRCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConsentFormQRCode = ivConsentFormQRCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFormToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentFormToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.consent_form_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConsentFormQRCode;
      ImageView ivConsentFormQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentFormQRCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed in must be a Toolbar, or this cast fails even when all three children
      // exist.
      return new ConsentFormToolbarBinding((Toolbar) rootView, ivClose, ivConsentFormQRCode,
          tvTitle);
    }
    // Reached only after a break, so id names the missing child, e.g. tvTitle when just that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
