/*
 * Wraps the inflated guest_detail_picture_view layout and keeps typed references to its child
 * views, so callers reach them without their own id lookups. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view to bind. Both paths end in bind,
 * which resolves each child by id in a fixed order and builds the object through the private
 * constructor. The root doubles as the guest-picture container, so getRoot and clGuestPicture
 * return the same ConstraintLayout. If the layout lacks any looked-up view, bind throws rather
 * than returning a binding with a null field.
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
import com.priredor.android.view.guestdetail.ConsentFormView;
import com.priredor.android.view.guestdetail.CovidCertificateView;

public final class GuestDetailPictureViewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, and the same instance as clGuestPicture.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuestPicture;

  @NonNull
  public final ConstraintLayout clPlusOnes;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvTotalGuests;

  @NonNull
  public final ConsentFormView vConsentForm;

  @NonNull
  public final CovidCertificateView vCovidCertificate;

  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private GuestDetailPictureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestPicture, @NonNull ConstraintLayout clPlusOnes,
      @NonNull ImageView ivGuestPicture, @NonNull TextView tvTotalGuests,
      @NonNull ConsentFormView vConsentForm, @NonNull CovidCertificateView vCovidCertificate,
      @NonNull View vHorizontalSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.clGuestPicture = clGuestPicture;
    this.clPlusOnes = clPlusOnes;
    this.ivGuestPicture = ivGuestPicture;
    this.tvTotalGuests = tvTotalGuests;
    this.vConsentForm = vConsentForm;
    this.vCovidCertificate = vCovidCertificate;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not applied, and the view
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When the inflater attaches, it returns the
    // parent, and bind needs the layout's own root. The parent is used here only to build layout
    // parameters; attaching happens in the next step.
    View root = inflater.inflate(R.layout.guest_detail_picture_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since the call goes straight to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailPictureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this container. A root that is not a ConstraintLayout fails here
      // with a ClassCastException before any lookup runs.
      ConstraintLayout clGuestPicture = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.clPlusOnes;
      ConstraintLayout clPlusOnes = ViewBindings.findChildViewById(rootView, id);
      if (clPlusOnes == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvTotalGuests;
      TextView tvTotalGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGuests == null) {
        break missingId;
      }

      id = R.id.vConsentForm;
      ConsentFormView vConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (vConsentForm == null) {
        break missingId;
      }

      id = R.id.vCovidCertificate;
      CovidCertificateView vCovidCertificate = ViewBindings.findChildViewById(rootView, id);
      if (vCovidCertificate == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new GuestDetailPictureViewBinding((ConstraintLayout) rootView, clGuestPicture,
          clPlusOnes, ivGuestPicture, tvTotalGuests, vConsentForm, vCovidCertificate,
          vHorizontalSeparator, vVerticalSeparator);
    }
    // Reached only through a break. For example, if clPlusOnes is found but ivGuestPicture is not,
    // id still holds R.id.ivGuestPicture and the message ends in a name of the form
    // package:id/ivGuestPicture. The views listed after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
