/*
 * Gives typed access to the children of the edit_country_code_fragment layout: a RecyclerView, a
 * title TextView, two separators, and a toolbar exposed as its own DefaultDetailToolbarBinding.
 * inflate inflates the layout and passes its root to bind. bind looks up each id in turn, and for
 * the toolbar it wraps the found view with DefaultDetailToolbarBinding.bind before going on. A
 * missing id ends bind with a NullPointerException naming it. Otherwise the private constructor
 * stores the nested binding and the views.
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

import com.priredor.android.R;

public final class EditCountryCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditCountryCode;

  /**
   * Unlike the other fields, this holds a binding object rather than a View; callers reach the
   * toolbar's root through that binding, not through a view field here.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditCountryCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditCountryCode,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField,
      @NonNull TextView tvEditGuestFieldTitle, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlEditCountryCode = rlEditCountryCode;
    this.tbEditGuestField = tbEditGuestField;
    this.tvEditGuestFieldTitle = tvEditGuestFieldTitle;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, parent is added to by hand and
    // must not be null. A bind failure after that leaves the root attached.
    View root = inflater.inflate(R.layout.edit_country_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCountryCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters for failures as well: the nested toolbar binding is created before
    // tvEditGuestFieldTitle and the separators are searched for.
    missingId: {
      id = R.id.rlEditCountryCode;
      RecyclerView rlEditCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCountryCode == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      // The toolbar is first looked up as a plain View, so the null check here covers only the
      // toolbar's own id being absent from this layout.
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // The found toolbar view is passed to DefaultDetailToolbarBinding.bind, and this nested
      // binding, not the raw view, is what the constructor receives. Anything that nested call
      // throws propagates out of this bind unchanged, because it is outside the break logic.
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.tvEditGuestFieldTitle;
      TextView tvEditGuestFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldTitle == null) {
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

      // Receives the nested binding in place of the tbEditGuestField view, so the field type is
      // DefaultDetailToolbarBinding.
      return new EditCountryCodeFragmentBinding((ConstraintLayout) rootView, rlEditCountryCode,
          binding_tbEditGuestField, tvEditGuestFieldTitle, vHeaderSeparator, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
