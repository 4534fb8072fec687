/*
 * Binds the sync_progress_fragment screen, which holds a nested ConstraintLayout and a
 * GenericLoadingView, to typed fields. inflate creates the screen and passes it to bind. bind
 * finds both children in order and throws a NullPointerException naming the first one missing.
 * Unlike the similarly shaped bindings, clSyncProgress is searched for rather than taken from the
 * root.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class SyncProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout found by ID, separate from rootView, since the lookup searches only the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout clSyncProgress;

  @NonNull
  public final GenericLoadingView vLoading;

  private SyncProgressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSyncProgress, @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.clSyncProgress = clSyncProgress;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned, not the parent; attaching happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sync_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the ID that was not found, and that ID is reported after the block.
    missingId: {
      id = R.id.clSyncProgress;
      ConstraintLayout clSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (clSyncProgress == null) {
        break missingId;
      }

      id = R.id.vLoading;
      // The generic lookup casts to GenericLoadingView, so a view of another type under vLoading
      // throws ClassCastException here.
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new SyncProgressFragmentBinding((ConstraintLayout) rootView, clSyncProgress,
          vLoading);
    }
    // The resource name makes the missing layout entry readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
