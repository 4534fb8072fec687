/*
 * Exposes the views of a session row: a ConstraintLayout root with a check-in Button, date and
 * name TextViews, and two separators. inflate builds R.layout.guest_session_item and passes the
 * result to bind. bind can also wrap an existing root. Each field is assigned once in the private
 * constructor, which bind calls only after all five lookups succeed.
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

public final class GuestSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSessionCheckIn;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vSeparator;

  private GuestSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSessionCheckIn, @NonNull TextView tvSessionDate,
      @NonNull TextView tvSessionName, @NonNull View vHorizontalSeparator,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btSessionCheckIn = btSessionCheckIn;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionName = tvSessionName;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only lends layout parameters. addView runs
    // afterwards if requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.guest_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestSessionItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block at once, so id keeps the failing ID and
    // later views are not searched. With the button and date found but tvSessionName missing, both
    // separators are skipped and the error names tvSessionName.
    missingId: {
      id = R.id.btSessionCheckIn;
      // The variable's type drives the inferred generic, so the view under this ID must be a
      // Button. Any other type gives a ClassCastException instead of the missing-ID message.
      Button btSessionCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btSessionCheckIn == null) {
        break missingId;
      }

      id = R.id.tvSessionDate;
      TextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      // Both separators are required. A layout that lacks either one makes bind throw; no field is
      // ever left null.
      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new GuestSessionItemBinding((ConstraintLayout) rootView, btSessionCheckIn,
          tvSessionDate, tvSessionName, vHorizontalSeparator, vSeparator);
    }
    // getResourceName turns the failing integer ID into a readable resource name. The exception
    // thrown is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
