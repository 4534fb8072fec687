/*
 * Binds the more_menu_header layout: a ConstraintLayout root with two TextViews and a plain View.
 * Callers get a binding from either inflate overload, both of which funnel into bind, or from bind
 * on an existing root. The three children are found by id once and held in public final fields.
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

public final class MoreMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderDescription;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View vSeparator;

  private MoreMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderDescription, @NonNull TextView tvHeaderTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvHeaderDescription = tvHeaderDescription;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no layout params are generated from a parent for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_menu_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so that combination cannot be
      // used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search order is tvHeaderDescription, tvHeaderTitle, vSeparator; if the title and
      // separator are both absent, the error names tvHeaderTitle.
      id = R.id.tvHeaderDescription;
      TextView tvHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new MoreMenuHeaderBinding((ConstraintLayout) rootView, tvHeaderDescription,
          tvHeaderTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
