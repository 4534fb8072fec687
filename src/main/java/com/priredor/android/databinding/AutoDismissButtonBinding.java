/*
 * Turns the auto_dismiss_button layout, rooted in a ConstraintLayout, into a binding that exposes
 * its time and title text views. Inflation and binding form one path: inflate builds the tree,
 * bind checks that each required child is present, and the private constructor stores the results
 * in final fields. A binding cannot be built over a tree that lacks either text view; bind throws
 * instead.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AutoDismissButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAutoDismissTime;

  @NonNull
  public final TextView tvAutoDismissTitle;

  private AutoDismissButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAutoDismissTime, @NonNull TextView tvAutoDismissTitle) {
    this.rootView = rootView;
    this.tvAutoDismissTime = tvAutoDismissTime;
    this.tvAutoDismissTitle = tvAutoDismissTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDismissButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDismissButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The inflater can still
    // derive layout params from that parent, and the view is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.auto_dismiss_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDismissButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.tvAutoDismissTime;
      // Lookups run in field order, so if both text views are missing, only tvAutoDismissTime is
      // named in the exception.
      TextView tvAutoDismissTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDismissTime == null) {
        break missingId;
      }

      id = R.id.tvAutoDismissTitle;
      TextView tvAutoDismissTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDismissTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-ID error, if the root is not a
      // ConstraintLayout.
      return new AutoDismissButtonBinding((ConstraintLayout) rootView, tvAutoDismissTime,
          tvAutoDismissTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
