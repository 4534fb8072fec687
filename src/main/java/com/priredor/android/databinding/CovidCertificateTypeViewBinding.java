/*
 * Binds a certificate-type layout, a ConstraintLayout with an approval image, an error text and a
 * type-name text, to typed fields. inflate builds the tree from the layout resource and calls bind
 * on its root. bind resolves the three children in declaration order and either returns a filled
 * holder or throws naming the first absent id. Callers then set text and visibility through the
 * public fields instead of searching the tree themselves.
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

public final class CovidCertificateTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApproved;

  @NonNull
  public final TextView tvCertificateError;

  @NonNull
  public final TextView tvCertificateTypeName;

  private CovidCertificateTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApproved, @NonNull TextView tvCertificateError,
      @NonNull TextView tvCertificateTypeName) {
    this.rootView = rootView;
    this.ivApproved = ivApproved;
    this.tvCertificateError = tvCertificateError;
    this.tvCertificateTypeName = tvCertificateTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the parent is passed only so its layout
    // params are applied.
    View root = inflater.inflate(R.layout.covid_certificate_type_view, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before every lookup, it always holds the id that was being searched
    // when the block is left.
    missingId: {
      id = R.id.ivApproved;
      ImageView ivApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivApproved == null) {
        break missingId;
      }

      id = R.id.tvCertificateError;
      TextView tvCertificateError = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateError == null) {
        break missingId;
      }

      id = R.id.tvCertificateTypeName;
      TextView tvCertificateTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTypeName == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded, so every public field is non-null
      // as annotated.
      return new CovidCertificateTypeViewBinding((ConstraintLayout) rootView, ivApproved,
          tvCertificateError, tvCertificateTypeName);
    }
    // For example, a layout that has ivApproved but lacks tvCertificateError leaves id at that
    // view's id, and the message ends with "id/tvCertificateError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
