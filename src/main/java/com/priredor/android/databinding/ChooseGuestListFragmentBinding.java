/*
 * Binds choose_guest_list_fragment, whose two RecyclerViews are required. A segmented control, its
 * container and two separators are optional. bind resolves the required views with a check that
 * throws on null. It finds the optional views with a plain lookup that leaves the field null when
 * absent. Callers must null-check the four @Nullable fields before using them, while rlGuestLists
 * and rlSessions are guaranteed non-null.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.guestlists.GuestListsSegmentedControlView;

public final class ChooseGuestListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null whenever the inflated layout has no view with this ID.
   */
  @Nullable
  public final ConstraintLayout clGuestListsSegmentedControl;

  @NonNull
  public final RecyclerView rlGuestLists;

  @NonNull
  public final RecyclerView rlSessions;

  /**
   * Follows the same optional rule and is typed as the app's own segmented control view.
   */
  @Nullable
  public final GuestListsSegmentedControlView vGuestListsSegmentedControl;

  @Nullable
  public final View vHorizontalSeparator;

  @Nullable
  public final View vVerticalSeparator;

  private ChooseGuestListFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clGuestListsSegmentedControl, @NonNull RecyclerView rlGuestLists,
      @NonNull RecyclerView rlSessions,
      @Nullable GuestListsSegmentedControlView vGuestListsSegmentedControl,
      @Nullable View vHorizontalSeparator, @Nullable View vVerticalSeparator) {
    this.rootView = rootView;
    this.clGuestListsSegmentedControl = clGuestListsSegmentedControl;
    this.rlGuestLists = rlGuestLists;
    this.rlSessions = rlSessions;
    this.vGuestListsSegmentedControl = vGuestListsSegmentedControl;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. With attachToParent true, a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.choose_guest_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGuestListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not present in every layout variant, so it may be null.
      ConstraintLayout clGuestListsSegmentedControl = ViewBindings.findChildViewById(rootView,
          R.id.clGuestListsSegmentedControl);

      // id is assigned only before required lookups, so an optional view can never be the one
      // named in the exception.
      id = R.id.rlGuestLists;
      RecyclerView rlGuestLists = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestLists == null) {
        break missingId;
      }

      id = R.id.rlSessions;
      RecyclerView rlSessions = ViewBindings.findChildViewById(rootView, id);
      if (rlSessions == null) {
        break missingId;
      }

      // There is no null check here, so a missing segmented control is stored as null instead of
      // failing the bind.
      GuestListsSegmentedControlView vGuestListsSegmentedControl = ViewBindings.findChildViewById(
          rootView, R.id.vGuestListsSegmentedControl);

      // Both separators follow the same rule: a layout may contain either of them, both or
      // neither.
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, R.id.vHorizontalSeparator);

      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, R.id.vVerticalSeparator);

      // rlGuestLists and rlSessions are non-null here, because each null case above broke out of
      // the block.
      return new ChooseGuestListFragmentBinding((ConstraintLayout) rootView,
          clGuestListsSegmentedControl, rlGuestLists, rlSessions, vGuestListsSegmentedControl,
          vHorizontalSeparator, vVerticalSeparator);
    }
    // id names rlGuestLists or rlSessions, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
