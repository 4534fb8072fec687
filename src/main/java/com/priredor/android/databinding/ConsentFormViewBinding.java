/*
 * Holds typed references to a small consent-form layout made of an image button and a title text.
 * Either inflate overload reads the layout and passes its root to bind, which finds both children
 * by id and throws naming the first one missing.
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

public final class ConsentFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibConsentForm;

  @NonNull
  public final TextView tvConsentFormTitle;

  /**
   * Private; bind calls it only once both lookups have succeeded.
   */
  private ConsentFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibConsentForm, @NonNull TextView tvConsentFormTitle) {
    this.rootView = rootView;
    this.ibConsentForm = ibConsentForm;
    this.tvConsentFormTitle = tvConsentFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.consent_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ibConsentForm;
      ImageButton ibConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (ibConsentForm == null) {
        break missingId;
      }

      id = R.id.tvConsentFormTitle;
      TextView tvConsentFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentFormTitle == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout for this cast.
      return new ConsentFormViewBinding((ConstraintLayout) rootView, ibConsentForm,
          tvConsentFormTitle);
    }
    // id is left at the lookup that failed; if ibConsentForm is missing, tvConsentFormTitle is
    // never checked and the message names ibConsentForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
