/*
 * Wraps a screen for choosing or adding a relationship label between two guests. It holds both
 * guest images, a search field with its layout and text, a label list, an add button and an add
 * icon button, a text field for a new type, three separators and an included toolbar. inflate
 * produces the root and passes it to bind. bind resolves fourteen required lookups in a fixed
 * order, stops at the first one missing and throws with that view's resource name. The included
 * toolbar is wrapped in its own DefaultDetailToolbarBinding, so its views are reached through
 * tbEditRelationshipsLabels instead of as fields here.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class EditGuestRelationshipLabelsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddRelationshipLabel;

  @NonNull
  public final CardView cvFirstGuestPicture;

  @NonNull
  public final EditText etNewRelationshipType;

  /**
   * The search input sits inside tilSearchRelationshipLabels. Each is looked up separately under
   * the root, so both references come straight from the layout.
   */
  @NonNull
  public final TextInputEditText etSearchRelationshipLabels;

  @NonNull
  public final ImageButton ibAddRelationshipLabel;

  @NonNull
  public final ImageView ivFirstGuest;

  @NonNull
  public final ImageView ivSecondGuest;

  @NonNull
  public final RecyclerView rlRelationshipsLabels;

  /**
   * Holds a nested binding rather than a View. The included toolbar's root is found by ID here and
   * then passed to DefaultDetailToolbarBinding.bind.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbEditRelationshipsLabels;

  @NonNull
  public final TextInputLayout tilSearchRelationshipLabels;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vListSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditGuestRelationshipLabelsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddRelationshipLabel, @NonNull CardView cvFirstGuestPicture,
      @NonNull EditText etNewRelationshipType,
      @NonNull TextInputEditText etSearchRelationshipLabels,
      @NonNull ImageButton ibAddRelationshipLabel, @NonNull ImageView ivFirstGuest,
      @NonNull ImageView ivSecondGuest, @NonNull RecyclerView rlRelationshipsLabels,
      @NonNull DefaultDetailToolbarBinding tbEditRelationshipsLabels,
      @NonNull TextInputLayout tilSearchRelationshipLabels, @NonNull TextView tvSearchText,
      @NonNull View vHeaderSeparator, @NonNull View vListSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.btAddRelationshipLabel = btAddRelationshipLabel;
    this.cvFirstGuestPicture = cvFirstGuestPicture;
    this.etNewRelationshipType = etNewRelationshipType;
    this.etSearchRelationshipLabels = etSearchRelationshipLabels;
    this.ibAddRelationshipLabel = ibAddRelationshipLabel;
    this.ivFirstGuest = ivFirstGuest;
    this.ivSecondGuest = ivSecondGuest;
    this.rlRelationshipsLabels = rlRelationshipsLabels;
    this.tbEditRelationshipsLabels = tbEditRelationshipsLabels;
    this.tilSearchRelationshipLabels = tilSearchRelationshipLabels;
    this.tvSearchText = tvSearchText;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vListSeparator = vListSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestRelationshipLabelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestRelationshipLabelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. The parent only
    // lends layout params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.edit_guest_relationship_labels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestRelationshipLabelsFragmentBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name.
    int id;
    // Every required lookup first stores its ID in id, then breaks here on null, skipping the
    // return. For example, if ibAddRelationshipLabel is absent, the four views before it were
    // found, id is R.id.ibAddRelationshipLabel and the nine later lookups never run.
    missingId: {
      id = R.id.btAddRelationshipLabel;
      Button btAddRelationshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (btAddRelationshipLabel == null) {
        break missingId;
      }

      id = R.id.cvFirstGuestPicture;
      CardView cvFirstGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstGuestPicture == null) {
        break missingId;
      }

      id = R.id.etNewRelationshipType;
      EditText etNewRelationshipType = ViewBindings.findChildViewById(rootView, id);
      if (etNewRelationshipType == null) {
        break missingId;
      }

      id = R.id.etSearchRelationshipLabels;
      TextInputEditText etSearchRelationshipLabels = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRelationshipLabels == null) {
        break missingId;
      }

      id = R.id.ibAddRelationshipLabel;
      ImageButton ibAddRelationshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ibAddRelationshipLabel == null) {
        break missingId;
      }

      id = R.id.ivFirstGuest;
      ImageView ivFirstGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstGuest == null) {
        break missingId;
      }

      id = R.id.ivSecondGuest;
      ImageView ivSecondGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondGuest == null) {
        break missingId;
      }

      id = R.id.rlRelationshipsLabels;
      RecyclerView rlRelationshipsLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlRelationshipsLabels == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View because only the nested binding needs its
      // concrete type.
      id = R.id.tbEditRelationshipsLabels;
      View tbEditRelationshipsLabels = ViewBindings.findChildViewById(rootView, id);
      if (tbEditRelationshipsLabels == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws propagates directly instead of passing through the throw below.
      DefaultDetailToolbarBinding binding_tbEditRelationshipsLabels = DefaultDetailToolbarBinding.bind(tbEditRelationshipsLabels);

      id = R.id.tilSearchRelationshipLabels;
      TextInputLayout tilSearchRelationshipLabels = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchRelationshipLabels == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.vListSeparator;
      View vListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vListSeparator == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EditGuestRelationshipLabelsFragmentBinding((ConstraintLayout) rootView,
          btAddRelationshipLabel, cvFirstGuestPicture, etNewRelationshipType,
          etSearchRelationshipLabels, ibAddRelationshipLabel, ivFirstGuest, ivSecondGuest,
          rlRelationshipsLabels, binding_tbEditRelationshipsLabels, tilSearchRelationshipLabels,
          tvSearchText, vHeaderSeparator, vListSeparator, vToolBarSeparator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
