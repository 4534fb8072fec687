/*
 * Binds the seating_map_fragment layout: a root ConstraintLayout, a FrameLayout, an ImageView, a
 * RelativeLayout, a HorizontalScrollView and the app's SeatingScrollView. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then defers to bind. bind fills each
 * field by id lookup below the root and throws NullPointerException with the resource name of the
 * first id it cannot find. The root appears twice in the result, as rootView and as clSeatingMap.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.SeatingScrollView;

public final class SeatingMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatingMap;

  @NonNull
  public final FrameLayout flEditFloorPlan;

  @NonNull
  public final ImageView ivFloorPlanImage;

  @NonNull
  public final RelativeLayout rlSeatingMap;

  @NonNull
  public final HorizontalScrollView slHorizontalSeatingMap;

  @NonNull
  public final SeatingScrollView slSeatingMap;

  private SeatingMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatingMap, @NonNull FrameLayout flEditFloorPlan,
      @NonNull ImageView ivFloorPlanImage, @NonNull RelativeLayout rlSeatingMap,
      @NonNull HorizontalScrollView slHorizontalSeatingMap, @NonNull SeatingScrollView slSeatingMap) {
    this.rootView = rootView;
    this.clSeatingMap = clSeatingMap;
    this.flEditFloorPlan = flEditFloorPlan;
    this.ivFloorPlanImage = ivFloorPlanImage;
    this.rlSeatingMap = rlSeatingMap;
    this.slHorizontalSeatingMap = slHorizontalSeatingMap;
    this.slSeatingMap = slSeatingMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step does no lookup and no id update, because the root doubles as clSeatingMap and
      // the cast is the only check. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clSeatingMap = (ConstraintLayout) rootView;

      id = R.id.flEditFloorPlan;
      FrameLayout flEditFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (flEditFloorPlan == null) {
        break missingId;
      }

      id = R.id.ivFloorPlanImage;
      ImageView ivFloorPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFloorPlanImage == null) {
        break missingId;
      }

      id = R.id.rlSeatingMap;
      RelativeLayout rlSeatingMap = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingMap == null) {
        break missingId;
      }

      id = R.id.slHorizontalSeatingMap;
      HorizontalScrollView slHorizontalSeatingMap = ViewBindings.findChildViewById(rootView, id);
      if (slHorizontalSeatingMap == null) {
        break missingId;
      }

      // The result is assigned to the app's own SeatingScrollView type, so the view with this id
      // must be that class or a subclass. A view of another type fails with ClassCastException at
      // this assignment, not through the missingId path.
      id = R.id.slSeatingMap;
      SeatingScrollView slSeatingMap = ViewBindings.findChildViewById(rootView, id);
      if (slSeatingMap == null) {
        break missingId;
      }

      return new SeatingMapFragmentBinding((ConstraintLayout) rootView, clSeatingMap,
          flEditFloorPlan, ivFloorPlanImage, rlSeatingMap, slHorizontalSeatingMap, slSeatingMap);
    }
    // Reached only through a break, when id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
