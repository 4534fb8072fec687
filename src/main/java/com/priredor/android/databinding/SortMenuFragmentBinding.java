/*
 * Binds the sort_menu_fragment screen, which has a title, a separator and the RecyclerView that
 * lists sort choices, to typed fields. A fragment would typically inflate it with a parent for
 * layout params and attachToParent false. bind looks up the three children in a fixed order and
 * throws a NullPointerException naming the first one absent. The root ConstraintLayout is kept for
 * getRoot.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SortMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sortMenuRecyclerView;

  @NonNull
  public final TextView tvSortMenuTitle;

  /**
   * Typed as LinearLayout, so the view under this ID in the layout must be one; another type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout vTitleSeparator;

  private SortMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sortMenuRecyclerView, @NonNull TextView tvSortMenuTitle,
      @NonNull LinearLayout vTitleSeparator) {
    this.rootView = rootView;
    this.sortMenuRecyclerView = sortMenuRecyclerView;
    this.tvSortMenuTitle = tvSortMenuTitle;
    this.vTitleSeparator = vTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is used only for layout params, and the optional
    // addView below attaches the screen root.
    View root = inflater.inflate(R.layout.sort_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the ID that was searched last, and that ID is what
    // the exception reports.
    missingId: {
      id = R.id.sortMenuRecyclerView;
      // The RecyclerView is only located here; its adapter and layout manager still have to be set
      // by the caller.
      RecyclerView sortMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSortMenuTitle;
      TextView tvSortMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortMenuTitle == null) {
        break missingId;
      }

      id = R.id.vTitleSeparator;
      LinearLayout vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      return new SortMenuFragmentBinding((ConstraintLayout) rootView, sortMenuRecyclerView,
          tvSortMenuTitle, vTitleSeparator);
    }
    // The numeric ID becomes a name like com.priredor.android:id/sortMenuRecyclerView, naming the
    // layout entry that does not match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
