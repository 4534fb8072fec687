/*
 * Binds the edit_guest_delete_item_view_holder layout, whose only required child is the btDelete
 * button. The inflate overloads build the view tree and pass it to bind, which either returns a
 * binding holding the root and button or throws a NullPointerException naming the missing ID.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EditGuestDeleteItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDelete;

  private EditGuestDeleteItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDelete) {
    this.rootView = rootView;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_guest_delete_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestDeleteItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btDelete;
      // The result is assigned to Button without a check, so a view of another type under this ID
      // fails with ClassCastException rather than the missing-view error.
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      return new EditGuestDeleteItemViewHolderBinding((ConstraintLayout) rootView, btDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
