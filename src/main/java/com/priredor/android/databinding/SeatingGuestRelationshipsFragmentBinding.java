/*
 * Binds the seating_guest_relationships_fragment layout: inflate creates the views and bind looks
 * up seven children by id. One of them is wrapped in a nested DefaultDetailToolbarBinding rather
 * than stored as a plain view. bind either builds the object with all references or throws naming
 * the first id it could not find, so the public fields are set once and are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingGuestRelationshipsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final RecyclerView rlSeatingGuestRelationships;

  /**
   * Holds the binding built by DefaultDetailToolbarBinding.bind from the view carrying id
   * tbSeatingGuestRelationships, not that view itself.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbSeatingGuestRelationships;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvNumberOfRelationships;

  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vToolbarHorizontalSeparator;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private SeatingGuestRelationshipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuestPicture, @NonNull RecyclerView rlSeatingGuestRelationships,
      @NonNull DefaultDetailToolbarBinding tbSeatingGuestRelationships,
      @NonNull TextView tvGuestName, @NonNull TextView tvNumberOfRelationships,
      @NonNull View vHorizontalSeparator, @NonNull View vToolbarHorizontalSeparator) {
    this.rootView = rootView;
    this.ivGuestPicture = ivGuestPicture;
    this.rlSeatingGuestRelationships = rlSeatingGuestRelationships;
    this.tbSeatingGuestRelationships = tbSeatingGuestRelationships;
    this.tvGuestName = tvGuestName;
    this.tvNumberOfRelationships = tvNumberOfRelationships;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vToolbarHorizontalSeparator = vToolbarHorizontalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.seating_guest_relationships_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingGuestRelationshipsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first null one leaves the block with id set to it,
    // skipping the constructor.
    missingId: {
      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.rlSeatingGuestRelationships;
      RecyclerView rlSeatingGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingGuestRelationships == null) {
        break missingId;
      }

      id = R.id.tbSeatingGuestRelationships;
      // Looked up as a plain View because the constructor takes the nested binding, which is built
      // from it right after the null check.
      View tbSeatingGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (tbSeatingGuestRelationships == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws stops the
      // lookups for tvGuestName and the later views; a null from the lookup itself never reaches
      // it because of the break above.
      DefaultDetailToolbarBinding tbSeatingGuestRelationshipsBinding = DefaultDetailToolbarBinding.bind(tbSeatingGuestRelationships);

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfRelationships;
      TextView tvNumberOfRelationships = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfRelationships == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vToolbarHorizontalSeparator;
      View vToolbarHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarHorizontalSeparator == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new SeatingGuestRelationshipsFragmentBinding((ConstraintLayout) rootView,
          ivGuestPicture, rlSeatingGuestRelationships, tbSeatingGuestRelationshipsBinding,
          tvGuestName, tvNumberOfRelationships, vHorizontalSeparator, vToolbarHorizontalSeparator);
    }
    // Converts the failed id to its resource name for the message, so a missing
    // tvNumberOfRelationships is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
