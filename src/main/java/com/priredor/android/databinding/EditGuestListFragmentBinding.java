/*
 * Binds the edit_guest_list_fragment layout, exposing a header container, a list, a detail toolbar
 * as a nested DefaultDetailToolbarBinding, title and warning texts, and header and toolbar
 * separators. bind looks up the seven children one by one and converts the toolbar view into its
 * nested binding. It constructs the instance only when every lookup has succeeded. The inflate
 * overloads create the tree and delegate to bind, which throws a NullPointerException naming the
 * first resource not found.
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

public final class EditGuestListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID among the root's descendants. The title, warning and header separator are also
   * searched from the root, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rlEditGuestList;

  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final TextView tvEditGuestFieldWarning;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditGuestListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rlEditGuestList,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField,
      @NonNull TextView tvEditGuestFieldTitle, @NonNull TextView tvEditGuestFieldWarning,
      @NonNull View vHeaderSeparator, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.rlEditGuestList = rlEditGuestList;
    this.tbEditGuestField = tbEditGuestField;
    this.tvEditGuestFieldTitle = tvEditGuestFieldTitle;
    this.tvEditGuestFieldWarning = tvEditGuestFieldWarning;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.edit_guest_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.clHeader;
      // Typed as ConstraintLayout, so a view of another class under clHeader throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rlEditGuestList;
      RecyclerView rlEditGuestList = ViewBindings.findChildViewById(rootView, id);
      if (rlEditGuestList == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // Created only once the toolbar view is known to exist.
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.tvEditGuestFieldTitle;
      TextView tvEditGuestFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldTitle == null) {
        break missingId;
      }

      id = R.id.tvEditGuestFieldWarning;
      TextView tvEditGuestFieldWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldWarning == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only this separator is missing, all earlier views
      // have been found and the error names vToolBarSeparator.
      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // Argument order must match the constructor. Two TextViews and two Views sit side by side,
      // so swapping them would compile but bind the wrong views.
      return new EditGuestListFragmentBinding((ConstraintLayout) rootView, clHeader, rlEditGuestList,
          binding_tbEditGuestField, tvEditGuestFieldTitle, tvEditGuestFieldWarning, vHeaderSeparator,
          vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
