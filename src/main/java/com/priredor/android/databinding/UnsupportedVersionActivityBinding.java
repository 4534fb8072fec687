/*
 * Binds the unsupported_version_activity layout, whose only bound view is its root
 * ConstraintLayout, so bind does no child lookups and exposes the same view both through getRoot
 * and as clUnsupportedVersion.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priredor.android.R;

public final class UnsupportedVersionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnsupportedVersion;

  private UnsupportedVersionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnsupportedVersion) {
    this.rootView = rootView;
    this.clUnsupportedVersion = clUnsupportedVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportedVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unsupported_version_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportedVersionActivityBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no lookup here that would otherwise fail; the message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so both fields refer to one object; a root that is not a
    // ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout clUnsupportedVersion = (ConstraintLayout) rootView;

    return new UnsupportedVersionActivityBinding((ConstraintLayout) rootView, clUnsupportedVersion);
  }
}
