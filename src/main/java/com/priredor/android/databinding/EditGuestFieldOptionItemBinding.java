/*
 * Binds the edit_guest_field_option_item layout, exposing its check mark image, option name text
 * and separator as typed fields. Inflation and bind follow a single path: bind looks up the three
 * children in order and builds the binding, or throws a NullPointerException naming the first ID
 * it could not find.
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

public final class EditGuestFieldOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so a binding always refers to the
   * views bind found.
   */
  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final View vSeparator;

  private EditGuestFieldOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvOptionName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvOptionName = tvOptionName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestFieldOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestFieldOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters but never the inflater's own attach; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.edit_guest_field_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestFieldOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      // If both this image and tvOptionName are missing, the error names ivCheckMark, since the
      // first miss leaves the block.
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException for a
      // root of another type.
      return new EditGuestFieldOptionItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvOptionName, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
