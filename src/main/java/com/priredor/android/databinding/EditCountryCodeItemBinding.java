/*
 * Gives typed access to the five children of the edit_country_code_item layout: two ImageViews,
 * two TextViews and a separator, under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and defer to bind. bind finds every child by id, builds the binding only if all five
 * exist, and otherwise reports the first missing id in a NullPointerException.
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

/**
 * Instances are created only by bind through the private constructor, so every field is guaranteed
 * to be non-null.
 */
public final class EditCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvCountryCodeName;

  @NonNull
  public final TextView tvCountryCodeNumber;

  /**
   * Despite its v prefix, this field is typed ImageView, so the view with this id must be an
   * ImageView or compatible with it, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView vCountryCodeFlag;

  @NonNull
  public final View vSeparator;

  private EditCountryCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvCountryCodeName,
      @NonNull TextView tvCountryCodeNumber, @NonNull ImageView vCountryCodeFlag,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvCountryCodeName = tvCountryCodeName;
    this.tvCountryCodeNumber = tvCountryCodeNumber;
    this.vCountryCodeFlag = vCountryCodeFlag;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a source for the root's layout params without attaching
    // it. The addView below is the only attach step and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCountryCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked from ivCheckMark through to vSeparator. Example: if only tvCountryCodeNumber
    // is absent, the two lookups before it succeed and id holds R.id.tvCountryCodeNumber when the
    // block exits.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeName;
      TextView tvCountryCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeName == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeNumber;
      TextView tvCountryCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeNumber == null) {
        break missingId;
      }

      id = R.id.vCountryCodeFlag;
      ImageView vCountryCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCodeFlag == null) {
        break missingId;
      }

      // vSeparator is the last lookup, so reaching the return below means all five views resolved.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the root of edit_country_code_item to be a ConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new EditCountryCodeItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvCountryCodeName, tvCountryCodeNumber, vCountryCodeFlag, vSeparator);
    }
    // Runs only after a break, so id is the missing view's id; getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
