/*
 * Binds the edit_guest_fields_order_fragment layout, exposing its list, a main toolbar wrapped in
 * its own DefaultMainToolbarBinding, and a GenericLoadingView. Inflating passes the new tree to
 * bind, which resolves the list, then the toolbar, then the loading view. The toolbar view is
 * bound into a nested binding before the loading view is searched. The first child not found stops
 * construction with a NullPointerException naming its resource.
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
import com.priredor.android.view.GenericLoadingView;

public final class EditGuestFieldsOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditGuestFieldsOrder;

  /**
   * A nested binding rather than a raw View, created from the view found under
   * tbEditGuestFieldsOrder.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestFieldsOrder;

  @NonNull
  public final GenericLoadingView vLoading;

  private EditGuestFieldsOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditGuestFieldsOrder,
      @NonNull DefaultMainToolbarBinding tbEditGuestFieldsOrder,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.rlEditGuestFieldsOrder = rlEditGuestFieldsOrder;
    this.tbEditGuestFieldsOrder = tbEditGuestFieldsOrder;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuestFieldsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuestFieldsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root rather than parent,
    // which is the view bind must receive. Attachment, when requested, is done by addView.
    View root = inflater.inflate(R.layout.edit_guest_fields_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuestFieldsOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rlEditGuestFieldsOrder;
      RecyclerView rlEditGuestFieldsOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlEditGuestFieldsOrder == null) {
        break missingId;
      }

      id = R.id.tbEditGuestFieldsOrder;
      View tbEditGuestFieldsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestFieldsOrder == null) {
        break missingId;
      }
      // The nested bind receives the toolbar view found here, so the toolbar's children are
      // resolved within that subtree.
      DefaultMainToolbarBinding binding_tbEditGuestFieldsOrder = DefaultMainToolbarBinding.bind(tbEditGuestFieldsOrder);

      id = R.id.vLoading;
      // Assigned as GenericLoadingView, so a view of another class under this ID throws
      // ClassCastException.
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new EditGuestFieldsOrderFragmentBinding((ConstraintLayout) rootView,
          rlEditGuestFieldsOrder, binding_tbEditGuestFieldsOrder, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
