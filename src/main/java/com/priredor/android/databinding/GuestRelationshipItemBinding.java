/*
 * Wraps the guest relationship row layout, exposing a check-in button, a card view, the guest
 * picture, three text views and two separator views as fields. inflate inflates the layout and
 * passes its root to bind, which resolves all eight children by id. Every child is required: bind
 * stops at the first lookup that returns null and throws with that view's resource name, so a
 * built binding never holds a null field. getRoot returns the ConstraintLayout root.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGuestCheckIn;

  @NonNull
  public final CardView cvGuestPicture;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestNotInSession;

  @NonNull
  public final TextView tvGuestRelationshipName;

  /**
   * Exposed as a plain View, so bind accepts any view type under this id without a failing cast;
   * the same holds for vSeparator.
   */
  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vSeparator;

  private GuestRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGuestCheckIn, @NonNull CardView cvGuestPicture,
      @NonNull ImageView ivGuestPicture, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestNotInSession, @NonNull TextView tvGuestRelationshipName,
      @NonNull View vHorizontalSeparator, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btGuestCheckIn = btGuestCheckIn;
    this.cvGuestPicture = cvGuestPicture;
    this.ivGuestPicture = ivGuestPicture;
    this.tvGuestName = tvGuestName;
    this.tvGuestNotInSession = tvGuestNotInSession;
    this.tvGuestRelationshipName = tvGuestRelationshipName;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the row itself is returned for bind, and parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.guest_relationship_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestRelationshipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btGuestCheckIn;
      Button btGuestCheckIn = ViewBindings.findChildViewById(rootView, id);
      // Checks follow field order, so if btGuestCheckIn and vSeparator are both absent, the error
      // names btGuestCheckIn.
      if (btGuestCheckIn == null) {
        break missingId;
      }

      id = R.id.cvGuestPicture;
      // The assignment casts to CardView, so a view of another type under this id fails with
      // ClassCastException before the null check is reached.
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvGuestPicture == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestNotInSession;
      TextView tvGuestNotInSession = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNotInSession == null) {
        break missingId;
      }

      id = R.id.tvGuestRelationshipName;
      TextView tvGuestRelationshipName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRelationshipName == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new GuestRelationshipItemBinding((ConstraintLayout) rootView, btGuestCheckIn,
          cvGuestPicture, ivGuestPicture, tvGuestName, tvGuestNotInSession, tvGuestRelationshipName,
          vHorizontalSeparator, vSeparator);
    }
    // id holds the last id set before the break, such as R.id.vSeparator when only the final
    // separator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
