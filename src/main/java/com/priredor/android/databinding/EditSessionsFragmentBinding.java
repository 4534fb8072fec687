/*
 * Ties the edit_sessions_fragment layout to typed references: a header ConstraintLayout, a
 * RecyclerView, an included detail toolbar, two TextViews and two separator views. Callers can
 * inflate the layout through either inflate overload, both of which end in bind, or pass a view
 * that is already inflated straight to bind. bind looks up each required child by id and stops at
 * the first one it cannot find. It builds an instance only when all seven are present, so every
 * public field of a returned binding is non-null.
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

/**
 * Instances are immutable, and because the constructor is private, bind is the only way to obtain
 * one.
 */
public final class EditSessionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rlEditSessions;

  /**
   * Holds the binding of the toolbar rather than its bare view, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final TextView tvEditGuestFieldWarning;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private EditSessionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rlEditSessions,
      @NonNull DefaultDetailToolbarBinding tbEditGuestField,
      @NonNull TextView tvEditGuestFieldTitle, @NonNull TextView tvEditGuestFieldWarning,
      @NonNull View vHeaderSeparator, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.rlEditSessions = rlEditSessions;
    this.tbEditGuestField = tbEditGuestField;
    this.tvEditGuestFieldTitle = tvEditGuestFieldTitle;
    this.tvEditGuestFieldWarning = tvEditGuestFieldWarning;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the parent only supplies layout
    // parameters and attaching is done by hand below; when attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_sessions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSessionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the views below rootView and does not match rootView itself, so
      // a null result means no such child exists.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rlEditSessions;
      RecyclerView rlEditSessions = ViewBindings.findChildViewById(rootView, id);
      if (rlEditSessions == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      // The toolbar is fetched as a plain View and then wrapped by
      // DefaultDetailToolbarBinding.bind before the remaining lookups run.
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      DefaultDetailToolbarBinding binding_tbEditGuestField = DefaultDetailToolbarBinding.bind(tbEditGuestField);

      id = R.id.tvEditGuestFieldTitle;
      TextView tvEditGuestFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldTitle == null) {
        break missingId;
      }

      id = R.id.tvEditGuestFieldWarning;
      TextView tvEditGuestFieldWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldWarning == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      // Example: if every view up to vHeaderSeparator is found but vToolBarSeparator is not, id
      // still holds R.id.vToolBarSeparator at the break, so that view is the one reported.
      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all the children were found.
      return new EditSessionsFragmentBinding((ConstraintLayout) rootView, clHeader, rlEditSessions,
          binding_tbEditGuestField, tvEditGuestFieldTitle, tvEditGuestFieldWarning,
          vHeaderSeparator, vToolBarSeparator);
    }
    // Reached only through a break, with id set to the missing view; throwing instead of returning
    // means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example "com.priredor.android:id/clHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
