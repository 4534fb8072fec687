/*
 * Gives typed access to the single RecyclerView in choose_floor_plan_fragment. inflate builds the
 * view tree and passes it to bind. bind finds rvSeatingMaps beneath the root and either wraps both
 * views in a new binding or throws an exception that names the missing ID.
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

public final class ChooseFloorPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSeatingMaps;

  private ChooseFloorPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeatingMaps) {
    this.rootView = rootView;
    this.rvSeatingMaps = rvSeatingMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFloorPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFloorPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. When
    // attachToParent is true, the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_floor_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFloorPlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when a lookup returns null; reaching the return is
    // the success path.
    missingId: {
      id = R.id.rvSeatingMaps;
      RecyclerView rvSeatingMaps = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatingMaps == null) {
        break missingId;
      }

      return new ChooseFloorPlanFragmentBinding((ConstraintLayout) rootView, rvSeatingMaps);
    }
    // id still holds the ID of rvSeatingMaps, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
