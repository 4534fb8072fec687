/*
 * Binds guest_detail_picture_plus_one_view: the ConstraintLayout root, which is also exposed as
 * clGuestPicture, plus a picture ImageView and a total-guests TextView. inflate builds the tree
 * and delegates to bind. bind resolves the two child ids and throws a NullPointerException naming
 * the first one that is absent.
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

public final class GuestDetailPicturePlusOneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clGuestPicture;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvTotalGuests;

  private GuestDetailPicturePlusOneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestPicture, @NonNull ImageView ivGuestPicture,
      @NonNull TextView tvTotalGuests) {
    this.rootView = rootView;
    this.clGuestPicture = clGuestPicture;
    this.ivGuestPicture = ivGuestPicture;
    this.tvTotalGuests = tvTotalGuests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailPicturePlusOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailPicturePlusOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so inflate returns the layout root, which is
    // attached by hand afterwards. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_picture_plus_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailPicturePlusOneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself, so there is no lookup and no missing-id case. The cast throws
      // ClassCastException for any other root type.
      ConstraintLayout clGuestPicture = (ConstraintLayout) rootView;

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvTotalGuests;
      TextView tvTotalGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGuests == null) {
        break missingId;
      }

      return new GuestDetailPicturePlusOneViewBinding((ConstraintLayout) rootView, clGuestPicture,
          ivGuestPicture, tvTotalGuests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
