/*
 * Binds the kiosk_mode_choose_check_in_context_fragment layout: a recycler view plus a toolbar
 * included from another layout. inflate builds the tree unattached and passes it to bind. bind
 * finds both children, wraps the toolbar view in a DefaultMainToolbarBinding and returns the
 * binding. A missing child ends bind with a NullPointerException naming it.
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

public final class KioskModeChooseCheckInContextFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKioskModeChooseCheckInContext;

  /**
   * A nested binding built from the toolbar view, not the view itself, so callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbKioskModeChooseCheckInContext;

  /**
   * Private, so instances come only from bind with both children present.
   */
  private KioskModeChooseCheckInContextFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKioskModeChooseCheckInContext,
      @NonNull DefaultMainToolbarBinding tbKioskModeChooseCheckInContext) {
    this.rootView = rootView;
    this.rvKioskModeChooseCheckInContext = rvKioskModeChooseCheckInContext;
    this.tbKioskModeChooseCheckInContext = tbKioskModeChooseCheckInContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeChooseCheckInContextFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeChooseCheckInContextFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind gets the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.kiosk_mode_choose_check_in_context_fragment, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeChooseCheckInContextFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The recycler view is checked before the toolbar, so if both are absent the error names
      // rvKioskModeChooseCheckInContext.
      id = R.id.rvKioskModeChooseCheckInContext;
      RecyclerView rvKioskModeChooseCheckInContext = ViewBindings.findChildViewById(rootView, id);
      if (rvKioskModeChooseCheckInContext == null) {
        break missingId;
      }

      id = R.id.tbKioskModeChooseCheckInContext;
      View tbKioskModeChooseCheckInContext = ViewBindings.findChildViewById(rootView, id);
      if (tbKioskModeChooseCheckInContext == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Whatever the nested bind throws propagates
      // directly instead of going through the missingId path.
      DefaultMainToolbarBinding binding_tbKioskModeChooseCheckInContext = DefaultMainToolbarBinding.bind(tbKioskModeChooseCheckInContext);

      // The cast to ConstraintLayout comes after both lookups, so a root of another type fails
      // only once its children were found.
      return new KioskModeChooseCheckInContextFragmentBinding((ConstraintLayout) rootView,
          rvKioskModeChooseCheckInContext, binding_tbKioskModeChooseCheckInContext);
    }
    // The message carries the full name, for example
    // "com.priredor.android:id/tbKioskModeChooseCheckInContext".
    String missingId = rootView.getResources().getResourceName(id);
    // Uncaught here, so no binding is returned when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
