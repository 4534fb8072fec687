/*
 * Inflates or binds the a_round_table layout and keeps the RoundTableCenterView and TableNameView
 * children together with the FrameLayout root. inflate turns the layout resource into a view tree
 * and hands the root to bind. bind requires vRoundTableBase and then vTableName. It throws
 * NullPointerException naming the first one that is absent, and otherwise wraps all three views.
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
import com.priredor.android.view.seating.tables.round.RoundTableCenterView;

public final class ARoundTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTableCenterView vRoundTableBase;

  @NonNull
  public final TableNameView vTableName;

  private ARoundTableBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTableCenterView vRoundTableBase, @NonNull TableNameView vTableName) {
    this.rootView = rootView;
    this.vRoundTableBase = vRoundTableBase;
    this.vTableName = vTableName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARoundTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent with attachToParent false, so the returned
    // root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARoundTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so attachment is left to the addView call below, which runs
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.a_round_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARoundTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so that the error path after the block can name the
    // missing view.
    missingId: {
      id = R.id.vRoundTableBase;
      RoundTableCenterView vRoundTableBase = ViewBindings.findChildViewById(rootView, id);
      if (vRoundTableBase == null) {
        break missingId;
      }

      id = R.id.vTableName;
      TableNameView vTableName = ViewBindings.findChildViewById(rootView, id);
      if (vTableName == null) {
        break missingId;
      }

      // Constructs the holder only when both children are present; the FrameLayout cast fails with
      // ClassCastException for other root types.
      return new ARoundTableBinding((FrameLayout) rootView, vRoundTableBase, vTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
