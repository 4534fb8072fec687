/*
 * Wraps a certificate entry layout, a ConstraintLayout with an image button and a title text,
 * exposing both through typed fields. inflate creates the tree and passes its root to bind. bind
 * finds the button first and the title second, and returns a holder only when both exist,
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class CovidCertificateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCertificate;

  @NonNull
  public final TextView tvCovidCertificateTitle;

  private CovidCertificateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCertificate, @NonNull TextView tvCovidCertificateTitle) {
    this.rootView = rootView;
    this.ibCertificate = ibCertificate;
    this.tvCovidCertificateTitle = tvCovidCertificateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; whether the view is added to it is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.covid_certificate_view, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ibCertificate;
      // The lookup result is assigned to an ImageButton variable, so a view with this id must be
      // an ImageButton or the assignment fails with a ClassCastException.
      ImageButton ibCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ibCertificate == null) {
        break missingId;
      }

      id = R.id.tvCovidCertificateTitle;
      TextView tvCovidCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCovidCertificateTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new CovidCertificateViewBinding((ConstraintLayout) rootView, ibCertificate,
          tvCovidCertificateTitle);
    }
    // Converts the numeric id into its resource name so the error is readable, for example ending
    // in "id/ibCertificate" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
