/*
 * Binds a layout whose root is itself a single TextView, so the root and the value field are the
 * same view object.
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

public final class GuestItemTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; no child lookup happens for it.
   */
  @NonNull
  public final TextView tvGuestFieldValue;

  private GuestItemTextViewBinding(@NonNull TextView rootView,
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
  public static GuestItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemTextViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
    // null root. Without it, the cast below would accept null and build a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvGuestFieldValue = (TextView) rootView;

    return new GuestItemTextViewBinding((TextView) rootView, tvGuestFieldValue);
  }
}
