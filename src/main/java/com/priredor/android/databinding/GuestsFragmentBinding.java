/*
 * Gives typed references to the views of the guests_fragment layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind, while bind alone wraps a tree that already exists. bind finds each listed id under the
 * root and wraps the toolbar and search bar views in their own binding classes. It constructs the
 * object only when every lookup succeeds; the first id that finds nothing ends bind with a
 * NullPointerException naming it.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.guests.GuestNotFoundView;
import com.priredor.android.view.guests.GuestsCounterView;
import com.priredor.android.view.guests.GuestsTabBarView;

public final class GuestsFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is the same object as clGuests, because bind takes both
   * from the one rootView argument without any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuests;

  @NonNull
  public final FragmentContainerView flGuestDetail;

  @NonNull
  public final FrameLayout flGuestsContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GuestsCounterView guestsCounterView;

  @NonNull
  public final GuestsTabBarView guestsTabBarView;

  /**
   * Holds the nested binding that DefaultMainToolbarBinding.bind builds from the view found under
   * R.id.guestsToolbar, not that view itself.
   */
  @NonNull
  public final DefaultMainToolbarBinding guestsToolbar;

  /**
   * Also a nested binding, built by SearchBarViewBinding.bind from the view found under
   * R.id.searchBarView.
   */
  @NonNull
  public final SearchBarViewBinding searchBarView;

  @NonNull
  public final View vEditBackground;

  @NonNull
  public final View vGuestDetailVerticalSeparator;

  @NonNull
  public final GuestNotFoundView vGuestNotFound;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private GuestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuests, @NonNull FragmentContainerView flGuestDetail,
      @NonNull FrameLayout flGuestsContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull GuestsCounterView guestsCounterView, @NonNull GuestsTabBarView guestsTabBarView,
      @NonNull DefaultMainToolbarBinding guestsToolbar, @NonNull SearchBarViewBinding searchBarView,
      @NonNull View vEditBackground, @NonNull View vGuestDetailVerticalSeparator,
      @NonNull GuestNotFoundView vGuestNotFound) {
    this.rootView = rootView;
    this.clGuests = clGuests;
    this.flGuestDetail = flGuestDetail;
    this.flGuestsContainer = flGuestsContainer;
    this.fragmentContainer = fragmentContainer;
    this.guestsCounterView = guestsCounterView;
    this.guestsTabBarView = guestsTabBarView;
    this.guestsToolbar = guestsToolbar;
    this.searchBarView = searchBarView;
    this.vEditBackground = vEditBackground;
    this.vGuestDetailVerticalSeparator = vGuestDetailVerticalSeparator;
    this.vGuestNotFound = vGuestNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static GuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (third argument false), so bind always receives the layout's
    // own root. parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.guests_fragment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers passing true must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The root is used as clGuests without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any id is checked.
      ConstraintLayout clGuests = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed. If
      // flGuestDetail and fragment_container are both absent, only flGuestDetail is reported.
      id = R.id.flGuestDetail;
      FragmentContainerView flGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (flGuestDetail == null) {
        break missingId;
      }

      id = R.id.flGuestsContainer;
      FrameLayout flGuestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuestsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guestsCounterView;
      GuestsCounterView guestsCounterView = ViewBindings.findChildViewById(rootView, id);
      if (guestsCounterView == null) {
        break missingId;
      }

      id = R.id.guestsTabBarView;
      GuestsTabBarView guestsTabBarView = ViewBindings.findChildViewById(rootView, id);
      if (guestsTabBarView == null) {
        break missingId;
      }

      id = R.id.guestsToolbar;
      View guestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guestsToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its view is known to exist. Anything the nested bind
      // throws propagates straight to the caller, not through the missingId path.
      DefaultMainToolbarBinding binding_guestsToolbar = DefaultMainToolbarBinding.bind(guestsToolbar);

      id = R.id.searchBarView;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarViewBinding binding_searchBarView = SearchBarViewBinding.bind(searchBarView);

      id = R.id.vEditBackground;
      View vEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (vEditBackground == null) {
        break missingId;
      }

      id = R.id.vGuestDetailVerticalSeparator;
      View vGuestDetailVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vGuestDetailVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.vGuestNotFound;
      GuestNotFoundView vGuestNotFound = ViewBindings.findChildViewById(rootView, id);
      if (vGuestNotFound == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The second cast gives the rootView field the
      // same object as clGuests.
      return new GuestsFragmentBinding((ConstraintLayout) rootView, clGuests, flGuestDetail,
          flGuestsContainer, fragmentContainer, guestsCounterView, guestsTabBarView,
          binding_guestsToolbar, binding_searchBarView, vEditBackground,
          vGuestDetailVerticalSeparator, vGuestNotFound);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.priredor.android:id/flGuestDetail".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the exception reaches whoever called bind or inflate, and a partly
    // built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
