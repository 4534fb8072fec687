/*
 * Binds the check_in_main_event_fragment layout, a ConstraintLayout holding two CheckInView
 * children, one for the main guest and one for the plus-ones. The inflate overloads create the
 * tree and defer to bind. bind verifies both children by ID, in that order, and constructs the
 * binding only when both exist. The two fields have the same type, so they are told apart only by
 * their layout IDs.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.guestdetail.CheckInView;

public final class CheckInMainEventFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckInView vMainGuestCheckIn;

  @NonNull
  public final CheckInView vPlusOnesCheckIn;

  private CheckInMainEventFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckInView vMainGuestCheckIn, @NonNull CheckInView vPlusOnesCheckIn) {
    this.rootView = rootView;
    this.vMainGuestCheckIn = vMainGuestCheckIn;
    this.vPlusOnesCheckIn = vPlusOnesCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInMainEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInMainEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_main_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static CheckInMainEventFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.vMainGuestCheckIn;
      // The generic lookup result is cast to CheckInView on assignment. A view with this ID but of
      // a different class throws ClassCastException, not the missing-ID error.
      CheckInView vMainGuestCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vMainGuestCheckIn == null) {
        break missingId;
      }

      id = R.id.vPlusOnesCheckIn;
      // Checked second, so this ID is reported only when vMainGuestCheckIn was found.
      CheckInView vPlusOnesCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vPlusOnesCheckIn == null) {
        break missingId;
      }

      return new CheckInMainEventFragmentBinding((ConstraintLayout) rootView, vMainGuestCheckIn,
          vPlusOnesCheckIn);
    }
    // The ID left in id is turned into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
