/*
 * Gives typed access to the filter bar layout: three image views and a text view under a
 * ConstraintLayout root. Every creation path ends in bind, which resolves the four children by id
 * in a fixed order. On the first absent view it throws with that view's resource name, so no
 * binding is ever returned with a null field.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestFaceSheetFilterBarViewBinding implements ViewBinding {
  /**
   * Outer container of the bar, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeViewType;

  @NonNull
  public final ImageView ivFilterGuests;

  @NonNull
  public final ImageView ivSortGuests;

  @NonNull
  public final TextView tvGuestListName;

  private GuestFaceSheetFilterBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeViewType, @NonNull ImageView ivFilterGuests,
      @NonNull ImageView ivSortGuests, @NonNull TextView tvGuestListName) {
    this.rootView = rootView;
    this.ivChangeViewType = ivChangeViewType;
    this.ivFilterGuests = ivFilterGuests;
    this.ivSortGuests = ivSortGuests;
    this.tvGuestListName = tvGuestListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFaceSheetFilterBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add the returned root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFaceSheetFilterBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. A parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.guest_face_sheet_filter_bar_view, parent, false);
    // Passing attachToParent as true with a null parent reaches this call and fails on the null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFaceSheetFilterBarViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivChangeViewType;
      ImageView ivChangeViewType = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeViewType == null) {
        break missingId;
      }

      id = R.id.ivFilterGuests;
      ImageView ivFilterGuests = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterGuests == null) {
        break missingId;
      }

      id = R.id.ivSortGuests;
      ImageView ivSortGuests = ViewBindings.findChildViewById(rootView, id);
      if (ivSortGuests == null) {
        break missingId;
      }

      id = R.id.tvGuestListName;
      TextView tvGuestListName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestListName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-ConstraintLayout root throws a
      // ClassCastException here.
      return new GuestFaceSheetFilterBarViewBinding((ConstraintLayout) rootView, ivChangeViewType,
          ivFilterGuests, ivSortGuests, tvGuestListName);
    }
    // For example, if ivSortGuests is absent, tvGuestListName is never looked up and the message
    // names ivSortGuests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
