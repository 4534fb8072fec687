/*
 * Wraps a ConstraintLayout row that holds a floorplan name, a button, a GuestFieldSeatingView and
 * a separator, each exposed as a final field. inflate builds R.layout.guest_seated_floorplan_item
 * and passes the root to bind. bind can also be applied to a view inflated elsewhere. bind
 * resolves every child by ID before calling the private constructor, so no instance can exist with
 * a missing view.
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
import com.priredor.android.view.seating.GuestFieldSeatingView;

public final class GuestSeatedFloorplanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibShowInSeating;

  @NonNull
  public final TextView tvFloorplanName;

  @NonNull
  public final GuestFieldSeatingView vGuestFieldSeatingView;

  @NonNull
  public final View vSeparator;

  private GuestSeatedFloorplanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibShowInSeating, @NonNull TextView tvFloorplanName,
      @NonNull GuestFieldSeatingView vGuestFieldSeatingView, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ibShowInSeating = ibShowInSeating;
    this.tvFloorplanName = tvFloorplanName;
    this.vGuestFieldSeatingView = vGuestFieldSeatingView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestSeatedFloorplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestSeatedFloorplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only provides layout parameters. The
    // optional addView follows, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guest_seated_floorplan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestSeatedFloorplanItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, which leaves id naming the missing
    // view. With the button present and tvFloorplanName absent, the seating view and separator are
    // never searched.
    missingId: {
      id = R.id.ibShowInSeating;
      ImageButton ibShowInSeating = ViewBindings.findChildViewById(rootView, id);
      if (ibShowInSeating == null) {
        break missingId;
      }

      id = R.id.tvFloorplanName;
      TextView tvFloorplanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorplanName == null) {
        break missingId;
      }

      id = R.id.vGuestFieldSeatingView;
      // The generic return type is inferred from the variable. If a view with this ID exists but
      // is not a GuestFieldSeatingView, the failure is a ClassCastException rather than the
      // missing-ID error below.
      GuestFieldSeatingView vGuestFieldSeatingView = ViewBindings.findChildViewById(rootView, id);
      if (vGuestFieldSeatingView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new GuestSeatedFloorplanItemBinding((ConstraintLayout) rootView, ibShowInSeating,
          tvFloorplanName, vGuestFieldSeatingView, vSeparator);
    }
    // This line is reached only through a break, so id is always one of the four IDs assigned
    // above. getResourceName turns that integer into its package:type/name form so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
