/*
 * Shows a downloaded guest attachment, either as a PDF or as an image, inside a fragment built
 * from three string arguments. newInstance packs the download URL, file name and file type into
 * the arguments, and onCreateView turns them into a view model before the toolbar reads its file
 * type. Each resume shows a loading view, asks the view model to load the attachment and then
 * shows it in the matching viewer or an error dialog. Each stop asks the view model to delete the
 * file, so the next resume loads it again.
 */
package com.priredor.android.view.guestattachments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pdfview.subsamplincscaleimageview.ImageSource
import com.priredor.android.R
import com.priredor.android.databinding.AttachmentViewerFragmentBinding
import com.priredor.android.viewmodel.guestattachments.AttachmentViewerViewModel
import com.priredor.android.viewmodel.guestattachments.AttachmentViewerViewModelFactory
import java.io.File
import java.util.Locale

class AttachmentViewerFragment : Fragment() {

    /**
     * Nullable because every access goes through safe calls, including in the load callback, which
     * may run after the view is gone.
     */
    private var binding: AttachmentViewerFragmentBinding? = null

    private lateinit var viewModel: AttachmentViewerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AttachmentViewerFragmentBinding.inflate(inflater, container, false)
        setupViewModel()
        setupToolBar()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        showAttachment()
    }

    override fun onStop() {
        super.onStop()
        viewModel.deleteFile()
    }

    private fun setupViewModel() {
        // The view model is created only when all three arguments are present, which newInstance
        // ensures; setupToolBar then reads viewModel.fileType and needs it set.
        val downloadURL = arguments?.getString(ATTACHMENT_DOWNLOAD_URL)
        val fileName = arguments?.getString(ATTACHMENT_FILE_NAME)
        val fileType = arguments?.getString(ATTACHMENT_FILE_TYPE)
        if (downloadURL != null && fileName != null && fileType != null) {
            val factory = AttachmentViewerViewModelFactory(requireActivity().application, downloadURL, fileName, fileType)
            viewModel = ViewModelProvider(this, factory).get(AttachmentViewerViewModel::class.java)
        }
    }

    private fun setupToolBar() {
        binding?.tbAttachmentViewer?.root?.let {
            val tvTitle: TextView = it.findViewById(R.id.tvTitle)
            // The title is the file type argument in upper case, for example "pdf" becomes "PDF".
            tvTitle.text = viewModel.fileType.toUpperCase(Locale.getDefault())
            setupCloseButton(it)
        }
    }

    private fun setupCloseButton(toolbar: Toolbar) {
        val ivClose: ImageView = toolbar.findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            // Closing pops this fragment off the parent's back stack rather than finishing the
            // activity.
            parentFragmentManager.popBackStack()
        }
    }

    private fun showAttachment() {
        // The loader is hidden in the callback on both success and failure, so it never stays on
        // after a finished load.
        binding?.vLoading?.showLoading()
        viewModel.loadAttachment { success, file ->
            binding?.vLoading?.hideLoading()
            // A success flag without a file is treated the same as a failure.
            if (success && file != null) {
                showFile(file)
            } else {
                showAttachmentDownloadError()
            }
        }
    }

    private fun showFile(file: File) {
        // The viewer is chosen from the downloaded file's own extension, not from the file type
        // argument; "Report.PDF" lower-cases to "pdf" and opens in the PDF view, and any other
        // extension goes to the image view.
        when(file.extension.toLowerCase(Locale.getDefault())) {
            "pdf" -> {
                binding?.llPDFViewer?.visibility = View.VISIBLE
                binding?.llImageViewer?.visibility = View.GONE
                binding?.pdfAttachment?.fromFile(file)?.show()
            }
            else -> {
                binding?.llPDFViewer?.visibility = View.GONE
                binding?.llImageViewer?.visibility = View.VISIBLE
                binding?.ivImageAttachment?.setImage(ImageSource.uri(Uri.fromFile(file)))
            }
        }
    }

    private fun showAttachmentDownloadError() {
        // With no context, when the fragment is detached, no dialog is shown.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(resources.getString(R.string.something_went_wrong_title))
                .setMessage(resources.getString(R.string.something_went_wrong_message))
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming the error also leaves the viewer, since there is nothing to show.
                    parentFragmentManager.popBackStack()
                }
                .show()
        }
    }

    companion object {

        private const val ATTACHMENT_DOWNLOAD_URL = "ATTACHMENT_DOWNLOAD_URL"
        private const val ATTACHMENT_FILE_NAME = "ATTACHMENT_FILE_NAME"
        private const val ATTACHMENT_FILE_TYPE = "ATTACHMENT_FILE_TYPE"

        /**
         * All three values are required here, which is what setupViewModel depends on when it
         * reads them back.
         */
        fun newInstance(downloadURL: String, fileName: String, fileType: String): AttachmentViewerFragment {
            val bundle = Bundle()
            bundle.putString(ATTACHMENT_DOWNLOAD_URL, downloadURL)
            bundle.putString(ATTACHMENT_FILE_NAME, fileName)
            bundle.putString(ATTACHMENT_FILE_TYPE, fileType)
            val fragment = AttachmentViewerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
