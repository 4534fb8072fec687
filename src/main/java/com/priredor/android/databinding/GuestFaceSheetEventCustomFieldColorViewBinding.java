/*
 * Binds the guest_face_sheet_event_custom_field_color_view layout and exposes a text view and a
 * plain view that sit under a ConstraintLayout root. inflate creates the hierarchy and passes it
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class GuestFaceSheetEventCustomFieldColorViewBinding implements ViewBinding {
  /**
   * Root container, returned by getRoot and not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventCustomFieldColorValue;

  @NonNull
  public final View vEventCustomFieldColorValue;

  private GuestFaceSheetEventCustomFieldColorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEventCustomFieldColorValue, @NonNull View vEventCustomFieldColorValue) {
    this.rootView = rootView;
    this.tvEventCustomFieldColorValue = tvEventCustomFieldColorValue;
    this.vEventCustomFieldColorValue = vEventCustomFieldColorValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFaceSheetEventCustomFieldColorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFaceSheetEventCustomFieldColorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lets the inflater build layout parameters for the root. The
    // attach flag is false, so the result is the root itself.
    View root = inflater.inflate(R.layout.guest_face_sheet_event_custom_field_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFaceSheetEventCustomFieldColorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is looked up first, so if both views are absent the message names this one.
      id = R.id.tvEventCustomFieldColorValue;
      TextView tvEventCustomFieldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCustomFieldColorValue == null) {
        break missingId;
      }

      id = R.id.vEventCustomFieldColorValue;
      View vEventCustomFieldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (vEventCustomFieldColorValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new GuestFaceSheetEventCustomFieldColorViewBinding((ConstraintLayout) rootView,
          tvEventCustomFieldColorValue, vEventCustomFieldColorValue);
    }
    // For example, if only vEventCustomFieldColorValue is absent, id still holds its value and the
    // message ends in a name of the form package:id/vEventCustomFieldColorValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
