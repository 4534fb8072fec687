/*
 * Binds one sort_menu_item row, holding a check mark, an item name and a separator, so an adapter
 * can fill rows without repeated view searches. inflate creates the row and hands it to bind. bind
 * resolves the three children in a fixed order and throws on the first one missing. The root must
 * be a ConstraintLayout, or the cast when the binding is built fails.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SortMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final View sortMenuSeparatorView;

  @NonNull
  public final TextView tvItemName;

  private SortMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckMark,
      @NonNull View sortMenuSeparatorView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.sortMenuSeparatorView = sortMenuSeparatorView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row rather than the parent because inflation never attaches; a list adapter
    // passes its parent with attachToParent false so the RecyclerView attaches the row itself.
    View root = inflater.inflate(R.layout.sort_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id on the view just searched, so the message names exactly the lookup
    // that failed.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.sortMenuSeparatorView;
      View sortMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sortMenuSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so none of the @NonNull fields can hold null.
      return new SortMenuItemBinding((ConstraintLayout) rootView, ivCheckMark,
          sortMenuSeparatorView, tvItemName);
    }
    // Resolves the ID to a name such as com.priredor.android:id/ivCheckMark for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
