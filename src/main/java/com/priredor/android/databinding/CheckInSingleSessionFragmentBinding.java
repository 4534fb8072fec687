/*
 * Binds the check_in_single_session_fragment layout, a ConstraintLayout whose one required child
 * is a CheckInView for the main guest. Each inflate overload produces the tree and calls bind.
 * bind performs a single lookup and either constructs the binding or throws naming that child,
 * which is the only ID that can ever appear in its error.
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

public final class CheckInSingleSessionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckInView vMainGuestCheckInSingleSession;

  private CheckInSingleSessionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckInView vMainGuestCheckInSingleSession) {
    this.rootView = rootView;
    this.vMainGuestCheckInSingleSession = vMainGuestCheckInSingleSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInSingleSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInSingleSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_single_session_fragment, parent, false);
    // Attaching happens here rather than in inflate, so a true flag with a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInSingleSessionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.vMainGuestCheckInSingleSession;
      // The lookup result is cast to CheckInView on assignment; a view of another class under this
      // ID throws ClassCastException.
      CheckInView vMainGuestCheckInSingleSession = ViewBindings.findChildViewById(rootView, id);
      if (vMainGuestCheckInSingleSession == null) {
        break missingId;
      }

      // With one child, the only other failure at this point is the root cast, if the layout root
      // is not a ConstraintLayout.
      return new CheckInSingleSessionFragmentBinding((ConstraintLayout) rootView,
          vMainGuestCheckInSingleSession);
    }
    // Reached only when vMainGuestCheckInSingleSession is absent, so id always holds that child's
    // ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
