/*
 * Wraps a layout holding a number picker for guest status and a separate dismiss view, and exposes
 * both as non-null typed fields. inflate produces the root and passes it to bind. bind resolves
 * the two children in order and throws with the resource name of the first one missing.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EditGuestStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npStatus;

  @NonNull
  public final View vDismissView;

  private EditGuestStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npStatus, @NonNull View vDismissView) {
    this.rootView = rootView;
    this.npStatus = npStatus;
    this.vDismissView = vDismissView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. The parent supplies
    // only layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_guest_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestStatusFragmentBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id naming that view. For example, if npStatus is
    // absent, vDismissView is never searched and the message names npStatus.
    missingId: {
      id = R.id.npStatus;
      NumberPicker npStatus = ViewBindings.findChildViewById(rootView, id);
      if (npStatus == null) {
        break missingId;
      }

      id = R.id.vDismissView;
      View vDismissView = ViewBindings.findChildViewById(rootView, id);
      if (vDismissView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EditGuestStatusFragmentBinding((ConstraintLayout) rootView, npStatus, vDismissView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
