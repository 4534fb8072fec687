/*
 * Binds the seat-label chair detail row layout: a field name, a field value and a seating colour
 * view. It uses the same two text ids as SeatDetailDefaultItemBinding and adds vSeatingColor. Its
 * bind checks the three ids in that order before constructing the binding.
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

public final class SeatLabelChairDetailViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvGuestFieldValue;

  /**
   * Declared as a plain View, so only View methods such as the background setters are available
   * without a cast.
   */
  @NonNull
  public final View vSeatingColor;

  private SeatLabelChairDetailViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuestFieldName, @NonNull TextView tvGuestFieldValue,
      @NonNull View vSeatingColor) {
    this.rootView = rootView;
    this.tvGuestFieldName = tvGuestFieldName;
    this.tvGuestFieldValue = tvGuestFieldValue;
    this.vSeatingColor = vSeatingColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatLabelChairDetailViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatLabelChairDetailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching happens through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seat_label_chair_detail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatLabelChairDetailViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldValue;
      TextView tvGuestFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldValue == null) {
        break missingId;
      }

      id = R.id.vSeatingColor;
      // Any view class matches this declared type, so this lookup fails only when the id is
      // absent, never because of the view's class.
      View vSeatingColor = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColor == null) {
        break missingId;
      }

      return new SeatLabelChairDetailViewHolderBinding((ConstraintLayout) rootView, tvGuestFieldName,
          tvGuestFieldValue, vSeatingColor);
    }
    // Example: a row with both texts but no colour view breaks at the third check, so the message
    // names vSeatingColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
