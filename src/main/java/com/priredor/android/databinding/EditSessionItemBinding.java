/*
 * Binds the edit_session_item layout to typed fields: a check-mark ImageView, three TextViews and
 * a horizontal separator view. inflate turns the layout into a view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds all five children by id and only then calls the
 * private constructor. A null lookup at any step ends bind with an exception naming that id, so
 * instances never hold missing views, and their references never change.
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

public final class EditSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvSessionStats;

  @NonNull
  public final View vHorizontalSeparator;

  private EditSessionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvSessionDate, @NonNull TextView tvSessionName,
      @NonNull TextView tvSessionStats, @NonNull View vHorizontalSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionName = tvSessionName;
    this.tvSessionStats = tvSessionStats;
    this.vHorizontalSeparator = vHorizontalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back detached and without
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. When attachToParent is true,
    // the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSessionItemBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    // The block exits on the first null and leaves id at that lookup. Each later lookup follows
    // the same pattern, typed by its assignment.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvSessionDate;
      TextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvSessionStats;
      TextView tvSessionStats = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStats == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails with a ClassCastException if the layout
      // root is another class.
      return new EditSessionItemBinding((ConstraintLayout) rootView, ivCheckMark, tvSessionDate,
          tvSessionName, tvSessionStats, vHorizontalSeparator);
    }
    // For example, a layout missing only vHorizontalSeparator passes the four earlier checks and
    // reports vHorizontalSeparator's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
