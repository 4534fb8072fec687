/*
 * Wraps the guest-lists toolbar layout, whose root is an appcompat Toolbar, exposing its icon and
 * title views as fields. inflate passes the inflated Toolbar to bind. bind requires both children,
 * throws with the name of the first missing one, and otherwise builds the instance.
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

public final class GuestListsToolbarBinding implements ViewBinding {
  /**
   * Typed as Toolbar rather than ConstraintLayout, so getRoot returns the Toolbar itself.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivZIcon;

  @NonNull
  public final TextView titleTextView;

  private GuestListsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivZIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ivZIcon = ivZIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the inflated Toolbar, not parent. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.guest_lists_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivZIcon;
      ImageView ivZIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting to Toolbar fails with ClassCastException if the layout root is another view type.
      return new GuestListsToolbarBinding((Toolbar) rootView, ivZIcon, titleTextView);
    }
    // id is the id whose lookup returned null just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
