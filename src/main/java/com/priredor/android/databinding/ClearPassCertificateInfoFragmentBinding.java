/*
 * Binds clear_pass_certificate_info_fragment. The layout holds two images, two ConstraintLayout
 * sections for a disclaimer and a stored warning, two text views, an included toolbar with its own
 * binding, an approval buttons view and a WebView. bind checks all nine references in field order,
 * and each is required. Midway it turns the toolbar's include view into a
 * CovidCertificateInfoToolbarBinding. The first missing ID aborts binding with an exception naming
 * it. Both inflate overloads end in bind.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.covidcertificate.CovidCertificateApprovalButtons;

public final class ClearPassCertificateInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClearPass;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ConstraintLayout rlClearPassDisclaimer;

  @NonNull
  public final ConstraintLayout rlClearPassStoredWarning;

  /**
   * Stores the nested binding object, not the View found under the include ID.
   */
  @NonNull
  public final CovidCertificateInfoToolbarBinding tbCovidCertificate;

  @NonNull
  public final TextView tvCertificateApprovedBy;

  @NonNull
  public final TextView tvClearPassStoredWarning;

  /**
   * The field has a custom view type. If a view of another class sits under this ID, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CovidCertificateApprovalButtons vApprovalButtons;

  /**
   * The WebView is only referenced here; bind does not configure it.
   */
  @NonNull
  public final WebView wbClearPass;

  /**
   * Private: only bind creates instances, and only after all nine lookups succeeded.
   */
  private ClearPassCertificateInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearPass, @NonNull ImageView ivDisclaimer,
      @NonNull ConstraintLayout rlClearPassDisclaimer,
      @NonNull ConstraintLayout rlClearPassStoredWarning,
      @NonNull CovidCertificateInfoToolbarBinding tbCovidCertificate,
      @NonNull TextView tvCertificateApprovedBy, @NonNull TextView tvClearPassStoredWarning,
      @NonNull CovidCertificateApprovalButtons vApprovalButtons, @NonNull WebView wbClearPass) {
    this.rootView = rootView;
    this.ivClearPass = ivClearPass;
    this.ivDisclaimer = ivDisclaimer;
    this.rlClearPassDisclaimer = rlClearPassDisclaimer;
    this.rlClearPassStoredWarning = rlClearPassStoredWarning;
    this.tbCovidCertificate = tbCovidCertificate;
    this.tvCertificateApprovedBy = tvCertificateApprovedBy;
    this.tvClearPassStoredWarning = tvClearPassStoredWarning;
    this.vApprovalButtons = vApprovalButtons;
    this.wbClearPass = wbClearPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearPassCertificateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearPassCertificateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.clear_pass_certificate_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearPassCertificateInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup. After a break it holds the first missing view, and no
    // later views are searched.
    missingId: {
      id = R.id.ivClearPass;
      ImageView ivClearPass = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPass == null) {
        break missingId;
      }

      id = R.id.ivDisclaimer;
      ImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.rlClearPassDisclaimer;
      ConstraintLayout rlClearPassDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlClearPassDisclaimer == null) {
        break missingId;
      }

      id = R.id.rlClearPassStoredWarning;
      ConstraintLayout rlClearPassStoredWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlClearPassStoredWarning == null) {
        break missingId;
      }

      // Found as a plain View, because only the include's root is needed before handing it to the
      // toolbar binding.
      id = R.id.tbCovidCertificate;
      View tbCovidCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tbCovidCertificate == null) {
        break missingId;
      }
      // The toolbar binding resolves its own children. The lookups below run only if this call
      // returns normally.
      CovidCertificateInfoToolbarBinding binding_tbCovidCertificate = CovidCertificateInfoToolbarBinding.bind(tbCovidCertificate);

      id = R.id.tvCertificateApprovedBy;
      TextView tvCertificateApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateApprovedBy == null) {
        break missingId;
      }

      id = R.id.tvClearPassStoredWarning;
      TextView tvClearPassStoredWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPassStoredWarning == null) {
        break missingId;
      }

      id = R.id.vApprovalButtons;
      CovidCertificateApprovalButtons vApprovalButtons = ViewBindings.findChildViewById(rootView, id);
      if (vApprovalButtons == null) {
        break missingId;
      }

      id = R.id.wbClearPass;
      // Looked up last. If it alone is missing, every earlier lookup, including the toolbar bind,
      // has already run before the exception.
      WebView wbClearPass = ViewBindings.findChildViewById(rootView, id);
      if (wbClearPass == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. The toolbar is passed
      // as its binding, not as the raw view.
      return new ClearPassCertificateInfoFragmentBinding((ConstraintLayout) rootView, ivClearPass,
          ivDisclaimer, rlClearPassDisclaimer, rlClearPassStoredWarning, binding_tbCovidCertificate,
          tvCertificateApprovedBy, tvClearPassStoredWarning, vApprovalButtons, wbClearPass);
    }
    // Reached only through a break. id names whichever required view was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
