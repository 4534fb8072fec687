/*
 * Inflates or binds the a_half_moon_table layout and exposes its HalfMoonTableCenterView and
 * TableNameView children through final public fields. inflate builds the tree from the layout
 * resource, optionally attaches it, and then calls bind. bind checks vHalfTableBase first and
 * vTableName second, and it builds the holder only when both lookups succeed. Otherwise it throws,
 * naming the missing id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.seating.TableNameView;
import com.priredor.android.view.seating.tables.halfmoon.HalfMoonTableCenterView;

public final class AHalfMoonTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HalfMoonTableCenterView vHalfTableBase;

  @NonNull
  public final TableNameView vTableName;

  private AHalfMoonTableBinding(@NonNull FrameLayout rootView,
      @NonNull HalfMoonTableCenterView vHalfTableBase, @NonNull TableNameView vTableName) {
    this.rootView = rootView;
    this.vHalfTableBase = vHalfTableBase;
    this.vTableName = vTableName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHalfMoonTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHalfMoonTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this step, and the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.a_half_moon_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHalfMoonTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // vHalfTableBase is looked up before vTableName, so when both are missing the message names
    // vHalfTableBase.
    missingId: {
      id = R.id.vHalfTableBase;
      HalfMoonTableCenterView vHalfTableBase = ViewBindings.findChildViewById(rootView, id);
      if (vHalfTableBase == null) {
        break missingId;
      }

      id = R.id.vTableName;
      TableNameView vTableName = ViewBindings.findChildViewById(rootView, id);
      if (vTableName == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AHalfMoonTableBinding((FrameLayout) rootView, vHalfTableBase, vTableName);
    }
    // getResourceName gives "package:type/entry", e.g. "com.priredor.android:id/vTableName", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
