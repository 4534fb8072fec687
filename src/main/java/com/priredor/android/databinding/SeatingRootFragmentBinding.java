/*
 * Binds seating_root_fragment: a root ConstraintLayout holding another ConstraintLayout, a
 * CardView, a Material FloatingActionButton, six FrameLayouts, two Guidelines and two plain Views,
 * plus an included toolbar exposed as a SeatingRootToolbarBinding. inflate builds the tree,
 * optionally attaches it, then calls bind. bind casts the root, resolves fourteen children by id
 * in field order, wraps the toolbar view in its own binding, and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priredor.android.R;

public final class SeatingRootFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id, distinct from clSeatingRoot, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clPopupBackground;

  @NonNull
  public final ConstraintLayout clSeatingRoot;

  @NonNull
  public final CardView cvSeatingSettings;

  @NonNull
  public final FloatingActionButton fabSeatingSettings;

  @NonNull
  public final FrameLayout flChooseFloorplan;

  @NonNull
  public final FrameLayout flPopupBackground;

  @NonNull
  public final FrameLayout flSeatingColorLegend;

  @NonNull
  public final FrameLayout flSeatingGuests;

  @NonNull
  public final FrameLayout flSeatingMap;

  @NonNull
  public final FrameLayout flSeatingSettings;

  /**
   * Guidelines are ConstraintLayout helper views. As View subclasses, they are found by id like
   * any other child.
   */
  @NonNull
  public final Guideline glHideGuests;

  @NonNull
  public final Guideline glSideBar;

  /**
   * Nested binding over the included toolbar view, built in bind once that view is found.
   */
  @NonNull
  public final SeatingRootToolbarBinding seatingToolbar;

  @NonNull
  public final View vSeatingGuestsVerticalSeparator;

  @NonNull
  public final View vShowSeatingGuests;

  /**
   * Private and reached only from bind, so a constructed instance has every field filled and every
   * lookup has succeeded.
   */
  private SeatingRootFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopupBackground, @NonNull ConstraintLayout clSeatingRoot,
      @NonNull CardView cvSeatingSettings, @NonNull FloatingActionButton fabSeatingSettings,
      @NonNull FrameLayout flChooseFloorplan, @NonNull FrameLayout flPopupBackground,
      @NonNull FrameLayout flSeatingColorLegend, @NonNull FrameLayout flSeatingGuests,
      @NonNull FrameLayout flSeatingMap, @NonNull FrameLayout flSeatingSettings,
      @NonNull Guideline glHideGuests, @NonNull Guideline glSideBar,
      @NonNull SeatingRootToolbarBinding seatingToolbar,
      @NonNull View vSeatingGuestsVerticalSeparator, @NonNull View vShowSeatingGuests) {
    this.rootView = rootView;
    this.clPopupBackground = clPopupBackground;
    this.clSeatingRoot = clSeatingRoot;
    this.cvSeatingSettings = cvSeatingSettings;
    this.fabSeatingSettings = fabSeatingSettings;
    this.flChooseFloorplan = flChooseFloorplan;
    this.flPopupBackground = flPopupBackground;
    this.flSeatingColorLegend = flSeatingColorLegend;
    this.flSeatingGuests = flSeatingGuests;
    this.flSeatingMap = flSeatingMap;
    this.flSeatingSettings = flSeatingSettings;
    this.glHideGuests = glHideGuests;
    this.glSideBar = glSideBar;
    this.seatingToolbar = seatingToolbar;
    this.vSeatingGuestsVerticalSeparator = vSeatingGuestsVerticalSeparator;
    this.vShowSeatingGuests = vShowSeatingGuests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingRootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets LayoutInflater turn the root's layout attributes into
   * params of that parent type. The addView call afterwards needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static SeatingRootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_root_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingRootFragmentBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this names the view whose
    // search just failed.
    int id;
    missingId: {
      id = R.id.clPopupBackground;
      ConstraintLayout clPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (clPopupBackground == null) {
        break missingId;
      }

      // This is not a lookup: the root doubles as clSeatingRoot because findChildViewById does not
      // match the view it starts from. A root of another type fails with ClassCastException before
      // cvSeatingSettings is checked.
      ConstraintLayout clSeatingRoot = (ConstraintLayout) rootView;

      id = R.id.cvSeatingSettings;
      CardView cvSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSeatingSettings == null) {
        break missingId;
      }

      id = R.id.fabSeatingSettings;
      // FloatingActionButton comes from the Material components library. A view with this id of
      // another type fails with ClassCastException at this assignment instead of the missing-view
      // error.
      FloatingActionButton fabSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      if (fabSeatingSettings == null) {
        break missingId;
      }

      id = R.id.flChooseFloorplan;
      FrameLayout flChooseFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (flChooseFloorplan == null) {
        break missingId;
      }

      id = R.id.flPopupBackground;
      FrameLayout flPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (flPopupBackground == null) {
        break missingId;
      }

      id = R.id.flSeatingColorLegend;
      FrameLayout flSeatingColorLegend = ViewBindings.findChildViewById(rootView, id);
      if (flSeatingColorLegend == null) {
        break missingId;
      }

      id = R.id.flSeatingGuests;
      FrameLayout flSeatingGuests = ViewBindings.findChildViewById(rootView, id);
      if (flSeatingGuests == null) {
        break missingId;
      }

      id = R.id.flSeatingMap;
      FrameLayout flSeatingMap = ViewBindings.findChildViewById(rootView, id);
      if (flSeatingMap == null) {
        break missingId;
      }

      id = R.id.flSeatingSettings;
      FrameLayout flSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      if (flSeatingSettings == null) {
        break missingId;
      }

      id = R.id.glHideGuests;
      Guideline glHideGuests = ViewBindings.findChildViewById(rootView, id);
      if (glHideGuests == null) {
        break missingId;
      }

      id = R.id.glSideBar;
      Guideline glSideBar = ViewBindings.findChildViewById(rootView, id);
      if (glSideBar == null) {
        break missingId;
      }

      id = R.id.seatingToolbar;
      View seatingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seatingToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view. An
      // exception thrown inside it propagates directly and is not reported through missingId.
      SeatingRootToolbarBinding binding_seatingToolbar = SeatingRootToolbarBinding.bind(seatingToolbar);

      id = R.id.vSeatingGuestsVerticalSeparator;
      View vSeatingGuestsVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingGuestsVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.vShowSeatingGuests;
      View vShowSeatingGuests = ViewBindings.findChildViewById(rootView, id);
      if (vShowSeatingGuests == null) {
        break missingId;
      }

      // The root goes in twice, once as the private rootView and once as clSeatingRoot, so both
      // fields refer to the same object.
      return new SeatingRootFragmentBinding((ConstraintLayout) rootView, clPopupBackground,
          clSeatingRoot, cvSeatingSettings, fabSeatingSettings, flChooseFloorplan, flPopupBackground,
          flSeatingColorLegend, flSeatingGuests, flSeatingMap, flSeatingSettings, glHideGuests,
          glSideBar, binding_seatingToolbar, vSeatingGuestsVerticalSeparator, vShowSeatingGuests);
    }
    // For example, if only vShowSeatingGuests is missing, every earlier lookup passes and the
    // message ends with com.priredor.android:id/vShowSeatingGuests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
