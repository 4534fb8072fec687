/*
 * Holds typed references to the views of the confirm-reset-floorplan layout. Both inflate
 * overloads read that layout and pass its root to bind. bind looks up six children by id in a
 * fixed order and builds the instance only when all are found; otherwise it throws with the first
 * missing id's name. The toolbar is wrapped in its own DefaultMainToolbarBinding.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class ConfirmResetFloorplanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirmResetFloorplan;

  /**
   * A nested binding rather than a View; the toolbar's own root view is reached through its
   * getRoot.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbConfirmResetFloorplan;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GenericLoadingView vLoading;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; no
   * field can therefore be null.
   */
  private ConfirmResetFloorplanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirmResetFloorplan,
      @NonNull DefaultMainToolbarBinding tbConfirmResetFloorplan,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirmResetFloorplan = btConfirmResetFloorplan;
    this.tbConfirmResetFloorplan = tbConfirmResetFloorplan;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmResetFloorplanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmResetFloorplanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attachment is always
    // left to the step below.
    View root = inflater.inflate(R.layout.confirm_reset_floorplan_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmResetFloorplanFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirmResetFloorplan;
      Button btConfirmResetFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmResetFloorplan == null) {
        break missingId;
      }

      id = R.id.tbConfirmResetFloorplan;
      View tbConfirmResetFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (tbConfirmResetFloorplan == null) {
        break missingId;
      }
      // Binding the toolbar can itself throw for a missing child of the toolbar, before the
      // remaining ids here are checked.
      DefaultMainToolbarBinding binding_tbConfirmResetFloorplan = DefaultMainToolbarBinding.bind(tbConfirmResetFloorplan);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; a different root type fails this cast.
      return new ConfirmResetFloorplanFragmentBinding((ConstraintLayout) rootView, btCancel,
          btConfirmResetFloorplan, binding_tbConfirmResetFloorplan, tvDescription, tvTitle,
          vLoading);
    }
    // id still holds the lookup that failed: if btCancel is found but btConfirmResetFloorplan is
    // not, the message names btConfirmResetFloorplan's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
