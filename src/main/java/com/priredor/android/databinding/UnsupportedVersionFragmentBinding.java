/*
 * Binds the unsupported_version_fragment layout: inflate builds the tree and bind resolves the
 * update button, the main toolbar as a nested DefaultMainToolbarBinding, an optional big title and
 * the description. Required views throw when absent. tvBigTitle is the only field allowed to be
 * null, so callers must check it before use.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class UnsupportedVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final DefaultMainToolbarBinding tbUnsupportedVersion;

  /**
   * Null when the inflated layout has no view with this ID; bind passes the lookup result through
   * without checking it.
   */
  @Nullable
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDescription;

  private UnsupportedVersionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUpdate, @NonNull DefaultMainToolbarBinding tbUnsupportedVersion,
      @Nullable TextView tvBigTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.tbUnsupportedVersion = tbUnsupportedVersion;
    this.tvBigTitle = tvBigTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportedVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView itself when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unsupported_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportedVersionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btUpdate;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.tbUnsupportedVersion;
      View tbUnsupportedVersion = ViewBindings.findChildViewById(rootView, id);
      if (tbUnsupportedVersion == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested binding's bind before the remaining lookups run.
      DefaultMainToolbarBinding binding_tbUnsupportedVersion = DefaultMainToolbarBinding.bind(tbUnsupportedVersion);

      // Optional: not present in every layout variant
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, R.id.tvBigTitle);

      // The optional lookup above leaves id untouched and never breaks, so only the three required
      // IDs can appear in the exception message.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new UnsupportedVersionFragmentBinding((ConstraintLayout) rootView, btUpdate,
          binding_tbUnsupportedVersion, tvBigTitle, tvDescription);
    }
    // Resolves the integer ID to its resource name so the message identifies the view, for example
    // one ending in id/btUpdate when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
