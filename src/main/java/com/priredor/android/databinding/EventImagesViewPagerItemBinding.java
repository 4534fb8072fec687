/*
 * Gives typed access to the single ImageView of the event_images_view_pager_item layout. Inflation
 * passes through bind, which looks up ivEventImage under the root. It then either wraps the root
 * and the image together or throws with the image's resource name. getRoot returns the layout's
 * ConstraintLayout.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventImagesViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventImage;

  private EventImagesViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventImage) {
    this.rootView = rootView;
    this.ivEventImage = ivEventImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventImagesViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventImagesViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the branch below, so a
    // null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.event_images_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventImagesViewPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEventImage;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new EventImagesViewPagerItemBinding((ConstraintLayout) rootView, ivEventImage);
    }
    // Reached only when the lookup returned null. id still holds R.id.ivEventImage, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
