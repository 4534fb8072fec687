/*
 * Wraps the guest-not-found view layout, exposing its image and two text views as fields. bind
 * looks up all three by id and requires each one, throwing with the resource name of the first it
 * cannot find. inflate creates the view and passes it to bind.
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

public final class GuestNotFoundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuestNotFound;

  @NonNull
  public final TextView tvGuestNotFound;

  @NonNull
  public final TextView tvTrySearch;

  private GuestNotFoundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuestNotFound, @NonNull TextView tvGuestNotFound,
      @NonNull TextView tvTrySearch) {
    this.rootView = rootView;
    this.ivGuestNotFound = ivGuestNotFound;
    this.tvGuestNotFound = tvGuestNotFound;
    this.tvTrySearch = tvTrySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestNotFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestNotFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated view itself is returned for bind; a parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.guest_not_found_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestNotFoundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuestNotFound;
      ImageView ivGuestNotFound = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several views are missing the error names
      // ivGuestNotFound first.
      if (ivGuestNotFound == null) {
        break missingId;
      }

      id = R.id.tvGuestNotFound;
      TextView tvGuestNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNotFound == null) {
        break missingId;
      }

      id = R.id.tvTrySearch;
      TextView tvTrySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new GuestNotFoundViewBinding((ConstraintLayout) rootView, ivGuestNotFound,
          tvGuestNotFound, tvTrySearch);
    }
    // Reached only by a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
