/*
 * Wraps the views of the add_guest_relationship_labels_fragment layout in one object, with a final
 * field for each required child, including a nested toolbar binding. Both inflate overloads create
 * the layout and pass its root to bind. Bind finds fifteen children by id in a fixed order, binds
 * the toolbar child through its own binding type and only then calls the private constructor. Any
 * child not found stops the search and raises a NullPointerException that names its id, so no
 * binding exists with an unset field.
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

public final class AddGuestRelationshipLabelsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddRelationshipLabel;

  @NonNull
  public final CardView cvFirstGuestPicture;

  @NonNull
  public final EditText etNewRelationshipType;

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
   * Typed as the toolbar's own binding, which bind builds from the view found under this id, so
   * callers reach the toolbar's children through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditRelationshipsLabels;

  @NonNull
  public final TextInputLayout tilSearchRelationshipLabels;

  @NonNull
  public final TextView tvRelationshipTitle;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vListSeparator;

  @NonNull
  public final View vToolBarSeparator;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this after all fifteen
   * lookups have returned non-null views.
   */
  private AddGuestRelationshipLabelsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddRelationshipLabel, @NonNull CardView cvFirstGuestPicture,
      @NonNull EditText etNewRelationshipType,
      @NonNull TextInputEditText etSearchRelationshipLabels,
      @NonNull ImageButton ibAddRelationshipLabel, @NonNull ImageView ivFirstGuest,
      @NonNull ImageView ivSecondGuest, @NonNull RecyclerView rlRelationshipsLabels,
      @NonNull DefaultMainToolbarBinding tbEditRelationshipsLabels,
      @NonNull TextInputLayout tilSearchRelationshipLabels,
      @NonNull TextView tvRelationshipTitle, @NonNull TextView tvSearchText,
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
    this.tvRelationshipTitle = tvRelationshipTitle;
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
  public static AddGuestRelationshipLabelsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root outside any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestRelationshipLabelsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout parameters.
    // The addView below attaches the root if asked, and throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.add_guest_relationship_labels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestRelationshipLabelsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing, and
    // only the first missing view is reported. For example, with btAddRelationshipLabel and
    // cvFirstGuestPicture found but etNewRelationshipType absent, the message names
    // etNewRelationshipType even if later views are also absent.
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
      // The found view is cast to the declared type on assignment. A view with this id that is not
      // a TextInputEditText therefore throws ClassCastException instead of taking the missing-id
      // path.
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

      id = R.id.tbEditRelationshipsLabels;
      View tbEditRelationshipsLabels = ViewBindings.findChildViewById(rootView, id);
      if (tbEditRelationshipsLabels == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives a null view.
      DefaultMainToolbarBinding binding_tbEditRelationshipsLabels = DefaultMainToolbarBinding.bind(tbEditRelationshipsLabels);

      id = R.id.tilSearchRelationshipLabels;
      // The layout and its inner edit text are checked as two separate required views, and either
      // one missing stops the search.
      TextInputLayout tilSearchRelationshipLabels = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchRelationshipLabels == null) {
        break missingId;
      }

      id = R.id.tvRelationshipTitle;
      TextView tvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipTitle == null) {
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

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddGuestRelationshipLabelsFragmentBinding((ConstraintLayout) rootView,
          btAddRelationshipLabel, cvFirstGuestPicture, etNewRelationshipType,
          etSearchRelationshipLabels, ibAddRelationshipLabel, ivFirstGuest, ivSecondGuest,
          rlRelationshipsLabels, binding_tbEditRelationshipsLabels, tilSearchRelationshipLabels,
          tvRelationshipTitle, tvSearchText, vHeaderSeparator, vListSeparator, vToolBarSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
