/*
 * Shows a guest's badge and prints it. The view model supplies a template path, orientation and
 * paper size. The fragment loads that HTML into a WebView sized to the paper, captures it as a
 * bitmap after the page loads, and passes it to PrinterUtils. As the print listener, it then
 * reports the result and removes itself from the back stack. The isPrinting flag links the fetch,
 * the printer callbacks and the back-press handler. The ids must be read in onCreateView before
 * onViewCreated builds the view model from them.
 */
package com.priredor.android.view.printer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.brother.ptouch.sdk.PrinterInfo
import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.BadgeTemplateOrientationType
import com.priredor.android.utils.BitmapUtils
import com.priredor.android.utils.getPixels
import com.priredor.android.utils.sendSegmentEventWithEventId
import com.priredor.android.utils.printer.PrinterUtils
import com.priredor.android.viewmodel.printer.PrintGuestViewModel
import com.priredor.android.viewmodel.printer.PrintGuestViewModelFactory

class PrintGuestFragment : Fragment(), PrinterUtils.PrintListener {
    
    private var guestId = 0
    private var eventId = 0
    private lateinit var rootView: View
    /**
     * Set true when the fetch starts and cleared on each shown outcome; the back-press callback
     * reads it to decide whether back is blocked.
     */
    private var isPrinting: Boolean = false
    lateinit var viewModel: PrintGuestViewModel

    companion object {
        private const val GUEST_ID = "GUEST_ID"
        private const val EVENT_ID = "EVENT_ID"

        /**
         * The ids go into the arguments Bundle so they survive fragment recreation; onCreateView
         * reads them back under the same keys.
         */
        fun newInstance(guestId: Int, eventId: Int): PrintGuestFragment {
            val args = Bundle()
            args.putInt(GUEST_ID, guestId)
            args.putInt(EVENT_ID, eventId)
            val fragment = PrintGuestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.print_guest_fragmnet, container, false)
        // Without arguments, both ids stay 0, and the view model is created with those zeros.
        arguments?.let {
            eventId = it.getInt(EVENT_ID, 0)
            guestId = it.getInt(GUEST_ID, 0)
        }

        // Because the callback is registered with viewLifecycleOwner, it is removed when this
        // fragment's view is destroyed.
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: getHtml uses the lateinit viewModel, and setupViewModel needs the
        // ids read in onCreateView.
        setupViewModel()
        getHtml()
    }

    private fun getHtml() {
        isPrinting = true
        viewModel.getBadgeHTML(context) { badgeTemplatePath, orientation, width, height ->
            if (badgeTemplatePath == null) {
                isPrinting = false
                closeFragment()
                return@getBadgeHTML
            }
            // A zero dimension means the paper size is unknown, so nothing is rendered.
            // onPrintEnd(null) is then reused to clear the flag and close.
            if (width == 0 || height == 0) {
                showPrinterErrorDialog(
                    context?.getString(R.string.attention_alert_title),
                    context?.getString(R.string.paper_format_not_detected)
                )
                onPrintEnd(null)
                return@getBadgeHTML
            }

            context?.let {

                val badgeTemplateHTMLContent = PrinterUtils
                    .getInstance()
                    .getBadgeTemplateHTMLContent(it, badgeTemplatePath)

                val rlBadgePrinting = rootView.findViewById<RelativeLayout>(R.id.rlBadgePrinting)
                val webView = WebView(it)

                // For horizontal templates the longer side always becomes the view width. For
                // example, width 62 and height 100 take the else branch, giving a 100-wide by
                // 62-tall view. Other orientations keep width and height as given. Each side goes
                // through getPixels and is then treated as dp by applyDimension.
                if (orientation == BadgeTemplateOrientationType.HORIZONTAL.value) {
                    if (width > height) {
                        webView.layoutParams =
                            ViewGroup.LayoutParams(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    width.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                                ).toInt(),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    height.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                                ).toInt()
                            )
                    } else {
                        webView.layoutParams =
                            ViewGroup.LayoutParams(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    height.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                                ).toInt(),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    width.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                                ).toInt()
                            )
                    }
                } else {
                    webView.layoutParams =
                        ViewGroup.LayoutParams(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                width.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                            ).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                height.toDouble().getPixels().toFloat(), context?.resources?.displayMetrics
                            ).toInt()
                        )
                }

                // The WebView is attached and brought to the front so it is laid out and drawn
                // with the sizes above before it is captured.
                rlBadgePrinting.addView(webView)
                webView.bringToFront()
                badgeTemplateHTMLContent?.let { htmlBadge ->
                    webView.loadDataWithBaseURL(null, htmlBadge, "text/html", "utf-8", null)
                }

                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        val handler = Handler(Looper.getMainLooper())
                        // Give the page a moment to render before capturing it
                        handler.postDelayed({
                            // The delayed task reads context when it runs, so a fragment detached
                            // during the one-second wait passes a null context to printGuest.
                            view?.let { loadedView ->
                                val viewFromWebView = BitmapUtils.loadBitmapFromView(loadedView)
                                // printGuest reports back through this fragment's onPrintEnd or
                                // onPrinterDisconnected, which finish the flow.
                                PrinterUtils.getInstance().printGuest(
                                    viewModel.preferencesManager,
                                    orientation,
                                    viewFromWebView,
                                    context,
                                    this@PrintGuestFragment
                                )
                            }
                        }, 1000)
                    }
                }
            }
        }
    }

    /**
     * Any non-null error code shows the same generic message and logs a failure event. A null code
     * logs a success event. In both cases the fragment closes afterwards.
     */
    override fun onPrintEnd(errorCode: PrinterInfo.ErrorCode?) {
        isPrinting = false
        if (errorCode != null) {
            showPrinterErrorDialog(
                context?.getString(R.string.attention_alert_title),
                context?.getString(R.string.something_went_wrong_message)
            )
            context?.let {
                // Events are sent only while a context is available, so a detached fragment logs
                // nothing.
                SegmentManager.getInstance().sendSegmentEventWithEventId("Print Badge Failure", eventId, it)
            }
        }else {
            context?.let {
                SegmentManager.getInstance().sendSegmentEventWithEventId("Print Badge Success", eventId, it)
            }
        }
        closeFragment()
    }

    /**
     * Unlike onPrintEnd, this clears the flag and shows a dialog but leaves the fragment on
     * screen.
     */
    override fun onPrinterDisconnected() {
        isPrinting = false
        showPrinterErrorDialog(
            context?.getString(R.string.attention_alert_title),
            context?.getString(R.string.printer_not_connected_error_message)
        )
    }

    private fun closeFragment() {
        // Printer and view-model callbacks can arrive after the fragment is removed. Without this
        // check, parentFragmentManager would throw on a detached fragment.
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupViewModel() {
        val viewModelFactory: ViewModelProvider.Factory =
            PrintGuestViewModelFactory(requireActivity().application, guestId, eventId)
        // The view model is scoped to this fragment, and the factory passes it the application and
        // both ids.
        viewModel = ViewModelProvider(this, viewModelFactory)[PrintGuestViewModel::class.java]
    }

    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback starts enabled, so each back press is consumed here. While
                    // printing it stays enabled and keeps blocking back. Once printing has ended,
                    // the press that disables it is still swallowed, and only the next press
                    // reaches other handlers.
                    isEnabled = isPrinting
                }
            })
    }

    private fun showPrinterErrorDialog(title: String?, message: String?) {
        // With no activity attached, the message is dropped and no dialog appears.
        activity?.let {
            val builder = AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

}
