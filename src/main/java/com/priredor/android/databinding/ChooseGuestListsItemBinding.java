/*
 * Binds choose_guest_lists_item: a check mark image, a guest list name and a bottom separator.
 * bind requires all three and checks them in the order ivCheckMark, tvGuestListName,
 * vBottomSeparator, throwing for the first one missing. inflate always ends in bind, after
 * optionally attaching the root to a parent.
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

public final class ChooseGuestListsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvGuestListName;

  @NonNull
  public final View vBottomSeparator;

  /**
   * The private constructor means instances exist only after bind has found every view.
   */
  private ChooseGuestListsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvGuestListName,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvGuestListName = tvGuestListName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGuestListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGuestListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.choose_guest_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGuestListsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvGuestListName;
      TextView tvGuestListName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestListName == null) {
        break missingId;
      }

      // The separator is typed as View, so this lookup accepts any view class with this ID.
      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a ConstraintLayout.
      return new ChooseGuestListsItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvGuestListName, vBottomSeparator);
    }
    // Only a break reaches here. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
