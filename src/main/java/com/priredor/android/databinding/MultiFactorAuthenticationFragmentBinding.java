/*
 * Wraps the multi-factor authentication screen layout. inflate loads it and passes the root to
 * bind, which looks up fourteen child views by id in a fixed order and builds the holder only when
 * all of them are present. Lookups stop at the first absent view and put its resource name into a
 * NullPointerException, so a layout missing any referenced id fails when bind runs rather than
 * when a field is later used. The holder stores the root plus those views in final fields, each
 * set once by the private constructor.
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

public final class MultiFactorAuthenticationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivSkip30Days;

  @NonNull
  public final ImageView ivPriredorLogo;

  @NonNull
  public final LinearLayout llMFAFormLogin;

  @NonNull
  public final ProgressBar loginProgressBar;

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

  /**
   * A custom view type; like every typed lookup in bind, a view with this id of another class
   * fails with ClassCastException rather than null.
   */
  @NonNull
  public final GenericLoadingView vLoading;

  @NonNull
  public final View vVerificationCodeBorder;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private MultiFactorAuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBack, @NonNull Button btLogin, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivSkip30Days, @NonNull ImageView ivPriredorLogo,
      @NonNull LinearLayout llMFAFormLogin, @NonNull ProgressBar loginProgressBar,
      @NonNull TextView tvGetMFACode, @NonNull TextView tvResendCode,
      @NonNull TextView tvSkipFor30Days, @NonNull TextView tvTextMessageVerification,
      @NonNull TextView tvVerificationCode, @NonNull GenericLoadingView vLoading,
      @NonNull View vVerificationCodeBorder) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btLogin = btLogin;
    this.etVerificationCode = etVerificationCode;
    this.ivSkip30Days = ivSkip30Days;
    this.ivPriredorLogo = ivPriredorLogo;
    this.llMFAFormLogin = llMFAFormLogin;
    this.loginProgressBar = loginProgressBar;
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
  public static MultiFactorAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent-derived params and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFactorAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params and the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_factor_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFactorAuthenticationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btBack;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // Button throws ClassCastException at this assignment instead of returning null.
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btLogin;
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

      id = R.id.ivPriredorLogo;
      ImageView ivPriredorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriredorLogo == null) {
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

      // The cast assumes a ConstraintLayout root; other root types throw ClassCastException.
      return new MultiFactorAuthenticationFragmentBinding((ConstraintLayout) rootView, btBack,
          btLogin, etVerificationCode, ivSkip30Days, ivPriredorLogo, llMFAFormLogin,
          loginProgressBar, tvGetMFACode, tvResendCode, tvSkipFor30Days, tvTextMessageVerification,
          tvVerificationCode, vLoading, vVerificationCodeBorder);
    }
    // Reached only through a break, so id is the first missing id in lookup order. For example, if
    // btBack exists but btLogin and vLoading do not, btLogin's name is reported and vLoading is
    // never checked. getResourceName resolves the R.id constant to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
