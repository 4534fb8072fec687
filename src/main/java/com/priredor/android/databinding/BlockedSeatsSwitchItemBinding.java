/*
 * Binds the blocked_seats_switch_item layout, a ConstraintLayout holding a SwitchCompat, a title
 * and a separator. The inflate overloads only create the view tree. bind does the checking,
 * looking up the three children in a fixed order and passing them to the private constructor. All
 * fields are final and non-null once construction succeeds.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class BlockedSeatsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swSettingsOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private BlockedSeatsSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swSettingsOption, @NonNull TextView tvTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.swSettingsOption = swSettingsOption;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedSeatsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is
    // free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedSeatsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_seats_switch_item, parent, false);
    // When the root is attached, this is its only attach point, because inflate was told not to
    // attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedSeatsSwitchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.swSettingsOption;
      // findChildViewById is generic, so the result is cast to SwitchCompat on assignment. A view
      // with this ID but of another class throws ClassCastException rather than taking the
      // missing-ID path.
      SwitchCompat swSettingsOption = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      // Reached only if the switch and title were both found. A missing separator is reported only
      // when the two earlier checks pass.
      if (vSeparator == null) {
        break missingId;
      }

      return new BlockedSeatsSwitchItemBinding((ConstraintLayout) rootView, swSettingsOption,
          tvTitle, vSeparator);
    }
    // id still holds whichever ID was being looked up at the break, so the message names the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
