/*
 * Holds typed references to the six views of one seating_log_item row: a CardView, an ImageButton,
 * an ImageView, two TextViews and a plain View. Both inflate overloads end in bind, which checks
 * the children one by one in field order and gives up at the first absent one. Callers therefore
 * either get a binding with all six set or a NullPointerException naming the missing id.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingLogItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGuestPicture;

  @NonNull
  public final ImageButton ibShowDetail;

  @NonNull
  public final ImageView ivGuestPicture;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvSeatingLogDescription;

  @NonNull
  public final View vBottomSeparator;

  private SeatingLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGuestPicture, @NonNull ImageButton ibShowDetail,
      @NonNull ImageView ivGuestPicture, @NonNull TextView tvLogDate,
      @NonNull TextView tvSeatingLogDescription, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.cvGuestPicture = cvGuestPicture;
    this.ibShowDetail = ibShowDetail;
    this.ivGuestPicture = ivGuestPicture;
    this.tvLogDate = tvLogDate;
    this.tvSeatingLogDescription = tvSeatingLogDescription;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatingLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. When parent is given, inflating against
   * it without attaching lets the root's layout attributes be resolved as that parent's layout
   * params.
   */
  @NonNull
  public static SeatingLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingLogItemBinding bind(@NonNull View rootView) {
    // The checks run top to bottom and stop at the first null. If both tvLogDate and
    // vBottomSeparator are absent, only tvLogDate is reported.
    int id;
    missingId: {
      id = R.id.cvGuestPicture;
      CardView cvGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvGuestPicture == null) {
        break missingId;
      }

      id = R.id.ibShowDetail;
      ImageButton ibShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibShowDetail == null) {
        break missingId;
      }

      id = R.id.ivGuestPicture;
      ImageView ivGuestPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPicture == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvSeatingLogDescription;
      TextView tvSeatingLogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingLogDescription == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      // vBottomSeparator is looked up as a plain View, so any view type with this id passes the
      // check.
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      return new SeatingLogItemBinding((ConstraintLayout) rootView, cvGuestPicture, ibShowDetail,
          ivGuestPicture, tvLogDate, tvSeatingLogDescription, vBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
