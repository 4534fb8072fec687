/*
 * Wraps the re-authentication variant of the multi-factor screen. inflate loads the layout, and
 * bind resolves thirteen child views by id in order and then builds the holder. One of those views
 * is a toolbar subtree, which bind wraps in its own DefaultMainToolbarBinding, so callers reach
 * its widgets through tbMultiFactor rather than through a raw view. Lookups stop at the first
 * absent id, and its resource name is thrown in a NullPointerException.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class MultiFactorAuthenticationReAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivSkip30Days;

  @NonNull
  public final LinearLayout llMFAFormLogin;

  @NonNull
  public final ProgressBar loginProgressBar;

  /**
   * A nested binding rather than a View, built from the view found under R.id.tbMultiFactor.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbMultiFactor;

  @NonNull
  public final TextView tvGetMFACode;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSkipFor30Days;

  @NonNull
  public final TextView tvTextMessageVerification;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final GenericLoadingView vLoading;

  @NonNull
  public final View vVerificationCodeBorder;

  /**
   * Only bind calls this, after all thirteen lookups and the toolbar bind have succeeded.
   */
  private MultiFactorAuthenticationReAuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLogin, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivSkip30Days, @NonNull LinearLayout llMFAFormLogin,
      @NonNull ProgressBar loginProgressBar, @NonNull DefaultMainToolbarBinding tbMultiFactor,
      @NonNull TextView tvGetMFACode, @NonNull TextView tvResendCode,
      @NonNull TextView tvSkipFor30Days, @NonNull TextView tvTextMessageVerification,
      @NonNull TextView tvVerificationCode, @NonNull GenericLoadingView vLoading,
      @NonNull View vVerificationCodeBorder) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etVerificationCode = etVerificationCode;
    this.ivSkip30Days = ivSkip30Days;
    this.llMFAFormLogin = llMFAFormLogin;
    this.loginProgressBar = loginProgressBar;
    this.tbMultiFactor = tbMultiFactor;
    this.tvGetMFACode = tvGetMFACode;
    this.tvResendCode = tvResendCode;
    this.tvSkipFor30Days = tvSkipFor30Days;
    this.tvTextMessageVerification = tvTextMessageVerification;
    this.tvVerificationCode = tvVerificationCode;
    this.vLoading = vLoading;
    this.vVerificationCodeBorder = vVerificationCodeBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFactorAuthenticationReAuthFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFactorAuthenticationReAuthFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. Attaching happens through addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.multi_factor_authentication_re_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFactorAuthenticationReAuthFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btLogin;
      // Typed lookups are unchecked generics, so a view with this id of another class throws
      // ClassCastException here rather than yielding null.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivSkip30Days;
      ImageView ivSkip30Days = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip30Days == null) {
        break missingId;
      }

      id = R.id.llMFAFormLogin;
      LinearLayout llMFAFormLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMFAFormLogin == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.tbMultiFactor;
      // Looked up as a plain View because only its subtree matters here; the toolbar's own
      // children are resolved by DefaultMainToolbarBinding.bind.
      View tbMultiFactor = ViewBindings.findChildViewById(rootView, id);
      if (tbMultiFactor == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown inside it propagates
      // before the later ids below are checked.
      DefaultMainToolbarBinding binding_tbMultiFactor = DefaultMainToolbarBinding.bind(tbMultiFactor);

      id = R.id.tvGetMFACode;
      TextView tvGetMFACode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMFACode == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSkipFor30Days;
      TextView tvSkipFor30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipFor30Days == null) {
        break missingId;
      }

      id = R.id.tvTextMessageVerification;
      TextView tvTextMessageVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessageVerification == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vVerificationCodeBorder;
      View vVerificationCodeBorder = ViewBindings.findChildViewById(rootView, id);
      if (vVerificationCodeBorder == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw toolbar view. The root cast needs a
      // ConstraintLayout or it throws ClassCastException.
      return new MultiFactorAuthenticationReAuthFragmentBinding((ConstraintLayout) rootView, btLogin,
          etVerificationCode, ivSkip30Days, llMFAFormLogin, loginProgressBar, binding_tbMultiFactor,
          tvGetMFACode, tvResendCode, tvSkipFor30Days, tvTextMessageVerification,
          tvVerificationCode, vLoading, vVerificationCodeBorder);
    }
    // id is the first absent id in lookup order. For example, if tbMultiFactor is missing, its
    // name is reported and neither the toolbar bind nor any later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
