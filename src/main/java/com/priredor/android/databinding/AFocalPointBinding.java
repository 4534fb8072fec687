/*
 * Inflates or binds the a_focal_point layout and holds its two required children, vBase and
 * vTableName, in final fields. Both inflate overloads end in bind, so fresh inflation and binding
 * an existing root fail in the same way when a child is missing. bind looks up each child by id
 * and, if all are found, passes them with the root cast to FrameLayout to the private constructor.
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
import com.priredor.android.view.seating.tables.focalpoint.FocalPointTableCenterView;

public final class AFocalPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FocalPointTableCenterView vBase;

  @NonNull
  public final TableNameView vTableName;

  private AFocalPointBinding(@NonNull FrameLayout rootView,
      @NonNull FocalPointTableCenterView vBase, @NonNull TableNameView vTableName) {
    this.rootView = rootView;
    this.vBase = vBase;
    this.vTableName = vTableName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFocalPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // root stays detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFocalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply LayoutParams for the root without attaching it;
    // attachment happens next through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_focal_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFocalPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A successful bind returns from inside this block, so the code after it runs only after a
    // break, with id holding the id of the failed lookup.
    missingId: {
      id = R.id.vBase;
      FocalPointTableCenterView vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      id = R.id.vTableName;
      TableNameView vTableName = ViewBindings.findChildViewById(rootView, id);
      if (vTableName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast even when both
      // children were found.
      return new AFocalPointBinding((FrameLayout) rootView, vBase, vTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
