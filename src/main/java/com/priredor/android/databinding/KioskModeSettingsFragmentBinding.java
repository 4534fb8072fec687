/*
 * Wraps the kiosk_mode_settings_fragment layout: a ConstraintLayout root holding a RecyclerView
 * and an included toolbar. inflate produces the root and passes it to bind. bind checks both
 * children by id and throws a NullPointerException naming the first one it cannot find.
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

public final class KioskModeSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clKioskModeSetup;

  @NonNull
  public final RecyclerView rvKioskModeSetup;

  @NonNull
  public final DefaultMainToolbarBinding tbKioskModeSetup;

  private KioskModeSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKioskModeSetup, @NonNull RecyclerView rvKioskModeSetup,
      @NonNull DefaultMainToolbarBinding tbKioskModeSetup) {
    this.rootView = rootView;
    this.clKioskModeSetup = clKioskModeSetup;
    this.rvKioskModeSetup = rvKioskModeSetup;
    this.tbKioskModeSetup = tbKioskModeSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kiosk_mode_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeSettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clKioskModeSetup = (ConstraintLayout) rootView;

      id = R.id.rvKioskModeSetup;
      RecyclerView rvKioskModeSetup = ViewBindings.findChildViewById(rootView, id);
      if (rvKioskModeSetup == null) {
        break missingId;
      }

      id = R.id.tbKioskModeSetup;
      View tbKioskModeSetup = ViewBindings.findChildViewById(rootView, id);
      if (tbKioskModeSetup == null) {
        break missingId;
      }
      // The toolbar view found above is wrapped in its own binding, and the tbKioskModeSetup field
      // holds that binding.
      DefaultMainToolbarBinding binding_tbKioskModeSetup = DefaultMainToolbarBinding.bind(tbKioskModeSetup);

      return new KioskModeSettingsFragmentBinding((ConstraintLayout) rootView, clKioskModeSetup,
          rvKioskModeSetup, binding_tbKioskModeSetup);
    }
    // Only two lookups can fail, so id is either R.id.rvKioskModeSetup or R.id.tbKioskModeSetup. A
    // missing RecyclerView is reported even when the toolbar is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
