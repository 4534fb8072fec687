/*
 * Binds a delete-confirmation layout whose root ConstraintLayout contains a nested
 * ConstraintLayout and five text views, typically the prompt and the cancel and confirm labels.
 * inflate builds the tree from the layout resource and forwards its root to bind. bind checks the
 * six children one after another in a fixed order and builds the holder only if every lookup
 * succeeds. A missing view ends the lookup at once and raises a NullPointerException carrying that
 * view's resource name. The class keeps no other state beyond these final references.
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

public final class CovidDeleteCertificateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteCertificate;

  @NonNull
  public final TextView tvApprovedCertificate;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteCertificate;

  @NonNull
  public final TextView tvYesDelete;

  private CovidDeleteCertificateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteCertificate, @NonNull TextView tvApprovedCertificate,
      @NonNull TextView tvAreYouSure, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteCertificate, @NonNull TextView tvYesDelete) {
    this.rootView = rootView;
    this.clDeleteCertificate = clDeleteCertificate;
    this.tvApprovedCertificate = tvApprovedCertificate;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvDeleteCertificate = tvDeleteCertificate;
    this.tvYesDelete = tvYesDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidDeleteCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidDeleteCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params and never attaches the view itself.
    View root = inflater.inflate(R.layout.covid_delete_certificate_view, parent, false);
    // With attachToParent true, parent must be non-null, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidDeleteCertificateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nested clDeleteCertificate is looked up as a descendant of the root and kept apart
      // from rootView, even though both are ConstraintLayouts.
      id = R.id.clDeleteCertificate;
      ConstraintLayout clDeleteCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteCertificate == null) {
        break missingId;
      }

      // Lookups run in this order, so if tvApprovedCertificate and tvYesDelete were both missing,
      // only tvApprovedCertificate would be reported.
      id = R.id.tvApprovedCertificate;
      TextView tvApprovedCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedCertificate == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteCertificate;
      TextView tvDeleteCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCertificate == null) {
        break missingId;
      }

      // This is the last check; passing it guarantees that all six fields given to the constructor
      // are non-null.
      id = R.id.tvYesDelete;
      TextView tvYesDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvYesDelete == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new CovidDeleteCertificateViewBinding((ConstraintLayout) rootView, clDeleteCertificate,
          tvApprovedCertificate, tvAreYouSure, tvCancel, tvDeleteCertificate, tvYesDelete);
    }
    // The name has the form package:type/entry, for example "com.priredor.android:id/tvCancel"
    // when the cancel label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
