/*
 * Binds the app_update_offline_fragment layout: a retry button, a nested toolbar binding, title
 * and description text, and a guideline. inflate builds the tree, and bind finds each child by id
 * before calling the private constructor. clAppUpdateOffline and getRoot() return the same
 * ConstraintLayout, because bind fills that field from the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AppUpdateOfflineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button found under the id btTryAgain; this class attaches no listener to it.
   */
  @NonNull
  public final Button btTryAgain;

  @NonNull
  public final ConstraintLayout clAppUpdateOffline;

  @NonNull
  public final DefaultMainToolbarBinding tbAppUpdateOffline;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Guideline vCenterGuideline;

  private AppUpdateOfflineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btTryAgain, @NonNull ConstraintLayout clAppUpdateOffline,
      @NonNull DefaultMainToolbarBinding tbAppUpdateOffline, @NonNull TextView tvBigTitle,
      @NonNull TextView tvDescription, @NonNull Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.btTryAgain = btTryAgain;
    this.clAppUpdateOffline = clAppUpdateOffline;
    this.tbAppUpdateOffline = tbAppUpdateOffline;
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
  public static AppUpdateOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_offline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateOfflineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // btTryAgain is checked first, so a layout lacking both the button and the title reports the
      // button.
      id = R.id.btTryAgain;
      Button btTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btTryAgain == null) {
        break missingId;
      }

      // A cast of the root rather than an id lookup; it sits between two lookups but cannot leave
      // the block, and it throws ClassCastException for a root of another type before the toolbar
      // is searched.
      ConstraintLayout clAppUpdateOffline = (ConstraintLayout) rootView;

      id = R.id.tbAppUpdateOffline;
      View tbAppUpdateOffline = ViewBindings.findChildViewById(rootView, id);
      if (tbAppUpdateOffline == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view.
      DefaultMainToolbarBinding binding_tbAppUpdateOffline = DefaultMainToolbarBinding.bind(tbAppUpdateOffline);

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

      // This is the second cast of the same root, and it cannot fail once the earlier cast has
      // succeeded.
      return new AppUpdateOfflineFragmentBinding((ConstraintLayout) rootView, btTryAgain,
          clAppUpdateOffline, binding_tbAppUpdateOffline, tvBigTitle, tvDescription,
          vCenterGuideline);
    }
    // In the example above the name is "com.priredor.android:id/btTryAgain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
