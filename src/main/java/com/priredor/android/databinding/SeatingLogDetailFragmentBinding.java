/*
 * Binds the seating_log_detail_fragment layout: bind finds a list, a toolbar, two separators and a
 * GuestDetailPictureView by id, wrapping the toolbar's view in a nested
 * DefaultDetailToolbarBinding. inflate only creates and optionally attaches the views, then relies
 * on bind, which throws naming the first missing id instead of building a partial object.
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
import com.priredor.android.view.guestdetail.GuestDetailPictureView;

public final class SeatingLogDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlSeatingLogDetail;

  /**
   * A nested binding built from the view with id tbSeatingLogDetail, not the view itself.
   */
  @NonNull
  public final DefaultDetailToolbarBinding tbSeatingLogDetail;

  @NonNull
  public final View vGuestDetailHorizontalSeparator;

  @NonNull
  public final GuestDetailPictureView vGuestPicture;

  @NonNull
  public final View vToolBarSeparator;

  private SeatingLogDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlSeatingLogDetail, @NonNull DefaultDetailToolbarBinding tbSeatingLogDetail,
      @NonNull View vGuestDetailHorizontalSeparator, @NonNull GuestDetailPictureView vGuestPicture,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlSeatingLogDetail = rlSeatingLogDetail;
    this.tbSeatingLogDetail = tbSeatingLogDetail;
    this.vGuestDetailHorizontalSeparator = vGuestDetailHorizontalSeparator;
    this.vGuestPicture = vGuestPicture;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingLogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingLogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.seating_log_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingLogDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest, such as rlSeatingLogDetail before vGuestPicture.
    missingId: {
      id = R.id.rlSeatingLogDetail;
      RecyclerView rlSeatingLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingLogDetail == null) {
        break missingId;
      }

      id = R.id.tbSeatingLogDetail;
      View tbSeatingLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbSeatingLogDetail == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a found view;
      // anything it throws stops the remaining lookups for the separators and the picture.
      DefaultDetailToolbarBinding tbSeatingLogDetailBinding = DefaultDetailToolbarBinding.bind(tbSeatingLogDetail);

      id = R.id.vGuestDetailHorizontalSeparator;
      View vGuestDetailHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vGuestDetailHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vGuestPicture;
      // The view under this id must be a GuestDetailPictureView or subclass, since the lookup
      // result is cast to that type on assignment.
      GuestDetailPictureView vGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (vGuestPicture == null) {
        break missingId;
      }

      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new SeatingLogDetailFragmentBinding((ConstraintLayout) rootView, rlSeatingLogDetail,
          tbSeatingLogDetailBinding, vGuestDetailHorizontalSeparator, vGuestPicture,
          vToolBarSeparator);
    }
    // Resolves the failed id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
