/*
 * Binds the kiosk_mode_setup_header_item layout, exposing a title, a description and a bottom
 * separator under a ConstraintLayout root. Both inflate overloads hand the new root to bind. bind
 * looks up the three children in order and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException with the first missing resource name.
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

/**
 * Instances come only from bind through the private constructor, so every field is a view that was
 * found.
 */
public final class KioskModeSetupHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKioskModeSetupHeaderDescription;

  @NonNull
  public final TextView tvKioskModeSetupHeaderTitle;

  @NonNull
  public final View vBottomSeparator;

  /**
   * Both text view parameters share a type, so swapped arguments would still compile. bind passes
   * the description before the title to match.
   */
  private KioskModeSetupHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKioskModeSetupHeaderDescription,
      @NonNull TextView tvKioskModeSetupHeaderTitle, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.tvKioskModeSetupHeaderDescription = tvKioskModeSetupHeaderDescription;
    this.tvKioskModeSetupHeaderTitle = tvKioskModeSetupHeaderTitle;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSetupHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeSetupHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root. A true attachToParent adds
    // it to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_mode_setup_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSetupHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvKioskModeSetupHeaderDescription;
      TextView tvKioskModeSetupHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeSetupHeaderDescription == null) {
        break missingId;
      }

      id = R.id.tvKioskModeSetupHeaderTitle;
      TextView tvKioskModeSetupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskModeSetupHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new KioskModeSetupHeaderItemBinding((ConstraintLayout) rootView,
          tvKioskModeSetupHeaderDescription, tvKioskModeSetupHeaderTitle, vBottomSeparator);
    }
    // For example, if the title and the separator are both missing, id still holds
    // R.id.tvKioskModeSetupHeaderTitle from the earlier break, so only the title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
