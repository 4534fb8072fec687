/*
 * Holds typed references to the certificate-info screen layout: a RecyclerView, three text views,
 * three custom certificate views and a toolbar wrapped as a CovidCertificateInfoToolbarBinding.
 * Both inflate overloads read the layout and pass its root to bind, which looks up the eight
 * children in a fixed order. The instance is built only if every one is present. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.covidcertificate.CovidCertificateApprovalButtons;
import com.priredor.android.view.covidcertificate.CovidCertificateTypeView;
import com.priredor.android.view.covidcertificate.CovidDeleteCertificateView;

public final class CovidCertificateInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlCovidCertificateInfo;

  /**
   * A nested binding; its views are reached through it, and its root through getRoot.
   */
  @NonNull
  public final CovidCertificateInfoToolbarBinding tbCovidCertificate;

  @NonNull
  public final TextView tvCertificateNotStored;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestNameTitle;

  /**
   * Held as the custom view type itself rather than as a binding, so this class exposes none of
   * its inner views.
   */
  @NonNull
  public final CovidCertificateApprovalButtons vApprovalButtons;

  @NonNull
  public final CovidCertificateTypeView vCertificateType;

  @NonNull
  public final CovidDeleteCertificateView vDeleteCertificate;

  /**
   * Private; bind is the only caller and passes it only non-null views, one per lookup.
   */
  private CovidCertificateInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlCovidCertificateInfo,
      @NonNull CovidCertificateInfoToolbarBinding tbCovidCertificate,
      @NonNull TextView tvCertificateNotStored, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestNameTitle, @NonNull CovidCertificateApprovalButtons vApprovalButtons,
      @NonNull CovidCertificateTypeView vCertificateType,
      @NonNull CovidDeleteCertificateView vDeleteCertificate) {
    this.rootView = rootView;
    this.rlCovidCertificateInfo = rlCovidCertificateInfo;
    this.tbCovidCertificate = tbCovidCertificate;
    this.tvCertificateNotStored = tvCertificateNotStored;
    this.tvGuestName = tvGuestName;
    this.tvGuestNameTitle = tvGuestNameTitle;
    this.vApprovalButtons = vApprovalButtons;
    this.vCertificateType = vCertificateType;
    this.vDeleteCertificate = vDeleteCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout's own root; when
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.covid_certificate_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before looking it up, so on a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.rlCovidCertificateInfo;
      RecyclerView rlCovidCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCovidCertificateInfo == null) {
        break missingId;
      }

      id = R.id.tbCovidCertificate;
      View tbCovidCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tbCovidCertificate == null) {
        break missingId;
      }
      // Binding the toolbar can throw for its own missing children, ahead of the five lookups that
      // follow.
      CovidCertificateInfoToolbarBinding binding_tbCovidCertificate = CovidCertificateInfoToolbarBinding.bind(tbCovidCertificate);

      id = R.id.tvCertificateNotStored;
      TextView tvCertificateNotStored = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNotStored == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestNameTitle;
      TextView tvGuestNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNameTitle == null) {
        break missingId;
      }

      id = R.id.vApprovalButtons;
      CovidCertificateApprovalButtons vApprovalButtons = ViewBindings.findChildViewById(rootView, id);
      if (vApprovalButtons == null) {
        break missingId;
      }

      id = R.id.vCertificateType;
      CovidCertificateTypeView vCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (vCertificateType == null) {
        break missingId;
      }

      id = R.id.vDeleteCertificate;
      CovidDeleteCertificateView vDeleteCertificate = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteCertificate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new CovidCertificateInfoFragmentBinding((ConstraintLayout) rootView,
          rlCovidCertificateInfo, binding_tbCovidCertificate, tvCertificateNotStored, tvGuestName,
          tvGuestNameTitle, vApprovalButtons, vCertificateType, vDeleteCertificate);
    }
    // Example: if the RecyclerView and toolbar are found but tvCertificateNotStored is not, the
    // checks stop there and this message names tvCertificateNotStored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
