/*
 * Binds the container layout that hosts a FragmentContainerView, with an optional dismiss view.
 * bind treats the root itself as clMoreFragmentContainer, requires the fragment container child
 * and accepts a missing vDismissView as null. It throws only when the fragment container is
 * absent.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

@SuppressWarnings("ALL")
public final class MoreContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clMoreFragmentContainer;

  @NonNull
  public final FragmentContainerView flMoreFragmentContainer;

  /**
   * May be null, because bind does not check this lookup.
   */
  @Nullable
  public final View vDismissView;

  private MoreContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreFragmentContainer,
      @NonNull FragmentContainerView flMoreFragmentContainer, @Nullable View vDismissView) {
    this.rootView = rootView;
    this.clMoreFragmentContainer = clMoreFragmentContainer;
    this.flMoreFragmentContainer = flMoreFragmentContainer;
    this.vDismissView = vDismissView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreContainerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // No id lookup happens here: the root view is the container, so this cast is the first check
      // and throws ClassCastException for a root that is not a ConstraintLayout, before any id is
      // set.
      ConstraintLayout clMoreFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.flMoreFragmentContainer;
      FragmentContainerView flMoreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMoreFragmentContainer == null) {
        break missingId;
      }

      // A missing vDismissView does not break out, so the only id the exception can name is
      // flMoreFragmentContainer.
      id = R.id.vDismissView;
      View vDismissView = ViewBindings.findChildViewById(rootView, id);

      // rootView and clMoreFragmentContainer receive the same reference.
      return new MoreContainerFragmentBinding((ConstraintLayout) rootView,
          clMoreFragmentContainer, flMoreFragmentContainer, vDismissView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
