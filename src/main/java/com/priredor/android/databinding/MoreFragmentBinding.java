/*
 * Binds the more_fragment layout and the included toolbar inside it. The ConstraintLayout root is
 * exposed both through getRoot and as clMoreFragment, alongside a RecyclerView. The toolbar is
 * bound in two steps: bind finds its root view by id, hands it to DefaultMainToolbarBinding.bind,
 * and keeps the resulting nested binding as the field.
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

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreFragment;

  @NonNull
  public final RecyclerView moreMenuRecyclerView;

  @NonNull
  public final DefaultMainToolbarBinding moreMenuToolbar;

  private MoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreFragment, @NonNull RecyclerView moreMenuRecyclerView,
      @NonNull DefaultMainToolbarBinding moreMenuToolbar) {
    this.rootView = rootView;
    this.clMoreFragment = clMoreFragment;
    this.moreMenuRecyclerView = moreMenuRecyclerView;
    this.moreMenuToolbar = moreMenuToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clMoreFragment is the root itself, cast before any lookup. A root of another type therefore
   * fails with ClassCastException before any missing-view check, and rootView and clMoreFragment
   * end up referring to the same object.
   */
  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ConstraintLayout clMoreFragment = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.moreMenuRecyclerView;
      RecyclerView moreMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreMenuToolbar;
      // The toolbar is taken as a plain View because only its nested binding, built next, is
      // typed.
      View moreMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuToolbar == null) {
        break missingId;
      }
      // This line is reached only when the toolbar view exists, so the nested bind is never handed
      // null.
      DefaultMainToolbarBinding binding_moreMenuToolbar = DefaultMainToolbarBinding.bind(moreMenuToolbar);

      return new MoreFragmentBinding((ConstraintLayout) rootView, clMoreFragment,
          moreMenuRecyclerView, binding_moreMenuToolbar);
    }
    // id still holds whichever of the two lookups failed, so the message names either the recycler
    // view or the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
