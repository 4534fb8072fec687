/*
 * Binds the seating section of a guest item: a ConstraintLayout root with a horizontal-center
 * guideline, a floorplan name label and a GuestFieldSeatingView. inflate builds it from its
 * layout, and bind resolves the three children once into public final fields. bind throws with the
 * first missing ID, so a holder never has a null field. The seating view is the app's own class,
 * so the lookup's inferred type casts the found view to it.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.GuestFieldSeatingView;

public final class GuestItemSeatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final TextView tvFloorplanName;

  /**
   * Typed as the concrete GuestFieldSeatingView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final GuestFieldSeatingView vGuestFieldSeatingView;

  private GuestItemSeatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull TextView tvFloorplanName,
      @NonNull GuestFieldSeatingView vGuestFieldSeatingView) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.tvFloorplanName = tvFloorplanName;
    this.vGuestFieldSeatingView = vGuestFieldSeatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestItemSeatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemSeatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.guest_item_seating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemSeatingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      Guideline glHorizontalCenter = ViewBindings.findChildViewById(rootView, R.id.glHorizontalCenter);
      if (glHorizontalCenter == null) {
        id = R.id.glHorizontalCenter;
        break missingId;
      }
      TextView tvFloorplanName = ViewBindings.findChildViewById(rootView, R.id.tvFloorplanName);
      if (tvFloorplanName == null) {
        id = R.id.tvFloorplanName;
        break missingId;
      }
      // If the view with this ID is not a GuestFieldSeatingView, the assignment throws
      // ClassCastException before the null check is reached.
      GuestFieldSeatingView vGuestFieldSeatingView = ViewBindings.findChildViewById(rootView, R.id.vGuestFieldSeatingView);
      if (vGuestFieldSeatingView == null) {
        id = R.id.vGuestFieldSeatingView;
        break missingId;
      }
      // The cast requires a ConstraintLayout root.
      return new GuestItemSeatingViewBinding((ConstraintLayout) rootView, glHorizontalCenter,
          tvFloorplanName, vGuestFieldSeatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
