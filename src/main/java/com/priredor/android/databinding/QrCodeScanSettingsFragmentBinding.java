/*
 * Wraps the scan-settings screen layout, exposing its list and a toolbar that is bound through
 * DefaultMainToolbarBinding. inflate builds the tree from R.layout.qr_code_scan_settings_fragment
 * and passes it to bind. bind looks up the RecyclerView first and the toolbar second, and
 * constructs the binding only if both exist.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class QrCodeScanSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlQRCodeScanSettings;

  /**
   * Holds the toolbar subtree as its own binding, so that toolbar's child views are reached
   * through this field rather than by separate lookups.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbQRCodeScanSettings;

  private QrCodeScanSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlQRCodeScanSettings,
      @NonNull DefaultMainToolbarBinding tbQRCodeScanSettings) {
    this.rootView = rootView;
    this.rlQRCodeScanSettings = rlQRCodeScanSettings;
    this.tbQRCodeScanSettings = tbQRCodeScanSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScanSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScanSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the optional parent only provides layout parameters. Attaching then
    // happens once via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_scan_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScanSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlQRCodeScanSettings;
      RecyclerView rlQRCodeScanSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlQRCodeScanSettings == null) {
        break missingId;
      }

      id = R.id.tbQRCodeScanSettings;
      View tbQRCodeScanSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbQRCodeScanSettings == null) {
        break missingId;
      }
      // Delegates the toolbar's own child lookups, so a view missing inside the toolbar is
      // reported by that binding rather than here.
      DefaultMainToolbarBinding binding_tbQRCodeScanSettings = DefaultMainToolbarBinding.bind(tbQRCodeScanSettings);

      return new QrCodeScanSettingsFragmentBinding((ConstraintLayout) rootView,
          rlQRCodeScanSettings, binding_tbQRCodeScanSettings);
    }
    // id holds whichever lookup failed first. If both views are absent, only rlQRCodeScanSettings
    // is named, because the list is checked before the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
