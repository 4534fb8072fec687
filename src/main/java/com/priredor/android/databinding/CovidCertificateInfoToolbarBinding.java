/*
 * Holds typed references to a toolbar layout whose root is a Toolbar carrying a close image and a
 * rescan text. inflate creates the tree and hands its root to bind. bind looks up the close icon
 * first, then the rescan text, and builds the holder only when both are present; otherwise it
 * throws.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class CovidCertificateInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRescan;

  private CovidCertificateInfoToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvRescan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRescan = tvRescan;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidCertificateInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidCertificateInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding the view to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.covid_certificate_info_toolbar, parent, false);
    // A true flag with a null parent fails on the addView call, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidCertificateInfoToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRescan;
      TextView tvRescan = ViewBindings.findChildViewById(rootView, id);
      if (tvRescan == null) {
        break missingId;
      }

      // The root must be a Toolbar for this cast to succeed.
      return new CovidCertificateInfoToolbarBinding((Toolbar) rootView, ivClose, tvRescan);
    }
    // If both views are missing, only ivClose is named, because the lookup stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
