/*
 * Holds typed references to the views of the fragment_guest_relationships layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves a list, a nested toolbar
 * binding, a separator and a loading view, then stores them in an immutable instance. bind can
 * also be called directly on a tree inflated elsewhere, as long as its root is a ConstraintLayout
 * and every required id exists beneath it.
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
import com.priredor.android.view.GenericLoadingView;

public final class FragmentGuestRelationshipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlGuestRelationships;

  /**
   * Held as a nested binding rather than a View, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final GuestRelationshipsToolbarBinding tbGuestRelationships;

  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final GenericLoadingView vLoading;

  private FragmentGuestRelationshipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlGuestRelationships,
      @NonNull GuestRelationshipsToolbarBinding tbGuestRelationships,
      @NonNull View vHorizontalSeparator, @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.rlGuestRelationships = rlGuestRelationships;
    this.tbGuestRelationships = tbGuestRelationships;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestRelationshipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestRelationshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and it makes inflate return the
    // layout root rather than the parent. When attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guest_relationships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestRelationshipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that was not found.
    missingId: {
      id = R.id.rlGuestRelationships;
      RecyclerView rlGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestRelationships == null) {
        break missingId;
      }

      id = R.id.tbGuestRelationships;
      View tbGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (tbGuestRelationships == null) {
        break missingId;
      }
      // The nested bind works on the found toolbar view alone, and anything it throws propagates
      // from here before the later lookups run.
      GuestRelationshipsToolbarBinding binding_tbGuestRelationships = GuestRelationshipsToolbarBinding.bind(tbGuestRelationships);

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGuestRelationshipsBinding((ConstraintLayout) rootView, rlGuestRelationships,
          binding_tbGuestRelationships, vHorizontalSeparator, vLoading);
    }
    // For example, if vLoading is absent, id still holds R.id.vLoading, so the message ends with
    // that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
