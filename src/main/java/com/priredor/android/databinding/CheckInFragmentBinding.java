/*
 * Binds the check_in_fragment layout, a ConstraintLayout containing a FrameLayout container and a
 * plain view named vBlockCheckIn. Control flows from either inflate overload into bind, which
 * finds both children by ID and only then calls the private constructor. The resulting binding
 * holds final, non-null references to the root and both children.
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

public final class CheckInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCheckInView;

  @NonNull
  public final View vBlockCheckIn;

  private CheckInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCheckInView, @NonNull View vBlockCheckIn) {
    this.rootView = rootView;
    this.flCheckInView = flCheckInView;
    this.vBlockCheckIn = vBlockCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form; the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.flCheckInView;
      // flCheckInView is checked first, so if both children are missing the error names
      // flCheckInView.
      FrameLayout flCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (flCheckInView == null) {
        break missingId;
      }

      id = R.id.vBlockCheckIn;
      // Typed only as View, so any view class with this ID passes the check.
      View vBlockCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vBlockCheckIn == null) {
        break missingId;
      }

      return new CheckInFragmentBinding((ConstraintLayout) rootView, flCheckInView, vBlockCheckIn);
    }
    // Only a break reaches this line; the message reads "Missing required view with ID: " followed
    // by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
