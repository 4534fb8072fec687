/*
 * Binds the edit_guest_fragment layout, exposing a list, a detail toolbar wrapped as a nested
 * DefaultDetailToolbarBinding, an EditGuestErrorView and a separator. The root itself also serves
 * as clEditGuest, so that field and getRoot return the same object. bind resolves the four
 * children in order and builds the binding, or throws a NullPointerException naming the first
 * missing resource. The inflate overloads only create the tree and call bind.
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

import com.priredor.android.R;
import com.priredor.android.view.editguest.EditGuestErrorView;

public final class EditGuestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clEditGuest;

  @NonNull
  public final RecyclerView rlEditGuest;

  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuest;

  @NonNull
  public final EditGuestErrorView vEditGuestError;

  @NonNull
  public final View vToolBarSeparator;

  private EditGuestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditGuest, @NonNull RecyclerView rlEditGuest,
      @NonNull DefaultDetailToolbarBinding tbEditGuest,
      @NonNull EditGuestErrorView vEditGuestError, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clEditGuest = clEditGuest;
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
  public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.edit_guest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view error.
      // id is not yet set here, but every break follows an assignment to id.
      ConstraintLayout clEditGuest = (ConstraintLayout) rootView;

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
      DefaultDetailToolbarBinding binding_tbEditGuest = DefaultDetailToolbarBinding.bind(tbEditGuest);

      id = R.id.vEditGuestError;
      // Custom view class, so a view of another type under this ID fails with ClassCastException.
      EditGuestErrorView vEditGuestError = ViewBindings.findChildViewById(rootView, id);
      if (vEditGuestError == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clEditGuest.
      return new EditGuestFragmentBinding((ConstraintLayout) rootView, clEditGuest, rlEditGuest,
          binding_tbEditGuest, vEditGuestError, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
