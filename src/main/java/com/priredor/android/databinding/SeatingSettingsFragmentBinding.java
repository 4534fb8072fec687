/*
 * Binds a ConstraintLayout-rooted settings screen whose only child reference is a RecyclerView.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up that one
 * child by id and either wraps it with the root or throws naming the id.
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

public final class SeatingSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSeatingSettings;

  private SeatingSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeatingSettings) {
    this.rootView = rootView;
    this.rvSeatingSettings = rvSeatingSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent-derived layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.seating_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingSettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvSeatingSettings;
      RecyclerView rvSeatingSettings = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the id reported on failure is always R.id.rvSeatingSettings.
      if (rvSeatingSettings == null) {
        break missingId;
      }

      // The root cast means a layout root other than ConstraintLayout ends in ClassCastException
      // here.
      return new SeatingSettingsFragmentBinding((ConstraintLayout) rootView, rvSeatingSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
