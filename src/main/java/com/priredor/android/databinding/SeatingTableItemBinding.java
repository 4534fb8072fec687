/*
 * Binds a seating table item, rooted at a ConstraintLayout, to a card view, two image views and a
 * name text. The inflate overloads inflate the item layout and pass its root to bind, which can
 * also wrap a root inflated elsewhere. bind searches for the four children by id in order. At the
 * first one not found it throws a NullPointerException with that id's resource name, so a returned
 * binding always has every field set.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageToDrag;

  @NonNull
  public final ImageView ivSeatingTable;

  @NonNull
  public final ImageView ivSeatingTableToDrag;

  @NonNull
  public final TextView tvSeatingTableName;

  private SeatingTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImageToDrag, @NonNull ImageView ivSeatingTable,
      @NonNull ImageView ivSeatingTableToDrag, @NonNull TextView tvSeatingTableName) {
    this.rootView = rootView;
    this.cvImageToDrag = cvImageToDrag;
    this.ivSeatingTable = ivSeatingTable;
    this.ivSeatingTableToDrag = ivSeatingTableToDrag;
    this.tvSeatingTableName = tvSeatingTableName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it. Attaching is done
    // below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seating_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingTableItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if the layout has cvImageToDrag and ivSeatingTable but not ivSeatingTableToDrag,
    // the third check breaks with id set to that id, and tvSeatingTableName is never searched.
    missingId: {
      id = R.id.cvImageToDrag;
      CardView cvImageToDrag = ViewBindings.findChildViewById(rootView, id);
      if (cvImageToDrag == null) {
        break missingId;
      }

      id = R.id.ivSeatingTable;
      ImageView ivSeatingTable = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatingTable == null) {
        break missingId;
      }

      id = R.id.ivSeatingTableToDrag;
      ImageView ivSeatingTableToDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatingTableToDrag == null) {
        break missingId;
      }

      id = R.id.tvSeatingTableName;
      TextView tvSeatingTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingTableName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; otherwise ClassCastException is thrown
      // here.
      return new SeatingTableItemBinding((ConstraintLayout) rootView, cvImageToDrag, ivSeatingTable,
          ivSeatingTableToDrag, tvSeatingTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
