/*
 * Wraps the row layout for one guest's relationship: an optional picture card and image, plus the
 * guest name, the relationship name, a right indicator and a separator. inflate produces the root
 * and hands it to bind. bind treats four of the views as required and throws on the first one
 * missing. The two picture views are optional, so callers must null-check cvGuestPicture and
 * ivGuestPicture before using them.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EditGuestRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout variant in use has no such view, because bind accepts the row without it.
   */
  @Nullable
  public final CardView cvGuestPicture;

  /**
   * Nullable for the same reason as cvGuestPicture. The two are looked up independently, so either
   * may exist without the other.
   */
  @Nullable
  public final ImageView ivGuestPicture;

  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvRelationshipName;

  @NonNull
  public final View vBottomSeparator;

  private EditGuestRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvGuestPicture, @Nullable ImageView ivGuestPicture,
      @NonNull ImageView ivRightIndicator, @NonNull TextView tvGuestName,
      @NonNull TextView tvRelationshipName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.cvGuestPicture = cvGuestPicture;
    this.ivGuestPicture = ivGuestPicture;
    this.ivRightIndicator = ivRightIndicator;
    this.tvGuestName = tvGuestName;
    this.tvRelationshipName = tvRelationshipName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view the
    // layout's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_guest_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestRelationshipItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Optional lookups set no id and have no null check, so a missing picture never reaches the
      // throw. id is set only before required lookups.
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, R.id.cvGuestPicture);

      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, R.id.ivGuestPicture);

      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvRelationshipName;
      TextView tvRelationshipName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // Reached only after all four required lookups succeed. The cast assumes the layout root is
      // a ConstraintLayout.
      return new EditGuestRelationshipItemBinding((ConstraintLayout) rootView, cvGuestPicture,
          ivGuestPicture, ivRightIndicator, tvGuestName, tvRelationshipName, vBottomSeparator);
    }
    // id holds the last required ID tried, which is the missing one. For example, if the name text
    // is absent, it is R.id.tvGuestName and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
