/*
 * Binds the attachment_viewer_fragment layout, which holds an image path
 * (SubsamplingScaleImageView and llImageViewer), a PDF path (PDFView and llPDFViewer), a nested
 * attachment toolbar binding and a GenericLoadingView. inflate builds the tree, and bind finds all
 * six children by id before the private constructor stores them. Neither viewer is optional, so a
 * layout that contains only one of them makes bind throw.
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

import com.pdfview.PDFView;
import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;
import com.priredor.android.R;
import com.priredor.android.view.GenericLoadingView;

public final class AttachmentViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both viewers are required fields, so every binding carries the image view and the PDF view
   * together.
   */
  @NonNull
  public final SubsamplingScaleImageView ivImageAttachment;

  @NonNull
  public final LinearLayout llImageViewer;

  @NonNull
  public final LinearLayout llPDFViewer;

  @NonNull
  public final PDFView pdfAttachment;

  /**
   * Typed as AttachmentViewerToolbarBinding rather than the DefaultMainToolbarBinding used
   * elsewhere, so its children are reached through that class.
   */
  @NonNull
  public final AttachmentViewerToolbarBinding tbAttachmentViewer;

  @NonNull
  public final GenericLoadingView vLoading;

  private AttachmentViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ivImageAttachment, @NonNull LinearLayout llImageViewer,
      @NonNull LinearLayout llPDFViewer, @NonNull PDFView pdfAttachment,
      @NonNull AttachmentViewerToolbarBinding tbAttachmentViewer,
      @NonNull GenericLoadingView vLoading) {
    this.rootView = rootView;
    this.ivImageAttachment = ivImageAttachment;
    this.llImageViewer = llImageViewer;
    this.llPDFViewer = llPDFViewer;
    this.pdfAttachment = pdfAttachment;
    this.tbAttachmentViewer = tbAttachmentViewer;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImageAttachment;
      // Assigning to concrete types such as SubsamplingScaleImageView and PDFView casts the
      // generic result, so a view of another class under the same id throws ClassCastException
      // rather than leaving the block.
      SubsamplingScaleImageView ivImageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAttachment == null) {
        break missingId;
      }

      id = R.id.llImageViewer;
      LinearLayout llImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (llImageViewer == null) {
        break missingId;
      }

      id = R.id.llPDFViewer;
      LinearLayout llPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (llPDFViewer == null) {
        break missingId;
      }

      id = R.id.pdfAttachment;
      PDFView pdfAttachment = ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachment == null) {
        break missingId;
      }

      id = R.id.tbAttachmentViewer;
      View tbAttachmentViewer = ViewBindings.findChildViewById(rootView, id);
      if (tbAttachmentViewer == null) {
        break missingId;
      }
      // Called only once the toolbar view is non-null.
      AttachmentViewerToolbarBinding binding_tbAttachmentViewer = AttachmentViewerToolbarBinding.bind(tbAttachmentViewer);

      // vLoading is searched last, so its absence is reported only when all five earlier views
      // were found.
      id = R.id.vLoading;
      GenericLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new AttachmentViewerFragmentBinding((ConstraintLayout) rootView, ivImageAttachment,
          llImageViewer, llPDFViewer, pdfAttachment, binding_tbAttachmentViewer, vLoading);
    }
    // The name comes from rootView's resources for the first id that failed, e.g.
    // "com.priredor.android:id/llPDFViewer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
