/*
 * Binds the guest search bar layout, exposing a Material text input layout and a text input edit
 * text. inflate builds the tree from R.layout.search_bar_view. bind looks up the edit text and
 * then the layout, and creates the binding only when both are present.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priredor.android.R;

public final class SearchBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextInputEditText, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etSearchGuests;

  @NonNull
  public final TextInputLayout tilSearchGuests;

  private SearchBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearchGuests, @NonNull TextInputLayout tilSearchGuests) {
    this.rootView = rootView;
    this.etSearchGuests = etSearchGuests;
    this.tilSearchGuests = tilSearchGuests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only provides layout parameters here. Attaching is done by the following
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchGuests;
      TextInputEditText etSearchGuests = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuests == null) {
        break missingId;
      }

      id = R.id.tilSearchGuests;
      TextInputLayout tilSearchGuests = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchGuests == null) {
        break missingId;
      }

      return new SearchBarViewBinding((ConstraintLayout) rootView, etSearchGuests, tilSearchGuests);
    }
    // The edit text is checked first, so if both views are missing only etSearchGuests is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
