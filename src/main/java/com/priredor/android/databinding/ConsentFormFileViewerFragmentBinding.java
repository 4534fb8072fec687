/*
 * Holds typed references to the consent-form file viewer layout: a PDFView, a loading view and a
 * toolbar wrapped as a ConsentFormToolbarBinding. The inflate overloads read the layout and hand
 * its root to bind, which checks the three ids in order and throws naming the first one it cannot
 * find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;
import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class ConsentFormFileViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfConsentForm;

  /**
   * The toolbar's close and QR-code icons and its title are reached through this nested binding.
   */
  @NonNull
  public final ConsentFormToolbarBinding tbConsentFormFileViewer;

  @NonNull
  public final GenericLoadingView vLoading;

  private ConsentFormFileViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfConsentForm, @NonNull ConsentFormToolbarBinding tbConsentFormFileViewer,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.pdfConsentForm = pdfConsentForm;
    this.tbConsentFormFileViewer = tbConsentFormFileViewer;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFormFileViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentFormFileViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.consent_form_file_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFormFileViewerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdfConsentForm;
      PDFView pdfConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (pdfConsentForm == null) {
        break missingId;
      }

      id = R.id.tbConsentFormFileViewer;
      View tbConsentFormFileViewer = ViewBindings.findChildViewById(rootView, id);
      if (tbConsentFormFileViewer == null) {
        break missingId;
      }
      // Any missing child of the toolbar makes this call throw before vLoading is looked up.
      ConsentFormToolbarBinding binding_tbConsentFormFileViewer = ConsentFormToolbarBinding.bind(tbConsentFormFileViewer);

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new ConsentFormFileViewerFragmentBinding((ConstraintLayout) rootView, pdfConsentForm,
          binding_tbConsentFormFileViewer, vLoading);
    }
    // Reached only through a break, with id left at the failed lookup; e.g. a missing vLoading
    // yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
