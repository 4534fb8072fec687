/*
 * Inflates or binds the add_event_custom_field_options_fragment layout and holds its RecyclerView,
 * an included toolbar and a separator under a ConstraintLayout root. inflate produces the tree and
 * passes the root to bind. bind requires the three views in order and wraps the toolbar's view in
 * a DefaultMainToolbarBinding before it checks the separator. If every lookup succeeds it returns
 * the holder, and otherwise it throws NullPointerException naming the first missing id.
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

public final class AddEventCustomFieldOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditEventCustomFieldOptions;

  /**
   * Holds the nested toolbar binding built from the view with id tbEditGuestField, not the view
   * itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestField;

  @NonNull
  public final View vToolBarSeparator;

  private AddEventCustomFieldOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditEventCustomFieldOptions,
      @NonNull DefaultMainToolbarBinding tbEditGuestField, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlEditEventCustomFieldOptions = rlEditEventCustomFieldOptions;
    this.tbEditGuestField = tbEditGuestField;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventCustomFieldOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventCustomFieldOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only determines the root's LayoutParams;
    // the branch below performs the attachment.
    View root = inflater.inflate(R.layout.add_event_custom_field_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventCustomFieldOptionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rlEditEventCustomFieldOptions is checked first, so when it is missing the message names it
    // regardless of the other views.
    missingId: {
      id = R.id.rlEditEventCustomFieldOptions;
      RecyclerView rlEditEventCustomFieldOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlEditEventCustomFieldOptions == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // The nested bind happens as soon as the toolbar view is found, before vToolBarSeparator is
      // checked.
      DefaultMainToolbarBinding binding_tbEditGuestField = DefaultMainToolbarBinding.bind(tbEditGuestField);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AddEventCustomFieldOptionsFragmentBinding((ConstraintLayout) rootView,
          rlEditEventCustomFieldOptions, binding_tbEditGuestField, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
