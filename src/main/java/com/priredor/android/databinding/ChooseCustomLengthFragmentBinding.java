/*
 * Builds and keeps typed references to the views of the choose_custom_length_fragment layout: a
 * NumberPicker and an included toolbar that is wrapped in its own binding. Both inflate overloads
 * end in bind. bind looks up each required child by ID and stops at the first one that is missing.
 * On success it returns a holder whose final fields never change and whose getRoot returns the
 * ConstraintLayout root.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

/**
 * The constructor is private, so instances come only from inflate or bind, after every lookup has
 * succeeded.
 */
public final class ChooseCustomLengthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker customLengthNumberPicker;

  @NonNull
  public final DefaultMainToolbarBinding customLengthToolBar;

  private ChooseCustomLengthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker customLengthNumberPicker,
      @NonNull DefaultMainToolbarBinding customLengthToolBar) {
    this.rootView = rootView;
    this.customLengthNumberPicker = customLengthNumberPicker;
    this.customLengthToolBar = customLengthToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCustomLengthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCustomLengthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the return
    // value is the layout root rather than parent. Adding the view by hand afterwards means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_custom_length_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCustomLengthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, the code below
    // reports exactly that view.
    missingId: {
      id = R.id.customLengthNumberPicker;
      NumberPicker customLengthNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (customLengthNumberPicker == null) {
        break missingId;
      }

      id = R.id.customLengthToolBar;
      View customLengthToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customLengthToolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout. The view found by the include ID is passed to that
      // binding's own bind, which resolves the toolbar's children.
      DefaultMainToolbarBinding binding_customLengthToolBar = DefaultMainToolbarBinding.bind(customLengthToolBar);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ChooseCustomLengthFragmentBinding((ConstraintLayout) rootView,
          customLengthNumberPicker, binding_customLengthToolBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
