/*
 * Holds typed references to the certificate approval-buttons layout: approve and reject buttons
 * plus a vertical Guideline. The inflate overloads read the layout and hand its root to bind. bind
 * checks the three ids in order and either builds the instance or throws naming the first id it
 * could not find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class CovidCertificateApprovalButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApproveCertificate;

  @NonNull
  public final Button btRejectCertificate;

  /**
   * A Guideline is a layout helper found by id like any other child, so its absence also makes
   * bind throw.
   */
  @NonNull
  public final Guideline glCenterVertical;

  /**
   * Called only from bind after all three lookups return views.
   */
  private CovidCertificateApprovalButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btApproveCertificate, @NonNull Button btRejectCertificate,
      @NonNull Guideline glCenterVertical) {
    this.rootView = rootView;
    this.btApproveCertificate = btApproveCertificate;
    this.btRejectCertificate = btRejectCertificate;
    this.glCenterVertical = glCenterVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateApprovalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateApprovalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed for layout params only; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.covid_certificate_approval_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateApprovalButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btApproveCertificate;
      Button btApproveCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btApproveCertificate == null) {
        break missingId;
      }

      id = R.id.btRejectCertificate;
      Button btRejectCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btRejectCertificate == null) {
        break missingId;
      }

      id = R.id.glCenterVertical;
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails if the layout's root is some other type.
      return new CovidCertificateApprovalButtonsBinding((ConstraintLayout) rootView,
          btApproveCertificate, btRejectCertificate, glCenterVertical);
    }
    // id holds the failing lookup; e.g. a missing glCenterVertical, checked last, is named here
    // even though both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
