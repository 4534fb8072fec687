/*
 * Binds the email_support_item layout to an EditText and two separator views. The inflate
 * overloads create the views and hand the root to bind. bind checks etEmailSupport,
 * vBottomSeparator and vTopSeparator in that order. It either returns a binding with all three set
 * or throws for the first one that is missing.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

/**
 * Instances hold only final, non-null references and are created only by bind.
 */
public final class EmailSupportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmailSupport;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vTopSeparator;

  private EmailSupportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmailSupport, @NonNull View vBottomSeparator,
      @NonNull View vTopSeparator) {
    this.rootView = rootView;
    this.etEmailSupport = etEmailSupport;
    this.vBottomSeparator = vBottomSeparator;
    this.vTopSeparator = vTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.email_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSupportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etEmailSupport;
      // A null result ends the lookups at once; for example, if both etEmailSupport and
      // vTopSeparator are absent, only etEmailSupport is reported.
      EditText etEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSupport == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new EmailSupportItemBinding((ConstraintLayout) rootView, etEmailSupport,
          vBottomSeparator, vTopSeparator);
    }
    // Reached only through a break, with id left at the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view, for example "com.priredor.android:id/etEmailSupport".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
