/*
 * Binds the edit_seats_horizontal_and_vertical_view layout to typed fields: two
 * IncreaseDecreaseSeatButtons views and two separator views. The inflate overloads create the
 * layout and delegate to bind. bind looks up the four children by id in a fixed order, and only
 * then builds the instance through the private constructor. If any lookup returns null, bind
 * throws instead, so no instance ever holds a missing view. The fields are final, and getRoot
 * returns the ConstraintLayout root.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.views.edit.seats.IncreaseDecreaseSeatButtons;

public final class EditSeatsHorizontalAndVerticalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields share the IncreaseDecreaseSeatButtons type and differ only in the id they
   * were found under.
   */
  @NonNull
  public final IncreaseDecreaseSeatButtons clHorizontalSeatsButtons;

  @NonNull
  public final IncreaseDecreaseSeatButtons clVerticalSeatButtons;

  @NonNull
  public final View vHorizontalSeatsBottomSeparator;

  @NonNull
  public final View vVerticalSeatsBottomSeparator;

  private EditSeatsHorizontalAndVerticalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncreaseDecreaseSeatButtons clHorizontalSeatsButtons,
      @NonNull IncreaseDecreaseSeatButtons clVerticalSeatButtons,
      @NonNull View vHorizontalSeatsBottomSeparator, @NonNull View vVerticalSeatsBottomSeparator) {
    this.rootView = rootView;
    this.clHorizontalSeatsButtons = clHorizontalSeatsButtons;
    this.clVerticalSeatButtons = clVerticalSeatButtons;
    this.vHorizontalSeatsBottomSeparator = vHorizontalSeatsBottomSeparator;
    this.vVerticalSeatsBottomSeparator = vVerticalSeatsBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSeatsHorizontalAndVerticalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSeatsHorizontalAndVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_seats_horizontal_and_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSeatsHorizontalAndVerticalViewBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clHorizontalSeatsButtons;
      // The lookup is typed to the IncreaseDecreaseSeatButtons class, so a view with this id of
      // any other class fails the assignment with a ClassCastException.
      IncreaseDecreaseSeatButtons clHorizontalSeatsButtons = ViewBindings.findChildViewById(rootView, id);
      if (clHorizontalSeatsButtons == null) {
        break missingId;
      }

      id = R.id.clVerticalSeatButtons;
      IncreaseDecreaseSeatButtons clVerticalSeatButtons = ViewBindings.findChildViewById(rootView, id);
      if (clVerticalSeatButtons == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeatsBottomSeparator;
      View vHorizontalSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeatsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeatsBottomSeparator;
      View vVerticalSeatsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeatsBottomSeparator == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root class throws a ClassCastException
      // at this point.
      return new EditSeatsHorizontalAndVerticalViewBinding((ConstraintLayout) rootView,
          clHorizontalSeatsButtons, clVerticalSeatButtons, vHorizontalSeatsBottomSeparator,
          vVerticalSeatsBottomSeparator);
    }
    // id still names the failing lookup. For instance, a layout with both button views but no
    // vHorizontalSeatsBottomSeparator reports that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
