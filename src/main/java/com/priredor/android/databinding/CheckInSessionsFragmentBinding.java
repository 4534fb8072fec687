/*
 * Binds the check_in_sessions_fragment layout: a ConstraintLayout root with a RecyclerView of
 * sessions, an included toolbar and a separator. Unlike a flat binding, bind nests a
 * DefaultDetailToolbarBinding for the toolbar, so the toolbar's own children are checked by that
 * class. The root doubles as clCheckInSessions, so that field and getRoot return the same object.
 * Either inflate overload feeds the new tree into bind, and the private constructor stores every
 * result in final fields.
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

public final class CheckInSessionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clCheckInSessions;

  @NonNull
  public final RecyclerView rlGuestSessions;

  @NonNull
  public final DefaultDetailToolbarBinding tbCheckInSessions;

  @NonNull
  public final View vToolBarSeparator;

  private CheckInSessionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckInSessions, @NonNull RecyclerView rlGuestSessions,
      @NonNull DefaultDetailToolbarBinding tbCheckInSessions, @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.clCheckInSessions = clCheckInSessions;
    this.rlGuestSessions = rlGuestSessions;
    this.tbCheckInSessions = tbCheckInSessions;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_sessions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInSessionsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The root itself is used here with no lookup, so this step cannot take the missing-ID path.
      // A non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout clCheckInSessions = (ConstraintLayout) rootView;

      id = R.id.rlGuestSessions;
      RecyclerView rlGuestSessions = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestSessions == null) {
        break missingId;
      }

      id = R.id.tbCheckInSessions;
      // Looked up as a plain View because it is the included toolbar's root; its typed children
      // come from the nested bind below.
      View tbCheckInSessions = ViewBindings.findChildViewById(rootView, id);
      if (tbCheckInSessions == null) {
        break missingId;
      }
      // Not inside a try, so any exception from DefaultDetailToolbarBinding.bind propagates
      // unchanged rather than through missingId. A toolbar fault therefore surfaces before a
      // missing separator is checked.
      DefaultDetailToolbarBinding binding_tbCheckInSessions = DefaultDetailToolbarBinding.bind(tbCheckInSessions);

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clCheckInSessions.
      return new CheckInSessionsFragmentBinding((ConstraintLayout) rootView, clCheckInSessions,
          rlGuestSessions, binding_tbCheckInSessions, vToolBarSeparator);
    }
    // Covers only the three lookups above; it does not cover failures raised inside the nested
    // toolbar bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
