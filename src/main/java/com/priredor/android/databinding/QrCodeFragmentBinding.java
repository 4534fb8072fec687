/*
 * Wraps the QR-code screen layout so callers get typed references to its placeholder image, camera
 * preview, instruction text and nested toolbar. The inflate overloads build the tree from
 * R.layout.qr_code_fragment and pass it to bind. bind finds each child by id, hands the toolbar
 * subtree to QrCodeToolbarBinding.bind, and only then calls the private constructor, so an
 * instance's public fields are never null.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCodePlaceholder;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final QrCodeToolbarBinding tbQrCode;

  @NonNull
  public final TextView tvPlaceBarcode;

  private QrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCodePlaceholder, @NonNull PreviewView previewView,
      @NonNull QrCodeToolbarBinding tbQrCode, @NonNull TextView tvPlaceBarcode) {
    this.rootView = rootView;
    this.ivQrCodePlaceholder = ivQrCodePlaceholder;
    this.previewView = previewView;
    this.tbQrCode = tbQrCode;
    this.tvPlaceBarcode = tvPlaceBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout parameters and the
    // single addView below does the attaching. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivQrCodePlaceholder;
      ImageView ivQrCodePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodePlaceholder == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tbQrCode;
      View tbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tbQrCode == null) {
        break missingId;
      }
      // Throws its own missing-view exception if the toolbar subtree lacks ivClose, ivFlash or
      // titleTextView, and needs that subtree to be a Toolbar.
      QrCodeToolbarBinding binding_tbQrCode = QrCodeToolbarBinding.bind(tbQrCode);

      id = R.id.tvPlaceBarcode;
      TextView tvPlaceBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBarcode == null) {
        break missingId;
      }

      return new QrCodeFragmentBinding((ConstraintLayout) rootView, ivQrCodePlaceholder,
          previewView, binding_tbQrCode, tvPlaceBarcode);
    }
    // Reached only through a break, with id still holding the first id that was not found. For
    // example, a missing tvPlaceBarcode gives a message ending in id/tvPlaceBarcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
