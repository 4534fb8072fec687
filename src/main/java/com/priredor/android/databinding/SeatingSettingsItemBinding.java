/*
 * Binds one settings list row, rooted at a ConstraintLayout, to its border view, icon image and
 * name text. Either inflate overload inflates the row layout and passes the root to bind, which
 * may also wrap a root inflated elsewhere. bind resolves the three children by id in order and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class SeatingSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever view class sits at this id binds without a cast failure.
   */
  @NonNull
  public final View ivBottomBorder;

  @NonNull
  public final ImageView ivSeatingSettingsIcon;

  @NonNull
  public final TextView tvSeatingSettingsName;

  private SeatingSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBottomBorder,
      @NonNull ImageView ivSeatingSettingsIcon, @NonNull TextView tvSeatingSettingsName) {
    this.rootView = rootView;
    this.ivBottomBorder = ivBottomBorder;
    this.ivSeatingSettingsIcon = ivSeatingSettingsIcon;
    this.tvSeatingSettingsName = tvSeatingSettingsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The parent only sizes the layout params, and
    // a true attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.seating_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingSettingsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: a row layout lacking ivSeatingSettingsIcon passes the border lookup, then breaks
    // with id set to the icon id, so the message names the icon.
    missingId: {
      id = R.id.ivBottomBorder;
      View ivBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBorder == null) {
        break missingId;
      }

      id = R.id.ivSeatingSettingsIcon;
      ImageView ivSeatingSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatingSettingsIcon == null) {
        break missingId;
      }

      id = R.id.tvSeatingSettingsName;
      TextView tvSeatingSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingSettingsName == null) {
        break missingId;
      }

      return new SeatingSettingsItemBinding((ConstraintLayout) rootView, ivBottomBorder,
          ivSeatingSettingsIcon, tvSeatingSettingsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
