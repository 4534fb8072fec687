/*
 * Inflates or binds the add_guest_fragment layout, whose ConstraintLayout root holds a
 * RecyclerView, an included toolbar, an EditGuestErrorView and a separator, all required, plus a
 * button and a container that may be absent. bind looks up the two optional views first without
 * checking them, takes the root itself as clEditGuest, and then checks the required views in
 * order. The first missing required view produces a NullPointerException naming its id. The
 * toolbar is stored as a DefaultMainToolbarBinding built from the view found under tbEditGuest.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.editguest.EditGuestErrorView;

public final class AddGuestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final Button btShowMoreDetails;

  /**
   * The same object as the root, exposed under its own layout id.
   */
  @NonNull
  public final ConstraintLayout clEditGuest;

  /**
   * May be null for the same reason as btShowMoreDetails; bind never rejects its absence.
   */
  @Nullable
  public final ConstraintLayout clShowMoreDetails;

  @NonNull
  public final RecyclerView rlEditGuest;

  @NonNull
  public final DefaultMainToolbarBinding tbEditGuest;

  @NonNull
  public final EditGuestErrorView vEditGuestError;

  @NonNull
  public final View vToolBarSeparator;

  private AddGuestFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button btShowMoreDetails, @NonNull ConstraintLayout clEditGuest,
      @Nullable ConstraintLayout clShowMoreDetails, @NonNull RecyclerView rlEditGuest,
      @NonNull DefaultMainToolbarBinding tbEditGuest,
      @NonNull EditGuestErrorView vEditGuestError, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.btShowMoreDetails = btShowMoreDetails;
    this.clEditGuest = clEditGuest;
    this.clShowMoreDetails = clShowMoreDetails;
    this.rlEditGuest = rlEditGuest;
    this.tbEditGuest = tbEditGuest;
    this.vEditGuestError = vEditGuestError;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_guest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional: not present in every layout variant.
      Button btShowMoreDetails = ViewBindings.findChildViewById(rootView, R.id.btShowMoreDetails);

      // The root itself serves as clEditGuest, so there is no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clEditGuest = (ConstraintLayout) rootView;

      // Optional: not present in every layout variant.
      ConstraintLayout clShowMoreDetails = ViewBindings.findChildViewById(rootView, R.id.clShowMoreDetails);

      // Only the lookups from here on can break out, so a layout without the two optional views
      // still binds.
      id = R.id.rlEditGuest;
      RecyclerView rlEditGuest = ViewBindings.findChildViewById(rootView, id);
      if (rlEditGuest == null) {
        break missingId;
      }

      id = R.id.tbEditGuest;
      View tbEditGuest = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuest == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the found view, and that binding, not the raw
      // view, is stored.
      DefaultMainToolbarBinding binding_tbEditGuest = DefaultMainToolbarBinding.bind(tbEditGuest);

      id = R.id.vEditGuestError;
      EditGuestErrorView vEditGuestError = ViewBindings.findChildViewById(rootView, id);
      if (vEditGuestError == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Both optional fields are passed through as found, null included.
      return new AddGuestFragmentBinding((ConstraintLayout) rootView, btShowMoreDetails,
          clEditGuest, clShowMoreDetails, rlEditGuest, binding_tbEditGuest, vEditGuestError,
          vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
