/*
 * Binds the phone support screen, exposing its list and its toolbar, with the toolbar wrapped in
 * its own binding. inflate turns phone_support_fragment into a root view and passes it to bind.
 * bind checks the RecyclerView first and the toolbar second, then builds the instance. A missing
 * child stops bind with an exception naming that child, so a returned binding always holds both
 * references.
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

public final class PhoneSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView phoneSupportRecyclerView;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding phoneSupportToolbar;

  private PhoneSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView phoneSupportRecyclerView,
      @NonNull DefaultMainToolbarBinding phoneSupportToolbar) {
    this.rootView = rootView;
    this.phoneSupportRecyclerView = phoneSupportRecyclerView;
    this.phoneSupportToolbar = phoneSupportToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params; the root is
    // attached by addView below, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.phone_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneSupportFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.phoneSupportRecyclerView;
      RecyclerView phoneSupportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSupportRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneSupportToolbar;
      // Looked up as a plain View, because only its binding is kept. The raw view is handed to
      // DefaultMainToolbarBinding.bind on the next line.
      View phoneSupportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneSupportToolbar == null) {
        break missingId;
      }
      DefaultMainToolbarBinding binding_phoneSupportToolbar = DefaultMainToolbarBinding.bind(phoneSupportToolbar);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new PhoneSupportFragmentBinding((ConstraintLayout) rootView,
          phoneSupportRecyclerView, binding_phoneSupportToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing toolbar is reported as "com.priredor.android:id/phoneSupportToolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
