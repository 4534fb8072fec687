/*
 * Binds the seating_filter_option_default_item layout to typed fields for its check mark, item
 * name text and bottom separator, which are the same views as the colour item without the swatch.
 * inflate creates the root and forwards it to bind, and bind can also be called on an existing
 * root; either path ends with every field resolved or with an exception.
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

public final class SeatingFilterOptionDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vBottomSeparator;

  private SeatingFilterOptionDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvItemName,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvItemName = tvItemName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingFilterOptionDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingFilterOptionDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_filter_option_default_item, parent, false);
    // The inflater was told not to attach, so this addView is the only attachment, and parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingFilterOptionDefaultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the labelled block is left at the first null result, so only
    // one absent id is reported. For example, a layout lacking both tvItemName and
    // vBottomSeparator reports tvItemName.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      return new SeatingFilterOptionDefaultItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvItemName, vBottomSeparator);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
