/*
 * Binds the passcode entry layout: ten digit buttons, a delete button, two linear containers and
 * four sign views. inflate turns the passcode_view layout into a root and hands it to bind, which
 * looks up all seventeen children in a fixed order before building the object through the private
 * constructor. The lookup order, and with it the constructor's parameter order, follows the ids
 * sorted by name rather than by screen position, so vFourthSign comes between vFirstSign and
 * vSecondSign. If any child is absent, bind throws, so a returned binding has every field set.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;
import com.priredor.android.view.passcode.PasscodeSignView;

public final class PasscodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The digit buttons btPasscode0 to btPasscode9 each match the id of the same name. Only the name
   * ties a button to its digit; nothing in this class assigns values.
   */
  @NonNull
  public final Button btPasscode0;

  @NonNull
  public final Button btPasscode1;

  @NonNull
  public final Button btPasscode2;

  @NonNull
  public final Button btPasscode3;

  @NonNull
  public final Button btPasscode4;

  @NonNull
  public final Button btPasscode5;

  @NonNull
  public final Button btPasscode6;

  @NonNull
  public final Button btPasscode7;

  @NonNull
  public final Button btPasscode8;

  @NonNull
  public final Button btPasscode9;

  /**
   * An ImageButton is not a Button subclass, so this field cannot be swapped with a digit button
   * without a type error.
   */
  @NonNull
  public final ImageButton btPasscodeDelete;

  /**
   * Both containers are typed only as LinearLayout, so their children are reached through the
   * separate button and sign fields, not through these.
   */
  @NonNull
  public final LinearLayout llPasscodeKeyboard;

  @NonNull
  public final LinearLayout llPasscodePin;

  /**
   * The four sign fields are declared, passed and checked in name order: First, Fourth, Second,
   * Third.
   */
  @NonNull
  public final PasscodeSignView vFirstSign;

  @NonNull
  public final PasscodeSignView vFourthSign;

  @NonNull
  public final PasscodeSignView vSecondSign;

  @NonNull
  public final PasscodeSignView vThirdSign;

  /**
   * Takes its seventeen views in the same name-sorted order as the fields. Ten parameters share
   * the type Button, so a positional mistake would swap two digits without any compile error.
   */
  private PasscodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPasscode0,
      @NonNull Button btPasscode1, @NonNull Button btPasscode2, @NonNull Button btPasscode3,
      @NonNull Button btPasscode4, @NonNull Button btPasscode5, @NonNull Button btPasscode6,
      @NonNull Button btPasscode7, @NonNull Button btPasscode8, @NonNull Button btPasscode9,
      @NonNull ImageButton btPasscodeDelete, @NonNull LinearLayout llPasscodeKeyboard,
      @NonNull LinearLayout llPasscodePin, @NonNull PasscodeSignView vFirstSign,
      @NonNull PasscodeSignView vFourthSign, @NonNull PasscodeSignView vSecondSign,
      @NonNull PasscodeSignView vThirdSign) {
    this.rootView = rootView;
    this.btPasscode0 = btPasscode0;
    this.btPasscode1 = btPasscode1;
    this.btPasscode2 = btPasscode2;
    this.btPasscode3 = btPasscode3;
    this.btPasscode4 = btPasscode4;
    this.btPasscode5 = btPasscode5;
    this.btPasscode6 = btPasscode6;
    this.btPasscode7 = btPasscode7;
    this.btPasscode8 = btPasscode8;
    this.btPasscode9 = btPasscode9;
    this.btPasscodeDelete = btPasscodeDelete;
    this.llPasscodeKeyboard = llPasscodeKeyboard;
    this.llPasscodePin = llPasscodePin;
    this.vFirstSign = vFirstSign;
    this.vFourthSign = vFourthSign;
    this.vSecondSign = vSecondSign;
    this.vThirdSign = vThirdSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated with no layout params from a container.
   */
  @NonNull
  public static PasscodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the parent only supplies layout params; the addView
    // below attaches the root, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.passcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks start with btPasscode0. If btPasscode0 and btPasscode5 are both absent, the
      // exception names btPasscode0.
      id = R.id.btPasscode0;
      Button btPasscode0 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode0 == null) {
        break missingId;
      }

      id = R.id.btPasscode1;
      Button btPasscode1 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode1 == null) {
        break missingId;
      }

      id = R.id.btPasscode2;
      Button btPasscode2 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode2 == null) {
        break missingId;
      }

      id = R.id.btPasscode3;
      Button btPasscode3 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode3 == null) {
        break missingId;
      }

      id = R.id.btPasscode4;
      Button btPasscode4 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode4 == null) {
        break missingId;
      }

      id = R.id.btPasscode5;
      Button btPasscode5 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode5 == null) {
        break missingId;
      }

      id = R.id.btPasscode6;
      Button btPasscode6 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode6 == null) {
        break missingId;
      }

      id = R.id.btPasscode7;
      Button btPasscode7 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode7 == null) {
        break missingId;
      }

      id = R.id.btPasscode8;
      Button btPasscode8 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode8 == null) {
        break missingId;
      }

      id = R.id.btPasscode9;
      Button btPasscode9 = ViewBindings.findChildViewById(rootView, id);
      if (btPasscode9 == null) {
        break missingId;
      }

      id = R.id.btPasscodeDelete;
      ImageButton btPasscodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btPasscodeDelete == null) {
        break missingId;
      }

      id = R.id.llPasscodeKeyboard;
      LinearLayout llPasscodeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llPasscodeKeyboard == null) {
        break missingId;
      }

      id = R.id.llPasscodePin;
      LinearLayout llPasscodePin = ViewBindings.findChildViewById(rootView, id);
      if (llPasscodePin == null) {
        break missingId;
      }

      id = R.id.vFirstSign;
      PasscodeSignView vFirstSign = ViewBindings.findChildViewById(rootView, id);
      if (vFirstSign == null) {
        break missingId;
      }

      // If vFourthSign and vSecondSign were both absent, the exception would name vFourthSign,
      // because it is checked first here.
      id = R.id.vFourthSign;
      PasscodeSignView vFourthSign = ViewBindings.findChildViewById(rootView, id);
      if (vFourthSign == null) {
        break missingId;
      }

      id = R.id.vSecondSign;
      PasscodeSignView vSecondSign = ViewBindings.findChildViewById(rootView, id);
      if (vSecondSign == null) {
        break missingId;
      }

      id = R.id.vThirdSign;
      PasscodeSignView vThirdSign = ViewBindings.findChildViewById(rootView, id);
      if (vThirdSign == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed, even when all
      // seventeen children were found.
      return new PasscodeViewBinding((ConstraintLayout) rootView, btPasscode0, btPasscode1,
          btPasscode2, btPasscode3, btPasscode4, btPasscode5, btPasscode6, btPasscode7, btPasscode8,
          btPasscode9, btPasscodeDelete, llPasscodeKeyboard, llPasscodePin, vFirstSign, vFourthSign,
          vSecondSign, vThirdSign);
    }
    // id still holds the value set just before the failed check, which lets one message serve all
    // seventeen lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.priredor.android:id/vThirdSign".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
