/*
 * Holds the views of one guest row: a root ConstraintLayout, six guest-field LinearLayouts and a
 * bottom separator. inflate creates the row from its layout, and bind resolves each child once
 * into public final fields. The first, second and third fields and the separator are required, and
 * bind throws naming the first one missing. The fourth, fifth and sixth fields are looked up but
 * may be null, so code that reads them must check for null first.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class GuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it.
   */
  @Nullable
  public final LinearLayout llFifthGuestField;

  @NonNull
  public final LinearLayout llFirstGuestField;

  @Nullable
  public final LinearLayout llFourthGuestField;

  @NonNull
  public final LinearLayout llSecondGuestField;

  @Nullable
  public final LinearLayout llSixthGuestField;

  @NonNull
  public final LinearLayout llThirdGuestField;

  @NonNull
  public final View vBottomSeparator;

  /**
   * Private, so instances come only from bind. The parameters follow the alphabetical order of the
   * field names, not the numeric order of the fields.
   */
  private GuestItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout llFifthGuestField, @NonNull LinearLayout llFirstGuestField,
      @Nullable LinearLayout llFourthGuestField, @NonNull LinearLayout llSecondGuestField,
      @Nullable LinearLayout llSixthGuestField, @NonNull LinearLayout llThirdGuestField,
      @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.llFifthGuestField = llFifthGuestField;
    this.llFirstGuestField = llFirstGuestField;
    this.llFourthGuestField = llFourthGuestField;
    this.llSecondGuestField = llSecondGuestField;
    this.llSixthGuestField = llSixthGuestField;
    this.llThirdGuestField = llThirdGuestField;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params. Attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing;
    // the fourth, fifth and sixth guest fields are optional.
    int id;
    missingId: {
      // Optional field: a null result does not break out of the block, so a row whose layout lacks
      // this view still binds.
      LinearLayout llFifthGuestField = ViewBindings.findChildViewById(rootView, R.id.llFifthGuestField);
      LinearLayout llFirstGuestField = ViewBindings.findChildViewById(rootView, R.id.llFirstGuestField);
      // Required views are checked in the order first, second, third, separator. For example, when
      // both llSecondGuestField and vBottomSeparator are missing, the message names
      // llSecondGuestField.
      if (llFirstGuestField == null) {
        id = R.id.llFirstGuestField;
        break missingId;
      }
      LinearLayout llFourthGuestField = ViewBindings.findChildViewById(rootView, R.id.llFourthGuestField);
      LinearLayout llSecondGuestField = ViewBindings.findChildViewById(rootView, R.id.llSecondGuestField);
      if (llSecondGuestField == null) {
        id = R.id.llSecondGuestField;
        break missingId;
      }
      LinearLayout llSixthGuestField = ViewBindings.findChildViewById(rootView, R.id.llSixthGuestField);
      LinearLayout llThirdGuestField = ViewBindings.findChildViewById(rootView, R.id.llThirdGuestField);
      if (llThirdGuestField == null) {
        id = R.id.llThirdGuestField;
        break missingId;
      }
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, R.id.vBottomSeparator);
      if (vBottomSeparator == null) {
        id = R.id.vBottomSeparator;
        break missingId;
      }
      // The nullable fields pass through as found, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new GuestItemBinding((ConstraintLayout) rootView, llFifthGuestField, llFirstGuestField,
          llFourthGuestField, llSecondGuestField, llSixthGuestField, llThirdGuestField,
          vBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
