/*
 * Binds sync_progress_message_view, an icon and a message inside a ConstraintLayout, to typed
 * fields so a sync step can be shown with its image and text. inflate always passes the new view
 * to bind. bind takes the container straight from the root, then resolves the icon and the text in
 * that order. It throws on the first one missing.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SyncProgressMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the container's layout ID.
   */
  @NonNull
  public final ConstraintLayout clProgressMessage;

  @NonNull
  public final ImageView ivSyncProgress;

  @NonNull
  public final TextView tvSyncProgressMessage;

  private SyncProgressMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressMessage, @NonNull ImageView ivSyncProgress,
      @NonNull TextView tvSyncProgressMessage) {
    this.rootView = rootView;
    this.clProgressMessage = clProgressMessage;
    this.ivSyncProgress = ivSyncProgress;
    this.tvSyncProgressMessage = tvSyncProgressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns this view; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.sync_progress_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID searched last, which the code after the block reports.
    missingId: {
      // The root itself, so it can never be missing; a root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout clProgressMessage = (ConstraintLayout) rootView;

      id = R.id.ivSyncProgress;
      ImageView ivSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncProgress == null) {
        break missingId;
      }

      id = R.id.tvSyncProgressMessage;
      TextView tvSyncProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgressMessage == null) {
        break missingId;
      }

      return new SyncProgressMessageViewBinding((ConstraintLayout) rootView, clProgressMessage,
          ivSyncProgress, tvSyncProgressMessage);
    }
    // Resolves the ID to a readable name, such as com.priredor.android:id/ivSyncProgress, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
