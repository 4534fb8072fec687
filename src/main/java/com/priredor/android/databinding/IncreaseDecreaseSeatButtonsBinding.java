/*
 * Binds the increase_decrease_seat_buttons layout, giving typed access to a minus button, a plus
 * button and the seat-count text. inflate creates the views unattached, and bind resolves the
 * three ids beneath the root. bind returns a binding only when all three exist.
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

public final class IncreaseDecreaseSeatButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument, with no id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btMinus;

  @NonNull
  public final ImageButton btPlus;

  @NonNull
  public final TextView tvNumberOfSeats;

  private IncreaseDecreaseSeatButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btMinus, @NonNull ImageButton btPlus,
      @NonNull TextView tvNumberOfSeats) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.tvNumberOfSeats = tvNumberOfSeats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseDecreaseSeatButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseDecreaseSeatButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if asked; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.increase_decrease_seat_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseDecreaseSeatButtonsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order minus, plus, count text, so with both buttons absent the error names
      // btMinus.
      id = R.id.btMinus;
      ImageButton btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      ImageButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.tvNumberOfSeats;
      TextView tvNumberOfSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSeats == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when all children were found.
      return new IncreaseDecreaseSeatButtonsBinding((ConstraintLayout) rootView, btMinus, btPlus,
          tvNumberOfSeats);
    }
    // id still holds the failing lookup's id. For an absent plus button the message ends in
    // "com.priredor.android:id/btPlus".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown uncaught, so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
