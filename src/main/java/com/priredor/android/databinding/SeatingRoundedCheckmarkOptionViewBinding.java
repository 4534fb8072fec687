/*
 * Binds a ConstraintLayout-rooted option row to its checkmark image button and title text. The
 * inflate overloads inflate the layout and hand the root to bind, which can also be called on a
 * root inflated elsewhere. bind resolves the two children by id, in order, and throws naming the
 * first missing one.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingRoundedCheckmarkOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCheckmark;

  @NonNull
  public final TextView tvOptionTitle;

  private SeatingRoundedCheckmarkOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCheckmark, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.ibCheckmark = ibCheckmark;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingRoundedCheckmarkOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes its layout params from the layout alone and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingRoundedCheckmarkOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_rounded_checkmark_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingRoundedCheckmarkOptionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if ibCheckmark is found but tvOptionTitle is not, id holds R.id.tvOptionTitle at
    // the break, and the exception message ends in that resource's full name.
    missingId: {
      id = R.id.ibCheckmark;
      ImageButton ibCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ibCheckmark == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Otherwise this throws
      // ClassCastException rather than the missing-view error.
      return new SeatingRoundedCheckmarkOptionViewBinding((ConstraintLayout) rootView, ibCheckmark,
          tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
