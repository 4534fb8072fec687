/*
 * Binds the kiosk_mode_check_plus_ones_view layout: minus and plus image buttons, a title, a count
 * text and a centre guideline. inflate builds the tree unattached and hands it to bind. bind looks
 * up the five ids one after another and constructs the binding only if none is missing. The first
 * missing id aborts bind with a NullPointerException that carries its full resource name.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class KioskModeCheckPlusOnesViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view passed to bind, not through a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibMinusButton;

  @NonNull
  public final ImageButton ibPlusButton;

  @NonNull
  public final TextView tvCheckPlusOnesTitle;

  @NonNull
  public final TextView tvNumberOfPlusOnes;

  /**
   * A Guideline is a ConstraintLayout helper used to position other views. It is looked up and
   * required like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline vCenterGuideline;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private KioskModeCheckPlusOnesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibMinusButton, @NonNull ImageButton ibPlusButton,
      @NonNull TextView tvCheckPlusOnesTitle, @NonNull TextView tvNumberOfPlusOnes,
      @NonNull Guideline vCenterGuideline) {
    this.rootView = rootView;
    this.ibMinusButton = ibMinusButton;
    this.ibPlusButton = ibPlusButton;
    this.tvCheckPlusOnesTitle = tvCheckPlusOnesTitle;
    this.tvNumberOfPlusOnes = tvNumberOfPlusOnes;
    this.vCenterGuideline = vCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskModeCheckPlusOnesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskModeCheckPlusOnesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. attachToParent true adds the root afterwards and needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.kiosk_mode_check_plus_ones_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskModeCheckPlusOnesViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing; ibMinusButton comes
      // first.
      id = R.id.ibMinusButton;
      ImageButton ibMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (ibMinusButton == null) {
        break missingId;
      }

      id = R.id.ibPlusButton;
      ImageButton ibPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (ibPlusButton == null) {
        break missingId;
      }

      id = R.id.tvCheckPlusOnesTitle;
      TextView tvCheckPlusOnesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPlusOnesTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPlusOnes;
      TextView tvNumberOfPlusOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPlusOnes == null) {
        break missingId;
      }

      id = R.id.vCenterGuideline;
      Guideline vCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vCenterGuideline == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException only after
      // all five children were found.
      return new KioskModeCheckPlusOnesViewBinding((ConstraintLayout) rootView, ibMinusButton,
          ibPlusButton, tvCheckPlusOnesTitle, tvNumberOfPlusOnes, vCenterGuideline);
    }
    // With only the guideline absent, id is R.id.vCenterGuideline, and the message ends in
    // "com.priredor.android:id/vCenterGuideline".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught, so the exception reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
