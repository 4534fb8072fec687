/*
 * Wraps an inflated info-section layout, a ConstraintLayout holding an image and two text views,
 * and keeps typed references to those children so callers skip repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which resolves each child by id in a
 * fixed order and only then creates the holder. bind can also be called on its own for a tree
 * inflated elsewhere. All references are final, so one holder stays tied to the single tree it was
 * built from.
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

public final class CovidCertificateInfoSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSectionImage;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvSectionValue;

  private CovidCertificateInfoSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSectionImage, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvSectionValue) {
    this.rootView = rootView;
    this.ivSectionImage = ivSectionImage;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSectionValue = tvSectionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateInfoSectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateInfoSectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit that
    // parent without adding the view yet; attaching is done separately just below.
    View root = inflater.inflate(R.layout.covid_certificate_info_section_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateInfoSectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSectionImage;
      ImageView ivSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionImage == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionValue;
      TextView tvSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all three children were already found.
      return new CovidCertificateInfoSectionViewBinding((ConstraintLayout) rootView, ivSectionImage,
          tvSectionTitle, tvSectionValue);
    }
    // getResourceName returns the full name, for example "com.priredor.android:id/tvSectionValue"
    // when only that view is absent, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
