/*
 * Holds typed references to a toolbar layout whose root is a Toolbar containing three TextViews.
 * inflate builds R.layout.guest_relationships_toolbar and hands the root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. bind finds every child before it calls
 * the private constructor, so any instance it returns has all fields non-null.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestRelationshipsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private GuestRelationshipsToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestRelationshipsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestRelationshipsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view yet.
    // Attaching happens below only when requested, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.guest_relationships_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestRelationshipsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this labeled block, so id still holds the
    // ID that failed. For example, if tvLeft is found but tvRight is absent, tvTitle is never
    // searched and the message names tvRight.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so bind needs a Toolbar root and throws ClassCastException
      // for any other root type.
      return new GuestRelationshipsToolbarBinding((Toolbar) rootView, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
