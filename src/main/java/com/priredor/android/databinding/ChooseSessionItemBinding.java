/*
 * Binds choose_session_item: a check mark, a session name, a details line and a bottom separator.
 * inflate builds the view and passes it to bind. bind resolves the four children in field order,
 * and a null result at any step breaks out and throws with that view's resource name. On success
 * each public field is non-null and final, and getRoot returns the ConstraintLayout root.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class ChooseSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvSessionDetails;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final View vBottomSeparator;

  /**
   * Reachable only from bind, after each of the four lookups has returned a view.
   */
  private ChooseSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvSessionDetails,
      @NonNull TextView tvSessionName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvSessionDetails = tvSessionDetails;
    this.tvSessionName = tvSessionName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSessionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds only the first missing view;
    // later views are never searched.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      // tvSessionDetails is looked up before tvSessionName, which is the order a failure report
      // follows.
      id = R.id.tvSessionDetails;
      TextView tvSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDetails == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      // Typed as View, so any view class registered under this ID passes.
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ChooseSessionItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvSessionDetails, tvSessionName, vBottomSeparator);
    }
    // Only a break reaches this point. The ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
