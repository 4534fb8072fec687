/*
 * Inflates or binds the a_table_seat layout and holds four required children of its FrameLayout
 * root: two ImageViews, the seat-number TextView and a TableSeatCenterView. inflate creates the
 * tree, optionally adds it to a parent, and then calls bind. bind looks up ivBlockedSeat,
 * ivCheckedGuest, tvSeatNumber and vTableSeatCenter in that order, and the first one that comes
 * back null stops the search. The holder is built only when all four lookups succeed.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.tables.TableSeatCenterView;

public final class ATableSeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlockedSeat;

  @NonNull
  public final ImageView ivCheckedGuest;

  @NonNull
  public final TextView tvSeatNumber;

  @NonNull
  public final TableSeatCenterView vTableSeatCenter;

  private ATableSeatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlockedSeat,
      @NonNull ImageView ivCheckedGuest, @NonNull TextView tvSeatNumber,
      @NonNull TableSeatCenterView vTableSeatCenter) {
    this.rootView = rootView;
    this.ivBlockedSeat = ivBlockedSeat;
    this.ivCheckedGuest = ivCheckedGuest;
    this.tvSeatNumber = tvSeatNumber;
    this.vTableSeatCenter = vTableSeatCenter;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATableSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATableSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's LayoutParams; attachment waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.a_table_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATableSeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides the error: if tvSeatNumber and vTableSeatCenter are both missing, id holds
    // tvSeatNumber when the block breaks, and the message names tvSeatNumber.
    missingId: {
      id = R.id.ivBlockedSeat;
      ImageView ivBlockedSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockedSeat == null) {
        break missingId;
      }

      id = R.id.ivCheckedGuest;
      ImageView ivCheckedGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedGuest == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber;
      TextView tvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      id = R.id.vTableSeatCenter;
      TableSeatCenterView vTableSeatCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTableSeatCenter == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the FrameLayout cast throws for a
      // root of another type.
      return new ATableSeatBinding((FrameLayout) rootView, ivBlockedSeat, ivCheckedGuest,
          tvSeatNumber, vTableSeatCenter);
    }
    // id is whichever of the four ids was assigned last before the break, so this resolves the
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
