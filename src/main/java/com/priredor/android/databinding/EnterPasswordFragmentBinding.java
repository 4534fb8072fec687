/*
 * Binds the views of the enter_password_fragment layout to typed final fields in one pass. Callers
 * either inflate, which builds the view tree and hands it to bind, or call bind directly on a root
 * they already hold. bind looks up each required child by id, wraps the included toolbar in its
 * own binding, and throws if any lookup fails, so a returned object always has every field set.
 * getRoot returns the same ConstraintLayout that is also exposed as clEnterPassword.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class EnterPasswordFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot, which fulfils
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ConstraintLayout clEnterPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llLoginForm;

  @NonNull
  public final ProgressBar loginProgressBar;

  /**
   * This holds the binding of the included toolbar layout rather than a view, and the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEnterPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LoginErrorTextView vLoginError;

  @NonNull
  public final View vPasswordBorder;

  @NonNull
  public final View vUsernameBorder;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * the constructor itself checks nothing.
   */
  private EnterPasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull Button btLogout, @NonNull ConstraintLayout clEnterPassword,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull LinearLayout llLoginForm,
      @NonNull ProgressBar loginProgressBar, @NonNull DefaultMainToolbarBinding tbEnterPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvUsername,
      @NonNull LoginErrorTextView vLoginError, @NonNull View vPasswordBorder,
      @NonNull View vUsernameBorder) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btLogout = btLogout;
    this.clEnterPassword = clEnterPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llLoginForm = llLoginForm;
    this.loginProgressBar = loginProgressBar;
    this.tbEnterPassword = tbEnterPassword;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
    this.vLoginError = vLoginError;
    this.vPasswordBorder = vPasswordBorder;
    this.vUsernameBorder = vUsernameBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout parameters from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means parent only supplies layout parameters for the root, and
   * attaching is done separately with addView. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static EnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so only
    // the first missing view in lookup order is reported; success returns from inside the block.
    missingId: {
      id = R.id.btLogin;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this id but of another class fails with ClassCastException instead of taking the
      // missing-view path.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      // The layout's root is itself clEnterPassword, so no search is made and the root is cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout clEnterPassword = (ConstraintLayout) rootView;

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

      id = R.id.llLoginForm;
      LinearLayout llLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (llLoginForm == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.tbEnterPassword;
      View tbEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbEnterPassword == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and handed to
      // DefaultMainToolbarBinding.bind, which builds the nested binding from that subtree.
      DefaultMainToolbarBinding binding_tbEnterPassword = DefaultMainToolbarBinding.bind(tbEnterPassword);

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

      id = R.id.vUsernameBorder;
      View vUsernameBorder = ViewBindings.findChildViewById(rootView, id);
      if (vUsernameBorder == null) {
        break missingId;
      }

      return new EnterPasswordFragmentBinding((ConstraintLayout) rootView, btLogin, btLogout,
          clEnterPassword, etPassword, etUsername, llLoginForm, loginProgressBar,
          binding_tbEnterPassword, tvPassword, tvUsername, vLoginError, vPasswordBorder,
          vUsernameBorder);
    }
    // Example: if etUsername is absent, id still equals R.id.etUsername and getResourceName turns
    // it into its full package:type/entry name for the message. The error is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
