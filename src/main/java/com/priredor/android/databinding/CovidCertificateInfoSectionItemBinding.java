/*
 * Holds typed references to a certificate-info section item layout: a plain bottom-border View and
 * left and right CovidCertificateInfoSectionView panels. The inflate overloads read the layout and
 * hand its root to bind, which checks the three ids in order and throws naming the first one
 * missing.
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

import com.priredor.android.R;
import com.priredor.android.view.covidcertificate.CovidCertificateInfoSectionView;

public final class CovidCertificateInfoSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view kind with this id satisfies the lookup.
   */
  @NonNull
  public final View vBottomBorder;

  /**
   * Left and right panels share one type, so they are told apart only by their ids.
   */
  @NonNull
  public final CovidCertificateInfoSectionView vLeftSectionView;

  @NonNull
  public final CovidCertificateInfoSectionView vRightSectionView;

  private CovidCertificateInfoSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vBottomBorder, @NonNull CovidCertificateInfoSectionView vLeftSectionView,
      @NonNull CovidCertificateInfoSectionView vRightSectionView) {
    this.rootView = rootView;
    this.vBottomBorder = vBottomBorder;
    this.vLeftSectionView = vLeftSectionView;
    this.vRightSectionView = vRightSectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.covid_certificate_info_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateInfoSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.vBottomBorder;
      View vBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorder == null) {
        break missingId;
      }

      id = R.id.vLeftSectionView;
      CovidCertificateInfoSectionView vLeftSectionView = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSectionView == null) {
        break missingId;
      }

      id = R.id.vRightSectionView;
      CovidCertificateInfoSectionView vRightSectionView = ViewBindings.findChildViewById(rootView, id);
      if (vRightSectionView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CovidCertificateInfoSectionItemBinding((ConstraintLayout) rootView, vBottomBorder,
          vLeftSectionView, vRightSectionView);
    }
    // id keeps the failing lookup's value; e.g. if only vRightSectionView is absent, both earlier
    // views were found and the message names vRightSectionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
