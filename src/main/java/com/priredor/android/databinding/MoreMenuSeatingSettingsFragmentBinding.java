/*
 * Binds the more_menu_seating_settings_fragment layout: a ConstraintLayout root holding a
 * RecyclerView and an included toolbar. bind finds both children by id, then passes the toolbar's
 * view to DefaultMainToolbarBinding.bind. This binding therefore exposes the toolbar as a nested
 * binding rather than as a View.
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

public final class MoreMenuSeatingSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlMoreMenuSeatingSettings;

  @NonNull
  public final DefaultMainToolbarBinding tbMoreMenuSeatingSettings;

  private MoreMenuSeatingSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlMoreMenuSeatingSettings,
      @NonNull DefaultMainToolbarBinding tbMoreMenuSeatingSettings) {
    this.rootView = rootView;
    this.rlMoreMenuSeatingSettings = rlMoreMenuSeatingSettings;
    this.tbMoreMenuSeatingSettings = tbMoreMenuSeatingSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuSeatingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuSeatingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root. Attachment, if requested,
    // is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.more_menu_seating_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuSeatingSettingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlMoreMenuSeatingSettings;
      RecyclerView rlMoreMenuSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreMenuSeatingSettings == null) {
        break missingId;
      }

      id = R.id.tbMoreMenuSeatingSettings;
      // The toolbar is found as a plain View because its typed access comes from the nested
      // binding built next.
      View tbMoreMenuSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbMoreMenuSeatingSettings == null) {
        break missingId;
      }
      // This runs only after both lookups succeed, so the nested bind is never given null; by this
      // point the RecyclerView is already resolved.
      DefaultMainToolbarBinding binding_tbMoreMenuSeatingSettings = DefaultMainToolbarBinding.bind(tbMoreMenuSeatingSettings);

      return new MoreMenuSeatingSettingsFragmentBinding((ConstraintLayout) rootView,
          rlMoreMenuSeatingSettings, binding_tbMoreMenuSeatingSettings);
    }
    // id holds either the recycler id or the toolbar id, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
