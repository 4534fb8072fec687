/*
 * Wraps the views of the add_guest_relationships_fragment layout in one object, with a final field
 * for each required child. Both inflate overloads create the layout and pass its root to bind.
 * Bind reuses the root itself as clEditGuestRelationships, finds seven more children by id in a
 * fixed order, binds the toolbar child through its own binding type and then calls the private
 * constructor. Any child not found stops the search and raises a NullPointerException naming its
 * id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class AddGuestRelationshipsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clEditGuestRelationships;

  @NonNull
  public final TextInputEditText etSearchGuestRelationships;

  @NonNull
  public final RecyclerView rlEditGuestRelationships;

  /**
   * A nested binding built from the toolbar view, so its own children are reached through this
   * field.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestField;

  @NonNull
  public final TextInputLayout tilSearchGuestRelationships;

  @NonNull
  public final TextView tvRelationshipTitle;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private AddGuestRelationshipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditGuestRelationships,
      @NonNull TextInputEditText etSearchGuestRelationships,
      @NonNull RecyclerView rlEditGuestRelationships,
      @NonNull DefaultMainToolbarBinding tbEditGuestField,
      @NonNull TextInputLayout tilSearchGuestRelationships,
      @NonNull TextView tvRelationshipTitle, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clEditGuestRelationships = clEditGuestRelationships;
    this.etSearchGuestRelationships = etSearchGuestRelationships;
    this.rlEditGuestRelationships = rlEditGuestRelationships;
    this.tbEditGuestField = tbEditGuestField;
    this.tilSearchGuestRelationships = tilSearchGuestRelationships;
    this.tvRelationshipTitle = tvRelationshipTitle;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout parameters and addView
    // attaches the root. That call throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.add_guest_relationships_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestRelationshipsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as this view without a lookup, before id is set. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than reaching the
      // missing-id message.
      ConstraintLayout clEditGuestRelationships = (ConstraintLayout) rootView;

      // From here each step sets id before searching, so a break leaves id naming the first
      // missing view. With etSearchGuestRelationships found and rlEditGuestRelationships absent,
      // the message names rlEditGuestRelationships and the five later views are not searched.
      id = R.id.etSearchGuestRelationships;
      TextInputEditText etSearchGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuestRelationships == null) {
        break missingId;
      }

      id = R.id.rlEditGuestRelationships;
      RecyclerView rlEditGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (rlEditGuestRelationships == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_tbEditGuestField = DefaultMainToolbarBinding.bind(tbEditGuestField);

      id = R.id.tilSearchGuestRelationships;
      TextInputLayout tilSearchGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchGuestRelationships == null) {
        break missingId;
      }

      id = R.id.tvRelationshipTitle;
      TextView tvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      return new AddGuestRelationshipsFragmentBinding((ConstraintLayout) rootView,
          clEditGuestRelationships, etSearchGuestRelationships, rlEditGuestRelationships,
          binding_tbEditGuestField, tilSearchGuestRelationships, tvRelationshipTitle,
          vHeaderSeparator, vToolBarSeparator);
    }
    // Reached only through a break, and every break follows an assignment of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
