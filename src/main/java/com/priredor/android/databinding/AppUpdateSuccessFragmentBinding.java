/*
 * Binds the app_update_success_fragment layout: a continue button, a nested toolbar binding, a
 * title and a GenericLoadingView. inflate builds the tree, and bind checks each child by id in
 * field order before the private constructor stores them. The root has no field of its own here
 * and is reached only through getRoot().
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

public final class AppUpdateSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final DefaultMainToolbarBinding tbAppUpdateSuccess;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final GenericLoadingView vLoading;

  private AppUpdateSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull DefaultMainToolbarBinding tbAppUpdateSuccess,
      @NonNull TextView tvBigTitle, @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.tbAppUpdateSuccess = tbAppUpdateSuccess;
    this.tvBigTitle = tvBigTitle;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is button, toolbar, title, then loading view, and the first one that is
      // absent decides the id in the exception.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.tbAppUpdateSuccess;
      View tbAppUpdateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tbAppUpdateSuccess == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null.
      DefaultMainToolbarBinding binding_tbAppUpdateSuccess = DefaultMainToolbarBinding.bind(tbAppUpdateSuccess);

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.vLoading;
      // The generic result is cast to GenericLoadingView on assignment, so a view of another class
      // under this id throws ClassCastException instead of leaving the block.
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new AppUpdateSuccessFragmentBinding((ConstraintLayout) rootView, btContinue,
          binding_tbAppUpdateSuccess, tvBigTitle, vLoading);
    }
    // If only the loading view is absent, this gives "com.priredor.android:id/vLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
