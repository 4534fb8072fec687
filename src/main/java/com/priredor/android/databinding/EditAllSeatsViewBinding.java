/*
 * Gives typed access to the child views of the edit_all_seats_view layout, so callers do not have
 * to look views up one by one. Both inflate overloads create the layout and pass its root to bind.
 * bind can also be called directly on a root that is already inflated. bind looks up all twelve
 * child views by id and builds an instance only when every one is present. The instance keeps the
 * root ConstraintLayout plus four IncreaseDecreaseSeatButtons, two ImageButtons and six separator
 * views, all final. The first id that cannot be found ends bind with a NullPointerException naming
 * that id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.edit.seats.IncreaseDecreaseSeatButtons;

/**
 * The constructor is private, so instances come only from bind, which checks every view, and every
 * public field is therefore non-null once an instance exists.
 */
public final class EditAllSeatsViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is any other type
   * fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four IncreaseDecreaseSeatButtons fields holds a different child, matched by its
   * own id; their behaviour lives in that class, not here.
   */
  @NonNull
  public final IncreaseDecreaseSeatButtons clBottomSeatButtons;

  @NonNull
  public final IncreaseDecreaseSeatButtons clLeftSeatButtons;

  @NonNull
  public final IncreaseDecreaseSeatButtons clRightSeatButtons;

  @NonNull
  public final IncreaseDecreaseSeatButtons clTopSeatsButtons;

  /**
   * This class attaches no listeners or state to the two ImageButtons, so any click handling must
   * be wired up by the caller.
   */
  @NonNull
  public final ImageButton ibLockLeftAndRightSeats;

  @NonNull
  public final ImageButton ibLockTopAndBottomSeats;

  /**
   * The six separator fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vBottomSeatsBottomSeparator;

  @NonNull
  public final View vLeftSeatsBottomSeparator;

  @NonNull
  public final View vLeftSeatsTopSeparator;

  @NonNull
  public final View vRightSeatsBottomSeparator;

  @NonNull
  public final View vSeatsSeparator;

  @NonNull
  public final View vTopSeatsBottomSeparator;

  /**
   * Only stores the references; all null checks have already been done in bind before this is
   * reached.
   */
  private EditAllSeatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncreaseDecreaseSeatButtons clBottomSeatButtons,
      @NonNull IncreaseDecreaseSeatButtons clLeftSeatButtons,
      @NonNull IncreaseDecreaseSeatButtons clRightSeatButtons,
      @NonNull IncreaseDecreaseSeatButtons clTopSeatsButtons,
      @NonNull ImageButton ibLockLeftAndRightSeats, @NonNull ImageButton ibLockTopAndBottomSeats,
      @NonNull View vBottomSeatsBottomSeparator, @NonNull View vLeftSeatsBottomSeparator,
      @NonNull View vLeftSeatsTopSeparator, @NonNull View vRightSeatsBottomSeparator,
      @NonNull View vSeatsSeparator, @NonNull View vTopSeatsBottomSeparator) {
    this.rootView = rootView;
    this.clBottomSeatButtons = clBottomSeatButtons;
    this.clLeftSeatButtons = clLeftSeatButtons;
    this.clRightSeatButtons = clRightSeatButtons;
    this.clTopSeatsButtons = clTopSeatsButtons;
    this.ibLockLeftAndRightSeats = ibLockLeftAndRightSeats;
    this.ibLockTopAndBottomSeats = ibLockTopAndBottomSeats;
    this.vBottomSeatsBottomSeparator = vBottomSeatsBottomSeparator;
    this.vLeftSeatsBottomSeparator = vLeftSeatsBottomSeparator;
    this.vLeftSeatsTopSeparator = vLeftSeatsTopSeparator;
    this.vRightSeatsBottomSeparator = vRightSeatsBottomSeparator;
    this.vSeatsSeparator = vSeatsSeparator;
    this.vTopSeatsBottomSeparator = vTopSeatsBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAllSeatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAllSeatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using attachToRoot false lets the inflater build the root's
    // layout params from parent; attaching happens below instead. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.edit_all_seats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static EditAllSeatsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and each one assigns id first, so after a break id holds the
    // failed view's id and later views are never looked up. Example: if clBottomSeatButtons is
    // found but clLeftSeatButtons is not, id equals R.id.clLeftSeatButtons and the remaining ten
    // lookups are skipped.
    missingId: {
      id = R.id.clBottomSeatButtons;
      // findChildViewById searches the views beneath rootView, so an id that sits on the root
      // itself would not pass this check.
      IncreaseDecreaseSeatButtons clBottomSeatButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSeatButtons == null) {
        break missingId;
      }

      id = R.id.clLeftSeatButtons;
      IncreaseDecreaseSeatButtons clLeftSeatButtons = ViewBindings.findChildViewById(rootView, id);
      if (clLeftSeatButtons == null) {
        break missingId;
      }

      id = R.id.clRightSeatButtons;
      IncreaseDecreaseSeatButtons clRightSeatButtons = ViewBindings.findChildViewById(rootView, id);
      if (clRightSeatButtons == null) {
        break missingId;
      }

      id = R.id.clTopSeatsButtons;
      IncreaseDecreaseSeatButtons clTopSeatsButtons = ViewBindings.findChildViewById(rootView, id);
      if (clTopSeatsButtons == null) {
        break missingId;
      }

      id = R.id.ibLockLeftAndRightSeats;
      ImageButton ibLockLeftAndRightSeats = ViewBindings.findChildViewById(rootView, id);
      if (ibLockLeftAndRightSeats == null) {
        break missingId;
      }

      id = R.id.ibLockTopAndBottomSeats;
      ImageButton ibLockTopAndBottomSeats = ViewBindings.findChildViewById(rootView, id);
      if (ibLockTopAndBottomSeats == null) {
        break missingId;
      }

      id = R.id.vBottomSeatsBottomSeparator;
      View vBottomSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeatsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vLeftSeatsBottomSeparator;
      View vLeftSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSeatsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vLeftSeatsTopSeparator;
      View vLeftSeatsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSeatsTopSeparator == null) {
        break missingId;
      }

      id = R.id.vRightSeatsBottomSeparator;
      View vRightSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRightSeatsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vSeatsSeparator;
      View vSeatsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeatsSeparator == null) {
        break missingId;
      }

      id = R.id.vTopSeatsBottomSeparator;
      View vTopSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeatsBottomSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new EditAllSeatsViewBinding((ConstraintLayout) rootView, clBottomSeatButtons,
          clLeftSeatButtons, clRightSeatButtons, clTopSeatsButtons, ibLockLeftAndRightSeats,
          ibLockTopAndBottomSeats, vBottomSeatsBottomSeparator, vLeftSeatsBottomSeparator,
          vLeftSeatsTopSeparator, vRightSeatsBottomSeparator, vSeatsSeparator,
          vTopSeatsBottomSeparator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
