/*
 * Wraps the inflated passcode lock screen and holds direct references to its toolbar, its
 * description text and its passcode view. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * each child, wraps the toolbar in its own binding and builds the instance. Lookups stop at the
 * first absent child, which raises an exception, so a partial binding is never returned.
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
import com.priredor.android.view.passcode.PasscodeView;

public final class PasscodeLockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the toolbar's own binding rather than the raw view, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbPasscodeLock;

  @NonNull
  public final TextView tvPasscodeDescription;

  @NonNull
  public final PasscodeView vPasscode;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PasscodeLockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultMainToolbarBinding tbPasscodeLock,
      @NonNull TextView tvPasscodeDescription, @NonNull PasscodeView vPasscode) {
    this.rootView = rootView;
    this.tbPasscodeLock = tbPasscodeLock;
    this.tvPasscodeDescription = tvPasscodeDescription;
    this.vPasscode = vPasscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeLockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent can still supply layout params, then adds the
   * root by hand only when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static PasscodeLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passcode_lock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeLockFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tbPasscodeLock;
      View tbPasscodeLock = ViewBindings.findChildViewById(rootView, id);
      if (tbPasscodeLock == null) {
        break missingId;
      }
      // The toolbar view is wrapped here, before the remaining lookups run, and only this wrapper
      // is kept.
      DefaultMainToolbarBinding binding_tbPasscodeLock = DefaultMainToolbarBinding.bind(tbPasscodeLock);

      id = R.id.tvPasscodeDescription;
      TextView tvPasscodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscodeDescription == null) {
        break missingId;
      }

      id = R.id.vPasscode;
      PasscodeView vPasscode = ViewBindings.findChildViewById(rootView, id);
      if (vPasscode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException even when all three children exist.
      return new PasscodeLockFragmentBinding((ConstraintLayout) rootView, binding_tbPasscodeLock,
          tvPasscodeDescription, vPasscode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example
    // "com.priredor.android:id/vPasscode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
