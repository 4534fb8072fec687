/*
 * Maps the event_bottom_bar_item layout, an icon and a label under a ConstraintLayout root, to
 * final fields. inflate builds the tree and delegates to bind, which looks up both children by id
 * and either returns a fully populated binding or throws naming the first missing id.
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

public final class EventBottomBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBarIcon;

  @NonNull
  public final TextView tvIconName;

  private EventBottomBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBarIcon, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivBottomBarIcon = ivBottomBarIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBottomBarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is looked up first, so when both views are absent the icon's id is the one
    // reported.
    missingId: {
      id = R.id.ivBottomBarIcon;
      ImageView ivBottomBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBarIcon == null) {
        break missingId;
      }

      id = R.id.tvIconName;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of a different class throws
      // ClassCastException instead of the missing-view error.
      return new EventBottomBarItemBinding((ConstraintLayout) rootView, ivBottomBarIcon,
          tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
