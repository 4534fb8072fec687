/*
 * Wraps the attachment_viewer_toolbar layout, whose root is a Toolbar, and holds typed references
 * to its close image and title text. Both inflate overloads end in bind, which finds each required
 * child by ID and passes them to the private constructor. An instance therefore exists only when
 * every field is non-null. Each call builds a fresh binding over the given view tree, and nothing
 * is shared between instances.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AttachmentViewerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private AttachmentViewerToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_viewer_toolbar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewerToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AttachmentViewerToolbarBinding((Toolbar) rootView, ivClose, tvTitle);
    }
    // Runs only after a break. getResourceName returns the "package:type/entry" form, so a missing
    // title gives a message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
