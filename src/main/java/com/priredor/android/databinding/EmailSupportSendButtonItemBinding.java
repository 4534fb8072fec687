/*
 * Binds the email_support_send_button_item layout, which must contain the Button btSendEmail. Both
 * inflate overloads end in bind, which returns a binding when that button exists and throws
 * otherwise.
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

public final class EmailSupportSendButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a returned binding, since bind throws when the button is missing.
   */
  @NonNull
  public final Button btSendEmail;

  private EmailSupportSendButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSendEmail) {
    this.rootView = rootView;
    this.btSendEmail = btSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSupportSendButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSupportSendButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.email_support_send_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSupportSendButtonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btSendEmail;
      Button btSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btSendEmail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new EmailSupportSendButtonItemBinding((ConstraintLayout) rootView, btSendEmail);
    }
    // This line is reached only when btSendEmail is missing, and its full resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
