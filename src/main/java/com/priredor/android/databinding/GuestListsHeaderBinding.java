/*
 * Wraps the inflated guest-lists header layout and exposes its views as fields, resolved once so
 * callers avoid repeated findViewById lookups. Both inflate overloads funnel into bind, which
 * looks up each child by id and builds the instance through the private constructor. Only
 * tvHeaderTitle is required: bind throws if it is missing, while the other four views are stored
 * even when their lookups return null. getRoot returns the ConstraintLayout that bind received.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestListsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not check this view, so it is null whenever the layout lacks it, and callers must
   * test it before use; the same holds for the two totals fields and vCenterGuideline.
   */
  @Nullable
  public final TextView tvCheckedGuests;

  @NonNull
  public final TextView tvHeaderTitle;

  @Nullable
  public final TextView tvTotalConfirmedGuests;

  @Nullable
  public final TextView tvTotalGuests;

  @Nullable
  public final Guideline vCenterGuideline;

  private GuestListsHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView tvCheckedGuests, @NonNull TextView tvHeaderTitle,
      @Nullable TextView tvTotalConfirmedGuests, @Nullable TextView tvTotalGuests,
      @Nullable Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.tvCheckedGuests = tvCheckedGuests;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTotalConfirmedGuests = tvTotalConfirmedGuests;
    this.tvTotalGuests = tvTotalGuests;
    this.vCenterGuideline = vCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the parent supply layout params. It also
    // returns the inflated view itself rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.guest_lists_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCheckedGuests;
      TextView tvCheckedGuests = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        // Breaking out skips the return and reaches the throw with id still holding the id just
        // looked up, so a missing tvHeaderTitle is reported by that view's resource name.
        break missingId;
      }

      id = R.id.tvTotalConfirmedGuests;
      TextView tvTotalConfirmedGuests = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTotalGuests;
      TextView tvTotalGuests = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      return new GuestListsHeaderBinding((ConstraintLayout) rootView, tvCheckedGuests,
          tvHeaderTitle, tvTotalConfirmedGuests, tvTotalGuests, vCenterGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
