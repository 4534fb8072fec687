/*
 * Binds the guest seated floorplans screen: a ConstraintLayout root holding a RecyclerView, a
 * guest picture view, two separators and an included toolbar that gets its own
 * DefaultDetailToolbarBinding. inflate builds R.layout.guest_seated_floorplans_fragment and passes
 * the root to bind. bind checks each child in turn, builds the nested toolbar binding, and only
 * then calls the private constructor. The root object is stored twice, as rootView and as
 * clGuestSeatedFloorplans.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.guestdetail.GuestDetailPictureView;

public final class GuestSeatedFloorplansFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, so this field can never be the cause of a missing-ID error.
   */
  @NonNull
  public final ConstraintLayout clGuestSeatedFloorplans;

  @NonNull
  public final RecyclerView rlGuestSeatedFloorplans;

  /**
   * Nested binding for the included toolbar. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbGuestSeatedFloorplans;

  @NonNull
  public final GuestDetailPictureView vGuestPicture;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private GuestSeatedFloorplansFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestSeatedFloorplans,
      @NonNull RecyclerView rlGuestSeatedFloorplans,
      @NonNull DefaultDetailToolbarBinding tbGuestSeatedFloorplans,
      @NonNull GuestDetailPictureView vGuestPicture, @NonNull View vSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clGuestSeatedFloorplans = clGuestSeatedFloorplans;
    this.rlGuestSeatedFloorplans = rlGuestSeatedFloorplans;
    this.tbGuestSeatedFloorplans = tbGuestSeatedFloorplans;
    this.vGuestPicture = vGuestPicture;
    this.vSeparator = vSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestSeatedFloorplansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestSeatedFloorplansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching, and parent then only supplies layout
    // parameters. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.guest_seated_floorplans_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestSeatedFloorplansFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field; the root itself is used. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any ID is checked.
      ConstraintLayout clGuestSeatedFloorplans = (ConstraintLayout) rootView;

      id = R.id.rlGuestSeatedFloorplans;
      RecyclerView rlGuestSeatedFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestSeatedFloorplans == null) {
        break missingId;
      }

      id = R.id.tbGuestSeatedFloorplans;
      // The toolbar is fetched as a plain View and checked only for presence. Its inner views are
      // resolved by DefaultDetailToolbarBinding.bind in the next step, before the picture and
      // separator lookups run.
      View tbGuestSeatedFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (tbGuestSeatedFloorplans == null) {
        break missingId;
      }
      DefaultDetailToolbarBinding binding_tbGuestSeatedFloorplans = DefaultDetailToolbarBinding.bind(tbGuestSeatedFloorplans);

      id = R.id.vGuestPicture;
      GuestDetailPictureView vGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (vGuestPicture == null) {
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

      return new GuestSeatedFloorplansFragmentBinding((ConstraintLayout) rootView,
          clGuestSeatedFloorplans, rlGuestSeatedFloorplans, binding_tbGuestSeatedFloorplans,
          vGuestPicture, vSeparator, vToolBarSeparator);
    }
    // id holds the ID whose lookup failed. For example, if the RecyclerView and toolbar are
    // present but vGuestPicture is absent, the block breaks at that step and the message names
    // vGuestPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
