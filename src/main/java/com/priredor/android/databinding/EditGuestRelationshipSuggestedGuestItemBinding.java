/*
 * Wraps the row layout for a suggested guest: an optional picture card and image, the guest's name
 * and email, an add-relationship icon and a bottom separator. inflate produces the root and passes
 * it to bind. bind requires four views and throws with the name of the first one missing. The two
 * picture fields may come back null, so code filling the row must check them before use.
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

public final class EditGuestRelationshipSuggestedGuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no picture card, because bind never requires this view.
   */
  @Nullable
  public final CardView cvGuestPicture;

  @NonNull
  public final ImageView ivAddRelationship;

  /**
   * Optional like cvGuestPicture and looked up independently of it.
   */
  @Nullable
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvGuestEmail;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final View vBottomSeparator;

  private EditGuestRelationshipSuggestedGuestItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvGuestPicture, @NonNull ImageView ivAddRelationship,
      @Nullable ImageView ivGuestPicture, @NonNull TextView tvGuestEmail,
      @NonNull TextView tvGuestName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.cvGuestPicture = cvGuestPicture;
    this.ivAddRelationship = ivAddRelationship;
    this.ivGuestPicture = ivGuestPicture;
    this.tvGuestEmail = tvGuestEmail;
    this.tvGuestName = tvGuestName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestRelationshipSuggestedGuestItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestRelationshipSuggestedGuestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. The parent supplies
    // only layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_guest_relationship_suggested_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestRelationshipSuggestedGuestItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // id stays unassigned until the first required lookup. This still compiles because every
      // break follows an assignment, so the throw always sees a definite value.
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, R.id.cvGuestPicture);

      id = R.id.ivAddRelationship;
      ImageView ivAddRelationship = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRelationship == null) {
        break missingId;
      }

      // This optional lookup sits between required ones but never breaks, so it cannot change
      // which ID a failure reports.
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, R.id.ivGuestPicture);

      id = R.id.tvGuestEmail;
      TextView tvGuestEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestEmail == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // Reached only after all four required views were found. The cast assumes a ConstraintLayout
      // root.
      return new EditGuestRelationshipSuggestedGuestItemBinding((ConstraintLayout) rootView,
          cvGuestPicture, ivAddRelationship, ivGuestPicture, tvGuestEmail, tvGuestName,
          vBottomSeparator);
    }
    // For example, a missing email text leaves id at R.id.tvGuestEmail, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
