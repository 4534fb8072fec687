/*
 * Binds sync_progress_bar_view, a ConstraintLayout holding a LinearProgressIndicator and a message
 * TextView, to typed fields so sync progress can be shown and updated. inflate creates the view
 * and always passes it on to bind. bind takes the container from the root itself, then looks up
 * the indicator and the message, throwing on the first one missing. clProgressBar and getRoot
 * refer to the same view.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priredor.android.R;

public final class SyncProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is not searched for as a child.
   */
  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final LinearProgressIndicator lpiSyncProgressBar;

  @NonNull
  public final TextView tvSyncProgressMessage;

  private SyncProgressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar,
      @NonNull LinearProgressIndicator lpiSyncProgressBar,
      @NonNull TextView tvSyncProgressMessage) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.lpiSyncProgressBar = lpiSyncProgressBar;
    this.tvSyncProgressMessage = tvSyncProgressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the bar itself is returned; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sync_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressBarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the compiler can prove it is set on every break path.
    missingId: {
      // Cannot be missing because it is the root; the cast throws ClassCastException if the layout
      // root is another type.
      ConstraintLayout clProgressBar = (ConstraintLayout) rootView;

      id = R.id.lpiSyncProgressBar;
      LinearProgressIndicator lpiSyncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lpiSyncProgressBar == null) {
        break missingId;
      }

      id = R.id.tvSyncProgressMessage;
      TextView tvSyncProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgressMessage == null) {
        break missingId;
      }

      return new SyncProgressBarViewBinding((ConstraintLayout) rootView, clProgressBar,
          lpiSyncProgressBar, tvSyncProgressMessage);
    }
    // Names the indicator or message view that was missing, using its resource name rather than
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
