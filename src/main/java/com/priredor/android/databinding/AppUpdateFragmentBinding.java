/*
 * Binds the app_update_fragment layout, whose only bound child is flAppUpdate, a FrameLayout under
 * the ConstraintLayout root. inflate builds the tree, and bind confirms the FrameLayout exists
 * before creating the binding; otherwise bind throws with the resource name of the missing view.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AppUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAppUpdate;

  private AppUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAppUpdate) {
    this.rootView = rootView;
    this.flAppUpdate = flAppUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flAppUpdate;
      FrameLayout flAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (flAppUpdate == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing FrameLayout is reported
      // before a wrong root type.
      return new AppUpdateFragmentBinding((ConstraintLayout) rootView, flAppUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the FrameLayout is absent, the message reads "Missing required view with ID:
    // com.priredor.android:id/flAppUpdate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
