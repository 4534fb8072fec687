/*
 * Binds the edit_seating_map_color_fragment layout to typed fields: a RecyclerView, an included
 * toolbar and a separator view. inflate creates the views and passes the root to bind. bind finds
 * each child by id and wraps the toolbar view with DefaultDetailToolbarBinding.bind, so that field
 * holds a nested binding rather than a plain view. A missing child stops bind with an exception
 * naming it; otherwise the private constructor stores the references, which never change
 * afterwards.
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

public final class EditSeatingMapColorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditSeatingMapColor;

  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final View vToolBarSeparator;

  private EditSeatingMapColorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditSeatingMapColor,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlEditSeatingMapColor = rlEditSeatingMapColor;
    this.tbEditGuestField = tbEditGuestField;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSeatingMapColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSeatingMapColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_seating_map_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSeatingMapColorFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is tracked so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlEditSeatingMapColor;
      RecyclerView rlEditSeatingMapColor = ViewBindings.findChildViewById(rootView, id);
      if (rlEditSeatingMapColor == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      // Looked up as a plain View rather than a specific widget class, because the view is only
      // handed on to DefaultDetailToolbarBinding.bind below.
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent toolbar is reported here under
      // tbEditGuestField. Anything the nested bind throws propagates out of this method unchanged.
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      return new EditSeatingMapColorFragmentBinding((ConstraintLayout) rootView,
          rlEditSeatingMapColor, binding_tbEditGuestField, vToolBarSeparator);
    }
    // id is the lookup that broke out of the block. For example, a layout that has the
    // RecyclerView but not the toolbar yields tbEditGuestField's package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
