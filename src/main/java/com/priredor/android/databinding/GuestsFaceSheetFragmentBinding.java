/*
 * Binds the guests face-sheet screen: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, an EmptyView, a GenericLoadingView, a GuestFaceSheetFilterBarView and two
 * separators around the filter bar. inflate builds R.layout.guests_face_sheet_fragment and hands
 * the root to bind. bind resolves all seven children in a fixed order and throws on the first one
 * that is missing. The binding holds only these view references and keeps no other state.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.EmptyView;
import com.priredor.android.view.GenericLoadingView;
import com.priredor.android.view.guests.GuestFaceSheetFilterBarView;

public final class GuestsFaceSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches the descendants of the root's children. This view therefore need
   * not be a direct child of the root; it may sit inside another container in the layout.
   */
  @NonNull
  public final RecyclerView guestsFaceSheetRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final EmptyView vEmpty;

  @NonNull
  public final View vFilterBarBottomSeparator;

  @NonNull
  public final View vFilterBarTopSeparator;

  @NonNull
  public final GenericLoadingView vGuestsFaceSheetLoading;

  @NonNull
  public final GuestFaceSheetFilterBarView vGuestsFilterBar;

  private GuestsFaceSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guestsFaceSheetRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContainer, @NonNull EmptyView vEmpty,
      @NonNull View vFilterBarBottomSeparator, @NonNull View vFilterBarTopSeparator,
      @NonNull GenericLoadingView vGuestsFaceSheetLoading,
      @NonNull GuestFaceSheetFilterBarView vGuestsFilterBar) {
    this.rootView = rootView;
    this.guestsFaceSheetRecyclerView = guestsFaceSheetRecyclerView;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.vEmpty = vEmpty;
    this.vFilterBarBottomSeparator = vFilterBarBottomSeparator;
    this.vFilterBarTopSeparator = vFilterBarTopSeparator;
    this.vGuestsFaceSheetLoading = vGuestsFaceSheetLoading;
    this.vGuestsFilterBar = vGuestsFilterBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsFaceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsFaceSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means parent only supplies layout parameters. addView attaches the view
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.guests_face_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsFaceSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. For example, with the RecyclerView
    // and SwipeRefreshLayout present and vEmpty missing, the block breaks at the third step, so
    // the four later views are never searched and the error names vEmpty.
    missingId: {
      id = R.id.guestsFaceSheetRecyclerView;
      RecyclerView guestsFaceSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guestsFaceSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContainer;
      SwipeRefreshLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Both filter-bar separators are required. A layout that lacks either one makes bind throw
      // rather than return a binding with a null field.
      id = R.id.vFilterBarBottomSeparator;
      View vFilterBarBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFilterBarBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vFilterBarTopSeparator;
      View vFilterBarTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFilterBarTopSeparator == null) {
        break missingId;
      }

      id = R.id.vGuestsFaceSheetLoading;
      // The inferred type must match the view's real class. A view with this ID that is not a
      // GenericLoadingView causes a ClassCastException instead of the missing-ID error.
      GenericLoadingView vGuestsFaceSheetLoading = ViewBindings.findChildViewById(rootView, id);
      if (vGuestsFaceSheetLoading == null) {
        break missingId;
      }

      id = R.id.vGuestsFilterBar;
      GuestFaceSheetFilterBarView vGuestsFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (vGuestsFilterBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed. A root of
      // another type therefore throws ClassCastException at this point.
      return new GuestsFaceSheetFragmentBinding((ConstraintLayout) rootView,
          guestsFaceSheetRecyclerView, swipeRefreshLayoutContainer, vEmpty,
          vFilterBarBottomSeparator, vFilterBarTopSeparator, vGuestsFaceSheetLoading,
          vGuestsFilterBar);
    }
    // id names the first child not found. getResourceName converts it to a readable resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
