/*
 * Wraps the guest-not-found screen layout: two buttons, a large title text and an included
 * toolbar. bind resolves each child by id and throws, naming the first one missing. The toolbar is
 * found as a plain View and then wrapped by DefaultMainToolbarBinding.bind, so its own children
 * are reached through that nested binding. inflate creates the view and delegates to bind.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestNotFoundFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btGoToAllGuestsView;

  /**
   * This is a nested binding rather than a view; its root is the view found under the
   * tbGuestNotFound id.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbGuestNotFound;

  @NonNull
  public final TextView tvBigTitle;

  private GuestNotFoundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btGoToAllGuestsView,
      @NonNull DefaultMainToolbarBinding tbGuestNotFound, @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btGoToAllGuestsView = btGoToAllGuestsView;
    this.tbGuestNotFound = tbGuestNotFound;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the screen's own root for bind, while parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.guest_not_found_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestNotFoundFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btGoToAllGuestsView;
      Button btGoToAllGuestsView = ViewBindings.findChildViewById(rootView, id);
      if (btGoToAllGuestsView == null) {
        break missingId;
      }

      id = R.id.tbGuestNotFound;
      // Looked up as a plain View because it is passed to the nested bind rather than stored
      // directly.
      View tbGuestNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tbGuestNotFound == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a view; any
      // exception it throws passes straight out of this method.
      DefaultMainToolbarBinding binding_tbGuestNotFound = DefaultMainToolbarBinding.bind(tbGuestNotFound);

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      return new GuestNotFoundFragmentBinding((ConstraintLayout) rootView, btCancel,
          btGoToAllGuestsView, binding_tbGuestNotFound, tvBigTitle);
    }
    // id is whichever required id failed, for example tbGuestNotFound's when the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
