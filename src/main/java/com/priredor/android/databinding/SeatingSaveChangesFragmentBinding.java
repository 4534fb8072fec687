/*
 * Binds the save-changes screen: three buttons, two text views, a loading view and an included
 * toolbar, which is wrapped in its own DefaultMainToolbarBinding. Inflating goes through bind,
 * which finds each child by id in declaration order. It stops at the first lookup that returns
 * null and throws a NullPointerException carrying that id's resource name. On success every field
 * is non-null and final, so callers can keep the object and read its fields without checks.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class SeatingSaveChangesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDiscardChanges;

  @NonNull
  public final Button btDiscardChangesConfirmation;

  @NonNull
  public final Button btSaveChanges;

  /**
   * Holds a nested binding built from the included toolbar view, rather than the view itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbSeatingSaveChanges;

  @NonNull
  public final TextView tvSaveChangesTitle;

  @NonNull
  public final TextView tvSaveChangesWarning;

  /**
   * The lookup in bind is cast to GenericLoadingView, so a view of another class at this id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final GenericLoadingView vLoading;

  private SeatingSaveChangesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDiscardChanges, @NonNull Button btDiscardChangesConfirmation,
      @NonNull Button btSaveChanges, @NonNull DefaultMainToolbarBinding tbSeatingSaveChanges,
      @NonNull TextView tvSaveChangesTitle, @NonNull TextView tvSaveChangesWarning,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.btDiscardChanges = btDiscardChanges;
    this.btDiscardChangesConfirmation = btDiscardChangesConfirmation;
    this.btSaveChanges = btSaveChanges;
    this.tbSeatingSaveChanges = tbSeatingSaveChanges;
    this.tvSaveChangesTitle = tvSaveChangesTitle;
    this.tvSaveChangesWarning = tvSaveChangesWarning;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingSaveChangesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingSaveChangesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true the root is added explicitly
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.seating_save_changes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingSaveChangesFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btDiscardChanges;
      Button btDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (btDiscardChanges == null) {
        break missingId;
      }

      id = R.id.btDiscardChangesConfirmation;
      Button btDiscardChangesConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btDiscardChangesConfirmation == null) {
        break missingId;
      }

      id = R.id.btSaveChanges;
      Button btSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btSaveChanges == null) {
        break missingId;
      }

      id = R.id.tbSeatingSaveChanges;
      // Fetched as a plain View because it is the root of an included layout. It is checked for
      // null here, before being handed to the nested bind.
      View tbSeatingSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tbSeatingSaveChanges == null) {
        break missingId;
      }
      // Builds the nested toolbar binding before the remaining lookups. This call sits outside the
      // missing-id break path, so anything it throws propagates out of this bind unchanged.
      DefaultMainToolbarBinding binding_tbSeatingSaveChanges = DefaultMainToolbarBinding.bind(tbSeatingSaveChanges);

      id = R.id.tvSaveChangesTitle;
      TextView tvSaveChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChangesTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveChangesWarning;
      TextView tvSaveChangesWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChangesWarning == null) {
        break missingId;
      }

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new SeatingSaveChangesFragmentBinding((ConstraintLayout) rootView, btDiscardChanges,
          btDiscardChangesConfirmation, btSaveChanges, binding_tbSeatingSaveChanges,
          tvSaveChangesTitle, tvSaveChangesWarning, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
