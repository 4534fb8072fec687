/*
 * Binds the logout screen layout, in which some children are required and others may be absent.
 * bind resolves each id in turn: btLogout, tvLogoutDescription, tvLogoutTitle and vLoading cause
 * an exception naming the id when missing, while btCancel, imageView, logoutToolbar and view are
 * left null. The toolbar is handled unlike the rest: when found, its view is passed to
 * DefaultMainToolbarBinding.bind and the field holds that nested binding rather than the raw view.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

@SuppressWarnings("ALL")
public final class LogoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable: bind stores whatever the lookup returns, so callers must null-check before use.
   */
  @Nullable
  public final Button btCancel;

  @NonNull
  public final Button btLogout;

  @Nullable
  public final ImageView imageView;

  /**
   * Holds a nested binding built from the toolbar view, or null when no logoutToolbar view exists
   * under the root.
   */
  @Nullable
  public final DefaultMainToolbarBinding logoutToolbar;

  @NonNull
  public final TextView tvLogoutDescription;

  @NonNull
  public final TextView tvLogoutTitle;

  @NonNull
  public final GenericLoadingView vLoading;

  @Nullable
  public final View view;

  private LogoutFragmentBinding(@NonNull ConstraintLayout rootView, @Nullable Button btCancel,
      @NonNull Button btLogout, @Nullable ImageView imageView,
      @Nullable DefaultMainToolbarBinding logoutToolbar,
      @NonNull TextView tvLogoutDescription, @NonNull TextView tvLogoutTitle,
      @NonNull GenericLoadingView vLoading, @Nullable View view) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btLogout = btLogout;
    this.imageView = imageView;
    this.logoutToolbar = logoutToolbar;
    this.tvLogoutDescription = tvLogoutDescription;
    this.tvLogoutTitle = tvLogoutTitle;
    this.vLoading = vLoading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The optional lookups also overwrite id, but they never break out, so a thrown message still
    // names a required view.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.logoutToolbar;
      View logoutToolbar = ViewBindings.findChildViewById(rootView, id);
      // Stays null when the toolbar view is absent; the nested bind is called only with a non-null
      // view.
      DefaultMainToolbarBinding logoutToolbarBinding = null;
      if (logoutToolbar != null) {
        logoutToolbarBinding = DefaultMainToolbarBinding.bind(logoutToolbar);
      }

      id = R.id.tvLogoutDescription;
      TextView tvLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDescription == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      TextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The last lookup is optional, so a layout without this id still produces a binding, with
      // view set to null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);

      // Reached once the four required views are found; the optional fields pass through as found,
      // or as null.
      return new LogoutFragmentBinding((ConstraintLayout) rootView, btCancel, btLogout, imageView,
          logoutToolbarBinding, tvLogoutDescription, tvLogoutTitle, vLoading, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
