/*
 * Inflates or binds the a_table_name layout, whose root is a ConstraintLayout holding two required
 * TextViews, tvTableLabel and tvTableName. Both inflate overloads finish by calling bind. bind
 * looks up the label first and the name second. It returns a holder with final fields when both
 * exist and throws NullPointerException with the missing id's resource name otherwise.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class ATableNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTableLabel;

  @NonNull
  public final TextView tvTableName;

  private ATableNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTableLabel,
      @NonNull TextView tvTableName) {
    this.rootView = rootView;
    this.tvTableLabel = tvTableLabel;
    this.tvTableName = tvTableName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATableNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies LayoutParams; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.a_table_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATableNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tvTableLabel is checked before tvTableName, so it is the one reported when both are missing.
    missingId: {
      id = R.id.tvTableLabel;
      TextView tvTableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTableLabel == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different type throws ClassCastException at this
      // cast.
      return new ATableNameBinding((ConstraintLayout) rootView, tvTableLabel, tvTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
