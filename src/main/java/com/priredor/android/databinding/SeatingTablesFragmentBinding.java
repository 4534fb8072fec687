/*
 * Binds the seating tables screen, rooted at a ConstraintLayout: a RecyclerView, an instruction
 * text, two separator views and an included toolbar wrapped in a DefaultDetailToolbarBinding. Both
 * inflate overloads end in bind, which looks each child up by id in declaration order and builds
 * the nested toolbar binding as soon as its root is found. It throws naming the first id whose
 * lookup returns null. A returned binding holds only non-null, final references.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingTablesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlSeatingTables;

  /**
   * A nested binding built from the included toolbar's root, not the root view itself.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbSeatingTables;

  @NonNull
  public final TextView tvSeatingTablesInstruction;

  @NonNull
  public final View vToolBarSeparator;

  @NonNull
  public final View vVerticalSeparator;

  private SeatingTablesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlSeatingTables, @NonNull DefaultDetailToolbarBinding tbSeatingTables,
      @NonNull TextView tvSeatingTablesInstruction, @NonNull View vToolBarSeparator,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.rlSeatingTables = rlSeatingTables;
    this.tbSeatingTables = tbSeatingTables;
    this.tvSeatingTablesInstruction = tvSeatingTablesInstruction;
    this.vToolBarSeparator = vToolBarSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingTablesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingTablesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.seating_tables_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingTablesFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rlSeatingTables;
      RecyclerView rlSeatingTables = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingTables == null) {
        break missingId;
      }

      id = R.id.tbSeatingTables;
      // Fetched as a plain View since it only feeds the nested bind. The null check keeps a
      // missing toolbar in the missing-view path.
      View tbSeatingTables = ViewBindings.findChildViewById(rootView, id);
      if (tbSeatingTables == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates out unchanged, bypassing the missing-id
      // message, and the three lookups after it are skipped.
      DefaultDetailToolbarBinding binding_tbSeatingTables = DefaultDetailToolbarBinding.bind(tbSeatingTables);

      id = R.id.tvSeatingTablesInstruction;
      TextView tvSeatingTablesInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingTablesInstruction == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new SeatingTablesFragmentBinding((ConstraintLayout) rootView, rlSeatingTables,
          binding_tbSeatingTables, tvSeatingTablesInstruction, vToolBarSeparator,
          vVerticalSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
