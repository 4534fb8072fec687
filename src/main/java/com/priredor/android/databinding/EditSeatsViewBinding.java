/*
 * Binds the edit_seats_view layout to typed fields: an IncreaseDecreaseSeatButtons view, a
 * TextView and a bottom separator. Instances come only from bind, which inflate calls on the fresh
 * root. bind resolves all three children before the private constructor stores them. A missing
 * child aborts bind with an exception naming its id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.edit.seats.IncreaseDecreaseSeatButtons;

public final class EditSeatsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncreaseDecreaseSeatButtons clSeatButtons;

  @NonNull
  public final TextView tvNumberOfSeats;

  @NonNull
  public final View vBottomSeparator;

  /**
   * Private, so bind's checks cannot be skipped; every argument has already been null-checked
   * there.
   */
  private EditSeatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncreaseDecreaseSeatButtons clSeatButtons, @NonNull TextView tvNumberOfSeats,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.clSeatButtons = clSeatButtons;
    this.tvNumberOfSeats = tvNumberOfSeats;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSeatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSeatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_seats_view, parent, false);
    // Requires a non-null parent. Attaching was left out of the inflate call so that it returns
    // the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSeatsViewBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    // Checks run in field order and stop at the first null, so only one missing id is reported per
    // call.
    missingId: {
      id = R.id.clSeatButtons;
      IncreaseDecreaseSeatButtons clSeatButtons = ViewBindings.findChildViewById(rootView, id);
      if (clSeatButtons == null) {
        break missingId;
      }

      id = R.id.tvNumberOfSeats;
      TextView tvNumberOfSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSeats == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      return new EditSeatsViewBinding((ConstraintLayout) rootView, clSeatButtons, tvNumberOfSeats,
          vBottomSeparator);
    }
    // If clSeatButtons is found but tvNumberOfSeats is absent, id is tvNumberOfSeats and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
