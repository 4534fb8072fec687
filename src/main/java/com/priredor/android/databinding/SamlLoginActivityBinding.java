/*
 * Binds the SAML login screen layout, giving typed access to its back and login buttons, username
 * field with its label and border view, logo, form container and version text. inflate builds the
 * tree from R.layout.saml_login_activity and passes it to bind. bind looks up eight ids in turn
 * and constructs the binding only when all are present. Lookups search the root's descendants, so
 * each view is found however deeply it is nested.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SamlLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivPriredorLogo;

  @NonNull
  public final LinearLayout llFormLogin;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vUsernameBorder;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private SamlLoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull Button btLogin, @NonNull EditText etUsername, @NonNull ImageView ivPriredorLogo,
      @NonNull LinearLayout llFormLogin, @NonNull TextView tvUsername, @NonNull TextView tvVersion,
      @NonNull View vUsernameBorder) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btLogin = btLogin;
    this.etUsername = etUsername;
    this.ivPriredorLogo = ivPriredorLogo;
    this.llFormLogin = llFormLogin;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.vUsernameBorder = vUsernameBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamlLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamlLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and addView attaches once. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.saml_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamlLoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etUsername;
      // Declared as EditText, so the view with this id must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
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

      id = R.id.vUsernameBorder;
      View vUsernameBorder = ViewBindings.findChildViewById(rootView, id);
      if (vUsernameBorder == null) {
        break missingId;
      }

      // Reached only after all eight checks pass, and the root cast requires a ConstraintLayout.
      return new SamlLoginActivityBinding((ConstraintLayout) rootView, btBack, btLogin, etUsername,
          ivPriredorLogo, llFormLogin, tvUsername, tvVersion, vUsernameBorder);
    }
    // id is the first missing view in the order btBack, btLogin, etUsername, ivPriredorLogo,
    // llFormLogin, tvUsername, tvVersion, vUsernameBorder. If btLogin and tvVersion are both
    // absent, only btLogin is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
