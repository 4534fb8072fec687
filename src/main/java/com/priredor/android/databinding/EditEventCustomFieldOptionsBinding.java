/*
 * Binds the edit_event_custom_field_options layout, exposing its list, toolbar and separator as
 * typed fields. Both inflate overloads create the view tree and pass it to bind, which finds each
 * required child, wraps the toolbar in a nested DefaultDetailToolbarBinding and builds the
 * instance. bind also accepts a tree inflated elsewhere. A missing child stops construction with a
 * NullPointerException naming its resource, so no constructed binding holds a null field.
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

public final class EditEventCustomFieldOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditEventCustomFieldOptions;

  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final View vToolBarSeparator;

  private EditEventCustomFieldOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditEventCustomFieldOptions,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField, @NonNull View vToolBarSeparator) {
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
  public static EditEventCustomFieldOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventCustomFieldOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. A non-null parent only lends layout parameters,
    // and attaching is done with addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.edit_event_custom_field_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEventCustomFieldOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rlEditEventCustomFieldOptions;
      // Lookups run in this order and the first miss breaks out, so if both the list and the
      // separator are absent the error names the list's ID.
      RecyclerView rlEditEventCustomFieldOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlEditEventCustomFieldOptions == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EditEventCustomFieldOptionsBinding((ConstraintLayout) rootView, rlEditEventCustomFieldOptions, binding_tbEditGuestField, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
