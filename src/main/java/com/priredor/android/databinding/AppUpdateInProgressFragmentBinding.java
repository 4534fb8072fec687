/*
 * Binds the app_update_in_progress_fragment layout: a progress indicator, a nested toolbar
 * binding, title and description text, and a guideline. inflate builds the tree, bind finds the
 * children by id, and the private constructor stores them. The root is exposed twice, as getRoot()
 * and as clAppUpdateInProgress, and both refer to the same ConstraintLayout object.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priredor.android.R;

public final class AppUpdateInProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child, because bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout clAppUpdateInProgress;

  @NonNull
  public final LinearProgressIndicator lpiSyncedEvents;

  /**
   * Nested binding that wraps the toolbar view found by id.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbAppUpdateInProgress;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Guideline vCenterGuideline;

  private AppUpdateInProgressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppUpdateInProgress,
      @NonNull LinearProgressIndicator lpiSyncedEvents,
      @NonNull DefaultMainToolbarBinding tbAppUpdateInProgress, @NonNull TextView tvBigTitle,
      @NonNull TextView tvDescription, @NonNull Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.clAppUpdateInProgress = clAppUpdateInProgress;
    this.lpiSyncedEvents = lpiSyncedEvents;
    this.tbAppUpdateInProgress = tbAppUpdateInProgress;
    this.tvBigTitle = tvBigTitle;
    this.tvDescription = tvDescription;
    this.vCenterGuideline = vCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateInProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateInProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_in_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateInProgressFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast instead of by id, so it never sets id or leaves the block; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clAppUpdateInProgress = (ConstraintLayout) rootView;

      id = R.id.lpiSyncedEvents;
      LinearProgressIndicator lpiSyncedEvents = ViewBindings.findChildViewById(rootView, id);
      if (lpiSyncedEvents == null) {
        break missingId;
      }

      id = R.id.tbAppUpdateInProgress;
      View tbAppUpdateInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tbAppUpdateInProgress == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null.
      DefaultMainToolbarBinding binding_tbAppUpdateInProgress = DefaultMainToolbarBinding.bind(tbAppUpdateInProgress);

      // If lpiSyncedEvents and the toolbar are found but no tvBigTitle, id is R.id.tvBigTitle when
      // the block is left, and tvDescription and the guideline are never searched.
      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vCenterGuideline == null) {
        break missingId;
      }

      return new AppUpdateInProgressFragmentBinding((ConstraintLayout) rootView,
          clAppUpdateInProgress, lpiSyncedEvents, binding_tbAppUpdateInProgress, tvBigTitle,
          tvDescription, vCenterGuideline);
    }
    // In the example above this gives "com.priredor.android:id/tvBigTitle", which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
