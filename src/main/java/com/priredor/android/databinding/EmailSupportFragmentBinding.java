/*
 * Binds the email_support_fragment layout to a RecyclerView, an included main toolbar wrapped in
 * its own binding, and a GenericLoadingView. The inflate overloads create the views and pass the
 * root to bind. bind finds the three children by id, in order, and returns a binding only when all
 * of them are present. Otherwise it throws for the first id that is missing.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class EmailSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emailSupportRecyclerView;

  /**
   * Holds the toolbar's binding object, and the toolbar's child views are reached through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding emailSupportToolbar;

  @NonNull
  public final GenericLoadingView vLoading;

  private EmailSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emailSupportRecyclerView,
      @NonNull DefaultMainToolbarBinding emailSupportToolbar, @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.emailSupportRecyclerView = emailSupportRecyclerView;
    this.emailSupportToolbar = emailSupportToolbar;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a given parent only supplies layout parameters; addView below
    // attaches the root only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.email_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSupportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emailSupportRecyclerView;
      RecyclerView emailSupportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportRecyclerView == null) {
        break missingId;
      }

      id = R.id.emailSupportToolbar;
      View emailSupportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped with DefaultMainToolbarBinding.bind
      // before vLoading is looked up.
      DefaultMainToolbarBinding binding_emailSupportToolbar = DefaultMainToolbarBinding.bind(emailSupportToolbar);

      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new EmailSupportFragmentBinding((ConstraintLayout) rootView, emailSupportRecyclerView,
          binding_emailSupportToolbar, vLoading);
    }
    // id holds the view that was missing, for example R.id.vLoading if only that view is absent,
    // and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
