/*
 * Inflates or wraps the seating chair detail layout and puts its ten child views into public final
 * fields: the guest picture, name and status, the details list, the separator, and the
 * more-details, reseat, unseat and relationships controls. Both inflate overloads end in bind,
 * which does every lookup. bind can also be called on a view inflated elsewhere. The constructor
 * is private and only bind calls it, so a binding either has every view or is never created.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingChairDetailViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; each public field is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btMoreDetails;

  @NonNull
  public final Button btReseat;

  @NonNull
  public final Button btUnseat;

  @NonNull
  public final ImageButton ibRelationships;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final RecyclerView rlGuestDetails;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestStatus;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final View vSeparatorView;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private SeatingChairDetailViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btMoreDetails,
      @NonNull Button btReseat, @NonNull Button btUnseat, @NonNull ImageButton ibRelationships,
      @NonNull ImageView ivGuestPicture, @NonNull RecyclerView rlGuestDetails,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuestStatus,
      @NonNull TextView tvMoreDetails, @NonNull View vSeparatorView) {
    this.rootView = rootView;
    this.btMoreDetails = btMoreDetails;
    this.btReseat = btReseat;
    this.btUnseat = btUnseat;
    this.ibRelationships = ibRelationships;
    this.ivGuestPicture = ivGuestPicture;
    this.rlGuestDetails = rlGuestDetails;
    this.tvGuestName = tvGuestName;
    this.tvGuestStatus = tvGuestStatus;
    this.tvMoreDetails = tvMoreDetails;
    this.vSeparatorView = vSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingChairDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but never attaches during inflation, so the parent only supplies
   * layout params; when asked, attaching happens afterwards through addView. With attachToParent
   * true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static SeatingChairDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_chair_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing. For example,
   * if btMoreDetails is found but btReseat is not, id stays at R.id.btReseat, control leaves the
   * block, and the exception names btReseat; btUnseat and the later views are never searched.
   */
  @NonNull
  public static SeatingChairDetailViewBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // so only a full set of views produces a binding.
    missingId: {
      // id is assigned before each lookup so that, on failure, it already names the view that was
      // not found.
      id = R.id.btMoreDetails;
      Button btMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btMoreDetails == null) {
        break missingId;
      }

      id = R.id.btReseat;
      Button btReseat = ViewBindings.findChildViewById(rootView, id);
      if (btReseat == null) {
        break missingId;
      }

      id = R.id.btUnseat;
      Button btUnseat = ViewBindings.findChildViewById(rootView, id);
      if (btUnseat == null) {
        break missingId;
      }

      id = R.id.ibRelationships;
      ImageButton ibRelationships = ViewBindings.findChildViewById(rootView, id);
      if (ibRelationships == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.rlGuestDetails;
      RecyclerView rlGuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestDetails == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestStatus;
      TextView tvGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStatus == null) {
        break missingId;
      }

      id = R.id.tvMoreDetails;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.vSeparatorView;
      View vSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new SeatingChairDetailViewBinding((ConstraintLayout) rootView, btMoreDetails, btReseat,
          btUnseat, ibRelationships, ivGuestPicture, rlGuestDetails, tvGuestName, tvGuestStatus,
          tvMoreDetails, vSeparatorView);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
