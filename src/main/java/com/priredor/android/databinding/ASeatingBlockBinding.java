/*
 * Inflates or binds the a_seating_block layout, which has a single required child, the
 * TableNameView vTableName, under a FrameLayout root. The inflate overloads create the tree and
 * pass its root to bind. bind either returns a holder of the root and that child or throws
 * NullPointerException naming vTableName.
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

public final class ASeatingBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableNameView vTableName;

  private ASeatingBlockBinding(@NonNull FrameLayout rootView, @NonNull TableNameView vTableName) {
    this.rootView = rootView;
    this.vTableName = vTableName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASeatingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeatingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the root keep LayoutParams derived from
    // parent while attachment stays under caller control.
    View root = inflater.inflate(R.layout.a_seating_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeatingBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, any failure names vTableName, e.g.
    // "com.priredor.android:id/vTableName".
    missingId: {
      id = R.id.vTableName;
      TableNameView vTableName = ViewBindings.findChildViewById(rootView, id);
      if (vTableName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; another root type throws ClassCastException.
      return new ASeatingBlockBinding((FrameLayout) rootView, vTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
