/*
 * Binds the check_in_view layout, a ConstraintLayout with a title and a subtitle text view. Both
 * inflate overloads create the tree and hand it to bind. bind finds the two text views by ID and
 * passes them to the private constructor, so the binding's final fields are always non-null. A
 * tree missing either view never yields a binding; bind throws instead.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class CheckInViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckInSubTitle;

  @NonNull
  public final TextView tvCheckInTitle;

  private CheckInViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckInSubTitle, @NonNull TextView tvCheckInTitle) {
    this.rootView = rootView;
    this.tvCheckInSubTitle = tvCheckInSubTitle;
    this.tvCheckInTitle = tvCheckInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer overload with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the later addView is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.check_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.tvCheckInSubTitle;
      // The subtitle is looked up before the title, so a layout lacking both is reported as
      // missing tvCheckInSubTitle.
      TextView tvCheckInSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckInTitle;
      TextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new CheckInViewBinding((ConstraintLayout) rootView, tvCheckInSubTitle, tvCheckInTitle);
    }
    // id names the child whose lookup returned null; its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
