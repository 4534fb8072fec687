/*
 * Wraps the screen listing a guest's relationships: a search field inside its text-input layout, a
 * list, an included toolbar and two separators. inflate produces the root and passes it to bind.
 * bind takes the root itself as clEditGuestRelationships, resolves the remaining required children
 * in order and throws with the resource name of the first one missing. The toolbar is wrapped in a
 * nested DefaultDetailToolbarBinding, so its inner views are reached through tbEditGuestField.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class EditGuestRelationshipsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the view returned by getRoot(), because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clEditGuestRelationships;

  @NonNull
  public final TextInputEditText etSearchGuestRelationships;

  @NonNull
  public final RecyclerView rlEditGuestRelationships;

  /**
   * A nested binding built from the included toolbar's root, not a plain View.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final TextInputLayout tilSearchGuestRelationships;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditGuestRelationshipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditGuestRelationships,
      @NonNull TextInputEditText etSearchGuestRelationships,
      @NonNull RecyclerView rlEditGuestRelationships,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField,
      @NonNull TextInputLayout tilSearchGuestRelationships, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clEditGuestRelationships = clEditGuestRelationships;
    this.etSearchGuestRelationships = etSearchGuestRelationships;
    this.rlEditGuestRelationships = rlEditGuestRelationships;
    this.tbEditGuestField = tbEditGuestField;
    this.tilSearchGuestRelationships = tilSearchGuestRelationships;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestRelationshipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts and searches. A
    // non-null parent only supplies layout params, and attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.edit_guest_relationships_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestRelationshipsFragmentBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name.
    int id;
    // Each required lookup stores its ID before searching, so a break lands at the throw with the
    // missing view's ID. For example, a missing list leaves id at R.id.rlEditGuestRelationships,
    // and the toolbar and later views are never searched.
    missingId: {
      // The root is taken directly because findChildViewById searches only below the given view
      // and never returns the view itself. The cast throws ClassCastException before any lookup if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout clEditGuestRelationships = (ConstraintLayout) rootView;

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
      // The nested bind runs only after the null check, and any exception it throws propagates
      // without reaching the throw below.
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.tilSearchGuestRelationships;
      TextInputLayout tilSearchGuestRelationships = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchGuestRelationships == null) {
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

      // The first two arguments are the same cast root, which keeps clEditGuestRelationships and
      // getRoot() identical.
      return new EditGuestRelationshipsFragmentBinding((ConstraintLayout) rootView,
          clEditGuestRelationships, etSearchGuestRelationships, rlEditGuestRelationships,
          binding_tbEditGuestField, tilSearchGuestRelationships, vHeaderSeparator,
          vToolBarSeparator);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
