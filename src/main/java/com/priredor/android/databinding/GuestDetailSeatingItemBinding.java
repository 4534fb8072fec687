/*
 * Holds typed references to the views of the guest_detail_seating_item layout: buttons, labels, a
 * GuestFieldSeatingView and plain colour and separator views. Both inflate overloads lead to bind,
 * which looks up each child by id in a fixed order and passes the results, with the root, to the
 * private constructor. bind stops at the first absent id and throws, so any binding it returns has
 * every field set. The root is not exposed as a named field, only through getRoot.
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

public final class GuestDetailSeatingItemBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibShowInSeating;

  @NonNull
  public final ImageButton ivShowAllFloorplans;

  @NonNull
  public final TextView tvFloorplanName;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvNumberOfFloorplans;

  @NonNull
  public final GuestFieldSeatingView vGuestFieldSeatingView;

  @NonNull
  public final View vSeatingColor;

  @NonNull
  public final View vSeparator;

  private GuestDetailSeatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibShowInSeating, @NonNull ImageButton ivShowAllFloorplans,
      @NonNull TextView tvFloorplanName, @NonNull TextView tvGuestFieldName,
      @NonNull TextView tvNumberOfFloorplans, @NonNull GuestFieldSeatingView vGuestFieldSeatingView,
      @NonNull View vSeatingColor, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ibShowInSeating = ibShowInSeating;
    this.ivShowAllFloorplans = ivShowAllFloorplans;
    this.tvFloorplanName = tvFloorplanName;
    this.tvGuestFieldName = tvGuestFieldName;
    this.tvNumberOfFloorplans = tvNumberOfFloorplans;
    this.vGuestFieldSeatingView = vGuestFieldSeatingView;
    this.vSeatingColor = vSeatingColor;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDetailSeatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and leaves it detached, so layout parameters from the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDetailSeatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the returned view is the layout root rather than
    // the parent. Attaching, when asked for, is done in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.guest_detail_seating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDetailSeatingItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a
    // lookup returned null.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, ibShowInSeating is reported before vSeparator.
      id = R.id.ibShowInSeating;
      ImageButton ibShowInSeating = ViewBindings.findChildViewById(rootView, id);
      if (ibShowInSeating == null) {
        break missingId;
      }

      id = R.id.ivShowAllFloorplans;
      ImageButton ivShowAllFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllFloorplans == null) {
        break missingId;
      }

      id = R.id.tvFloorplanName;
      TextView tvFloorplanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorplanName == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfFloorplans;
      TextView tvNumberOfFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFloorplans == null) {
        break missingId;
      }

      id = R.id.vGuestFieldSeatingView;
      GuestFieldSeatingView vGuestFieldSeatingView = ViewBindings.findChildViewById(rootView, id);
      if (vGuestFieldSeatingView == null) {
        break missingId;
      }

      id = R.id.vSeatingColor;
      View vSeatingColor = ViewBindings.findChildViewById(rootView, id);
      if (vSeatingColor == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed. A root of another
      // type therefore fails here with a ClassCastException, not with the missing-view error.
      return new GuestDetailSeatingItemBinding((ConstraintLayout) rootView, ibShowInSeating,
          ivShowAllFloorplans, tvFloorplanName, tvGuestFieldName, tvNumberOfFloorplans,
          vGuestFieldSeatingView, vSeatingColor, vSeparator);
    }
    // Converts the stored id into a readable name for the exception message. getResourceName
    // itself throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
