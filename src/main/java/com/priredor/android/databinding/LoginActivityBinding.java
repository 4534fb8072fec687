/*
 * Binds the login screen layout and exposes nineteen typed child views, among them buttons, text
 * inputs, progress bars and a custom error view. inflate builds the view tree and passes its root
 * to bind. bind looks up all nineteen children one by one and constructs the binding only after
 * every lookup has succeeded. Because the lookups run in sequence and stop at the first null, a
 * layout that lacks several ids reports only the earliest one in the check order, and no partial
 * binding is ever returned.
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
import com.priredor.android.view.login.LoginErrorTextView;

@SuppressWarnings("ALL")
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; every public field below is a view found beneath
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDemo;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btSamlLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivPriredorLogo;

  /**
   * A LinearLayout, distinct from the ConstraintLayout root; bind resolves it like any other child
   * rather than treating it as the root.
   */
  @NonNull
  public final LinearLayout llFormLogin;

  /**
   * Two separate progress bars, loginProgressBar and pbDemo, are each resolved by their own id,
   * and both are required.
   */
  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final ProgressBar pbDemo;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLeftSeparator;

  /**
   * Typed as LoginErrorTextView, so the lookup in bind throws ClassCastException if the view under
   * that id is of another class.
   */
  @NonNull
  public final LoginErrorTextView vLoginError;

  @NonNull
  public final View vPasswordBorder;

  @NonNull
  public final View vRightSeparator;

  @NonNull
  public final View vUsernameBorder;

  /**
   * Takes the nineteen views in the same order bind resolves them; only bind calls it, after all
   * of them were found non-null.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDemo,
      @NonNull Button btLogin, @NonNull Button btSamlLogin, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView ivPriredorLogo,
      @NonNull LinearLayout llFormLogin, @NonNull ProgressBar loginProgressBar,
      @NonNull ProgressBar pbDemo, @NonNull TextView tvForgotPassword, @NonNull TextView tvOr,
      @NonNull TextView tvPassword, @NonNull TextView tvUsername, @NonNull TextView tvVersion,
      @NonNull View vLeftSeparator, @NonNull LoginErrorTextView vLoginError,
      @NonNull View vPasswordBorder, @NonNull View vRightSeparator,
      @NonNull View vUsernameBorder) {
    this.rootView = rootView;
    this.btDemo = btDemo;
    this.btLogin = btLogin;
    this.btSamlLogin = btSamlLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivPriredorLogo = ivPriredorLogo;
    this.llFormLogin = llFormLogin;
    this.loginProgressBar = loginProgressBar;
    this.pbDemo = pbDemo;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOr = tvOr;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.vLeftSeparator = vLeftSeparator;
    this.vLoginError = vLoginError;
    this.vPasswordBorder = vPasswordBorder;
    this.vRightSeparator = vRightSeparator;
    this.vUsernameBorder = vUsernameBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching is left to addView below
    // so that inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id pointing at the view
    // that was null. Example: with etUsername and tvVersion both absent, the block exits at
    // etUsername and the message names that id.
    missingId: {
      id = R.id.btDemo;
      Button btDemo = ViewBindings.findChildViewById(rootView, id);
      if (btDemo == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btSamlLogin;
      Button btSamlLogin = ViewBindings.findChildViewById(rootView, id);
      if (btSamlLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivPriredorLogo;
      ImageView ivPriredorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriredorLogo == null) {
        break missingId;
      }

      id = R.id.llFormLogin;
      LinearLayout llFormLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFormLogin == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.pbDemo;
      ProgressBar pbDemo = ViewBindings.findChildViewById(rootView, id);
      if (pbDemo == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vLeftSeparator;
      View vLeftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSeparator == null) {
        break missingId;
      }

      // vLoginError is the only child of a project-specific type; its lookup goes through the same
      // null check as the plain views.
      id = R.id.vLoginError;
      LoginErrorTextView vLoginError = ViewBindings.findChildViewById(rootView, id);
      if (vLoginError == null) {
        break missingId;
      }

      id = R.id.vPasswordBorder;
      View vPasswordBorder = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordBorder == null) {
        break missingId;
      }

      id = R.id.vRightSeparator;
      View vRightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRightSeparator == null) {
        break missingId;
      }

      id = R.id.vUsernameBorder;
      View vUsernameBorder = ViewBindings.findChildViewById(rootView, id);
      if (vUsernameBorder == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new LoginActivityBinding((ConstraintLayout) rootView, btDemo, btLogin, btSamlLogin,
          etPassword, etUsername, ivPriredorLogo, llFormLogin, loginProgressBar, pbDemo,
          tvForgotPassword, tvOr, tvPassword, tvUsername, tvVersion, vLeftSeparator, vLoginError,
          vPasswordBorder, vRightSeparator, vUsernameBorder);
    }
    // Resolves the failing id to its resource name, so the exception text names the view entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
