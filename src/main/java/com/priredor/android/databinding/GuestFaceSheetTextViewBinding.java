/*
 * Binds guest_face_sheet_text_view, whose root is itself the only TextView, so rootView and
 * tvGuestFieldValue refer to the same object. No child lookup takes place. bind fails only on a
 * null root or a root that is not a TextView.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priredor.android.R;

public final class GuestFaceSheetTextViewBinding implements ViewBinding {
  /**
   * Same instance as tvGuestFieldValue.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGuestFieldValue;

  private GuestFaceSheetTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvGuestFieldValue) {
    this.rootView = rootView;
    this.tvGuestFieldValue = tvGuestFieldValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestFaceSheetTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestFaceSheetTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_face_sheet_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestFaceSheetTextViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what stops a binding from
    // being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is some other kind of view.
    TextView tvGuestFieldValue = (TextView) rootView;

    return new GuestFaceSheetTextViewBinding((TextView) rootView, tvGuestFieldValue);
  }
}
