/*
 * Binds a layout whose root is a Toolbar to typed references for two image views and one text
 * view. Both inflate overloads end in bind, which also accepts an already inflated root. bind
 * looks each child up by id in a fixed order and either builds the immutable holder or throws
 * naming the first id not found.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingRootToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to Toolbar, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivDismissGuests;

  @NonNull
  public final ImageView ivZIcon;

  @NonNull
  public final TextView tvTitle;

  private SeatingRootToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivDismissGuests,
      @NonNull ImageView ivZIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDismissGuests = ivDismissGuests;
    this.ivZIcon = ivZIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingRootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingRootToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it. attachToRoot is always false and the
    // explicit addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.seating_root_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingRootToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivDismissGuests;
      ImageView ivDismissGuests = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissGuests == null) {
        break missingId;
      }

      id = R.id.ivZIcon;
      ImageView ivZIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SeatingRootToolbarBinding((Toolbar) rootView, ivDismissGuests, ivZIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
