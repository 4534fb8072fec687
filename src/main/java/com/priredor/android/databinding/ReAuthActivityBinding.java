/*
 * Binds the re-authentication activity layout, whose only exposed view is its root
 * ConstraintLayout. Unlike the other bindings, bind does no child lookups: the root itself is cast
 * and stored both as rootView and as clReAuth.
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

public final class ReAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReAuth;

  private ReAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReAuth) {
    this.rootView = rootView;
    this.clReAuth = clReAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReAuthActivityBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would yield a binding whose
    // fields are null. Here it fails at once, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clReAuth and getRoot() return the same object. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout clReAuth = (ConstraintLayout) rootView;

    return new ReAuthActivityBinding((ConstraintLayout) rootView, clReAuth);
  }
}
