/*
 * Binds the two-TextView row layout seating_log_detail_item to typed fields. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up each required child by id
 * and either returns a binding holding all of them or throws an exception naming the first one it
 * could not find.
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

public final class SeatingLogDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuestFieldName;

  @NonNull
  public final TextView tvGuestFieldValue;

  private SeatingLogDetailItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SeatingLogDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params. Attaching happens afterwards through addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static SeatingLogDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_log_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingLogDetailItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up. When a lookup returns null, the break leaves the block with
    // id still naming that child, so the message below can report it.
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

      return new SeatingLogDetailItemBinding((ConstraintLayout) rootView, tvGuestFieldName,
          tvGuestFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
