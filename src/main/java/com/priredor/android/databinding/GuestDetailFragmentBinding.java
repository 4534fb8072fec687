/*
 * Binds guest_detail_fragment, gathering a check-in frame, a detail list, a nested toolbar
 * binding, custom picture and relationships views, and two separators. Both inflate overloads pass
 * the inflated root to bind. bind first takes the root itself as clGuestDetail, then resolves six
 * ids in order and stops at the first missing one with a NullPointerException that names it. The
 * immutable instance is built only after every id is found.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.guestdetail.GuestDetailPictureView;
import com.priredor.android.view.guestdetail.GuestRelationshipsView;

public final class GuestDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clGuestDetail;

  @NonNull
  public final FrameLayout flCheckIn;

  @NonNull
  public final RecyclerView rlGuestDetail;

  /**
   * A nested binding that wraps the toolbar view, not the view itself.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbGuestDetail;

  @NonNull
  public final GuestDetailPictureView vGuestPicture;

  @NonNull
  public final GuestRelationshipsView vGuestRelationships;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private GuestDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestDetail, @NonNull FrameLayout flCheckIn,
      @NonNull RecyclerView rlGuestDetail, @NonNull DefaultDetailToolbarBinding tbGuestDetail,
      @NonNull GuestDetailPictureView vGuestPicture,
      @NonNull GuestRelationshipsView vGuestRelationships, @NonNull View vSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clGuestDetail = clGuestDetail;
    this.flCheckIn = flCheckIn;
    this.rlGuestDetail = rlGuestDetail;
    this.tbGuestDetail = tbGuestDetail;
    this.vGuestPicture = vGuestPicture;
    this.vGuestRelationships = vGuestRelationships;
    this.vSeparator = vSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params, and attaching is done next so root is always the inflated
    // layout. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guest_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, so this entry cannot trigger the
      // missing-id path. The cast throws ClassCastException if the root is another type.
      ConstraintLayout clGuestDetail = (ConstraintLayout) rootView;

      id = R.id.flCheckIn;
      FrameLayout flCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (flCheckIn == null) {
        break missingId;
      }

      id = R.id.rlGuestDetail;
      RecyclerView rlGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestDetail == null) {
        break missingId;
      }

      id = R.id.tbGuestDetail;
      View tbGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbGuestDetail == null) {
        break missingId;
      }
      // The toolbar is bound before the picture, relationships and separator lookups, so any
      // exception from it is raised ahead of those checks.
      DefaultDetailToolbarBinding binding_tbGuestDetail = DefaultDetailToolbarBinding.bind(tbGuestDetail);

      id = R.id.vGuestPicture;
      GuestDetailPictureView vGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (vGuestPicture == null) {
        break missingId;
      }

      id = R.id.vGuestRelationships;
      GuestRelationshipsView vGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (vGuestRelationships == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      return new GuestDetailFragmentBinding((ConstraintLayout) rootView, clGuestDetail, flCheckIn,
          rlGuestDetail, binding_tbGuestDetail, vGuestPicture, vGuestRelationships, vSeparator,
          vToolBarSeparator);
    }
    // For example, with vToolBarSeparator absent, id still holds R.id.vToolBarSeparator, and the
    // message is "Missing required view with ID: " followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
