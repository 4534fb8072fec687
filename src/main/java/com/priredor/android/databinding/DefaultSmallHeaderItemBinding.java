/*
 * Binds a small header row layout, a ConstraintLayout with a title text and a separator view, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds the title first
 * and the separator second, and returns a holder only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class DefaultSmallHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed only as View, so any widget with this id satisfies the binding and callers can use only
   * plain View methods on it.
   */
  @NonNull
  public final View vSeparator;

  private DefaultSmallHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSmallHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSmallHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only and does not attach the view itself.
    View root = inflater.inflate(R.layout.default_small_header_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSmallHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after both children were
      // found.
      return new DefaultSmallHeaderItemBinding((ConstraintLayout) rootView, tvHeaderTitle,
          vSeparator);
    }
    // For example, a row without a separator produces a message ending in "id/vSeparator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
