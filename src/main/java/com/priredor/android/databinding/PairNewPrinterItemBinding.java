/*
 * Wraps a row layout holding device name, device address and separator views. inflate loads the
 * row, and bind looks up the three ids in order, building the holder only if all are found and
 * otherwise throwing NullPointerException with the first missing id's name.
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

public final class PairNewPrinterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked.
   */
  private PairNewPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairNewPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairNewPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so a row inflated with a parent and attachToParent false
    // gets that parent's params without being added. Passing true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.pair_new_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairNewPrinterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tvDeviceAddress;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PairNewPrinterItemBinding((ConstraintLayout) rootView, tvDeviceAddress,
          tvDeviceName, vSeparator);
    }
    // id holds the first missing id. For example, with only vSeparator absent, both text views
    // resolve and vSeparator is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
