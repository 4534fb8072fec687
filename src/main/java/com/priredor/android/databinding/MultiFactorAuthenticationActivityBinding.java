/*
 * Wraps the multi-factor authentication activity layout, whose only referenced view is its root,
 * so binding needs no child lookups. inflate loads the layout and bind casts the root into place.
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

public final class MultiFactorAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMultiFactorAuthentication;

  private MultiFactorAuthenticationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMultiFactorAuthentication) {
    this.rootView = rootView;
    this.clMultiFactorAuthentication = clMultiFactorAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFactorAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFactorAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.multi_factor_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFactorAuthenticationActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast to null and yield a binding whose two fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so clMultiFactorAuthentication == getRoot() always
    // holds. A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout clMultiFactorAuthentication = (ConstraintLayout) rootView;

    return new MultiFactorAuthenticationActivityBinding((ConstraintLayout) rootView,
        clMultiFactorAuthentication);
  }
}
