/*
 * Holds typed references to the consent-form QR-code viewer layout: the code image, guest-name and
 * scan-code texts, a loading view and a toolbar wrapped as a ConsentFormToolbarBinding. Both
 * inflate overloads read the layout and pass its root to bind. bind looks up the five children in
 * order and builds the instance only if each is found; otherwise it throws naming the first
 * missing id.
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

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class ConsentFormQrCodeViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * Shares ConsentFormToolbarBinding with ConsentFormFileViewerFragmentBinding, so its close icon,
   * QR-code icon and title are reached the same way.
   */
  @NonNull
  public final ConsentFormToolbarBinding tbConsentFormQRCodeViewer;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final GenericLoadingView vGuestsFaceSheetLoading;

  /**
   * Only bind calls this, after all five lookups succeed, so none of these fields is ever null.
   */
  private ConsentFormQrCodeViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull ConsentFormToolbarBinding tbConsentFormQRCodeViewer,
      @NonNull TextView tvGuestName, @NonNull TextView tvScanCode,
      @NonNull GenericLoadingView vGuestsFaceSheetLoading) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tbConsentFormQRCodeViewer = tbConsentFormQRCodeViewer;
    this.tvGuestName = tvGuestName;
    this.tvScanCode = tvScanCode;
    this.vGuestsFaceSheetLoading = vGuestsFaceSheetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFormQrCodeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentFormQrCodeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attaching, if requested, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.consent_form_qr_code_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormQrCodeViewerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tbConsentFormQRCodeViewer;
      View tbConsentFormQRCodeViewer = ViewBindings.findChildViewById(rootView, id);
      if (tbConsentFormQRCodeViewer == null) {
        break missingId;
      }
      // A toolbar missing one of its own children throws from this call, naming that child, before
      // tvGuestName is checked.
      ConsentFormToolbarBinding binding_tbConsentFormQRCodeViewer = ConsentFormToolbarBinding.bind(tbConsentFormQRCodeViewer);

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvScanCode;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.vGuestsFaceSheetLoading;
      GenericLoadingView vGuestsFaceSheetLoading = ViewBindings.findChildViewById(rootView, id);
      if (vGuestsFaceSheetLoading == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ConsentFormQrCodeViewerFragmentBinding((ConstraintLayout) rootView, ivQRCode,
          binding_tbConsentFormQRCodeViewer, tvGuestName, tvScanCode, vGuestsFaceSheetLoading);
    }
    // id holds the first id whose lookup returned null; e.g. if only tvScanCode is absent, the
    // message names tvScanCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
