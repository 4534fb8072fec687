/*
 * Binds the seat-detail item layout, which holds a field-name text and a field-value text. inflate
 * builds the tree from R.layout.seat_detail_default_item and passes it to bind. bind finds both
 * texts by id and creates the binding only if both exist, so neither field is ever null.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatDetailDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvGuestFieldValue;

  private SeatDetailDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuestFieldName, @NonNull TextView tvGuestFieldValue) {
    this.rootView = rootView;
    this.tvGuestFieldName = tvGuestFieldName;
    this.tvGuestFieldValue = tvGuestFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatDetailDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters. For a row placed in a
    // RecyclerView, the three-argument form with the list as parent and attachToParent false keeps
    // the row's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatDetailDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters, while adding the view
    // is left to the addView below or to the caller.
    View root = inflater.inflate(R.layout.seat_detail_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatDetailDefaultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvGuestFieldName;
      TextView tvGuestFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldName == null) {
        break missingId;
      }

      id = R.id.tvGuestFieldValue;
      TextView tvGuestFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFieldValue == null) {
        break missingId;
      }

      return new SeatDetailDefaultItemBinding((ConstraintLayout) rootView, tvGuestFieldName,
          tvGuestFieldValue);
    }
    // id holds the first missing view, checking tvGuestFieldName and then tvGuestFieldValue, and
    // the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
