/*
 * Binds sync_status_view, a ConstraintLayout holding one status TextView. bind resolves that
 * single child and throws a NullPointerException naming it if it is absent.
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

public final class SyncStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSyncStatus;

  private SyncStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSyncStatus) {
    this.rootView = rootView;
    this.tvSyncStatus = tvSyncStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the status view itself is returned and added to parent only
    // when asked.
    View root = inflater.inflate(R.layout.sync_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncStatusViewBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check replaces the labeled block used for several
    // lookups.
    int id = R.id.tvSyncStatus;
    TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvSyncStatus == null) {
      // The resource name, rather than the raw integer, tells which layout entry is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new SyncStatusViewBinding((ConstraintLayout) rootView, tvSyncStatus);
  }
}
