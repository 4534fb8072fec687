/*
 * Inflates or binds the a_rectangle_table layout and holds the RectangleTableCenterView and
 * TableNameView found under its FrameLayout root. Both inflate overloads delegate to bind after
 * inflation. bind assigns each id to id before its lookup, so a failure leaves id pointing at the
 * first missing view, whose resource name then goes into a NullPointerException. Instances come
 * only from bind, because the constructor is private.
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
import com.priredor.android.view.seating.tables.rectangle.RectangleTableCenterView;

public final class ARectangleTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RectangleTableCenterView vRectangleTableBase;

  @NonNull
  public final TableNameView vTableName;

  private ARectangleTableBinding(@NonNull FrameLayout rootView,
      @NonNull RectangleTableCenterView vRectangleTableBase, @NonNull TableNameView vTableName) {
    this.rootView = rootView;
    this.vRectangleTableBase = vRectangleTableBase;
    this.vTableName = vTableName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARectangleTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARectangleTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, only shapes the root's LayoutParams;
    // the attachToParent branch then adds the view to parent.
    View root = inflater.inflate(R.layout.a_rectangle_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARectangleTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, and the first null ends the block.
    missingId: {
      id = R.id.vRectangleTableBase;
      RectangleTableCenterView vRectangleTableBase = ViewBindings.findChildViewById(rootView, id);
      if (vRectangleTableBase == null) {
        break missingId;
      }

      id = R.id.vTableName;
      TableNameView vTableName = ViewBindings.findChildViewById(rootView, id);
      if (vTableName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root is cast to FrameLayout,
      // which throws for any other root type.
      return new ARectangleTableBinding((FrameLayout) rootView, vRectangleTableBase, vTableName);
    }
    // id still holds the value set just before the failed lookup, so the resolved name is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
