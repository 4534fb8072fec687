/*
 * Wraps the table_settings_delete_item layout, which has one button under a ConstraintLayout root.
 * inflate creates the item and hands it to bind. bind requires that button, else it throws a
 * NullPointerException naming its id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class TableSettingsDeleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDelete;

  private TableSettingsDeleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDelete) {
    this.rootView = rootView;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_settings_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsDeleteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; findChildViewById searches the root's descendants, never the root
      // itself.
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // The cast runs only once the button is found, so a wrong root type shows as
      // ClassCastException instead of the missing-view message.
      return new TableSettingsDeleteItemBinding((ConstraintLayout) rootView, btDelete);
    }
    // With a single lookup, id here is always R.id.btDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
