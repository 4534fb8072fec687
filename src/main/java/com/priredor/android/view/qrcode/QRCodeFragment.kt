/*
 * Shows a full-screen dialog that asks for camera permission, binds a CameraX preview and image
 * analysis to the fragment, and sends the delivered frames through an ML Kit barcode scanner. The
 * first decoded value goes to the listener, which is then cleared, so each listener assignment
 * receives at most one result. Kiosk mode, continuous scan, flash state and the camera selector
 * come from a QRCodeViewModel built in onViewCreated, so anything reading viewModel must run after
 * setupViewModel. Closing in kiosk mode opens a passcode screen instead; the listener is parked in
 * savedListener meanwhile and restored only if passcode entry is cancelled.
 */
package com.priredor.android.view.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.priredor.android.R
import com.priredor.android.databinding.QrCodeFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.hasPermission
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.passcode.PasscodeLockFragment
import com.priredor.android.view.passcode.PasscodeLockFragmentListener
import com.priredor.android.viewmodel.passcode.LockState
import com.priredor.android.viewmodel.qrcode.QRCodeViewModel
import com.priredor.android.viewmodel.qrcode.QRCodeViewModelFactory
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class QRCodeFragment : AppCompatDialogFragment(), PasscodeLockFragmentListener {

    /**
     * Set directly by newInstance rather than through arguments, so a fragment recreated by the
     * framework starts with this null and delivers no results.
     */
    var listener: QRCodeFragmentListener? = null
    /**
     * Holds the real listener while the passcode screen is open; null at all other times.
     */
    private var savedListener: QRCodeFragmentListener? = null
    private lateinit var viewModel: QRCodeViewModel
    var binding: QrCodeFragmentBinding? = null
    /**
     * Stays null until bindToLifecycle succeeds, and while it is null the flash button is hidden
     * and the torch calls do nothing.
     */
    private var camera: Camera? = null
    /**
     * Fallback used when arguments are missing or hold no EventDetailContext.
     */
    private var eventDetailContext: EventDetailContext = EventDetailContext.GUEST_LISTS

    interface QRCodeFragmentListener {
        fun onQRCodeReceived(
            qrCode: String,
            contactInfo: Barcode.ContactInfo?,
            continuousScanEnabled: Boolean,
            qrCodeFragment: QRCodeFragment
        )
    }

    companion object {
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

        /**
         * Context and kiosk flag go into arguments, which the fragment reads in onCreateView and
         * setupViewModel; the listener is assigned on the instance.
         */
        fun newInstance(
            eventDetailContext: EventDetailContext,
            listener: QRCodeFragmentListener,
            isKioskModeEnabled: Boolean
        ): QRCodeFragment = QRCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EVENT_DETAIL_CONTEXT", eventDetailContext)
                putBoolean("IS_KIOSK_MODE_ENABLED", isKioskModeEnabled)
            }
            // The label points at the new fragment's property, while the right-hand side is the
            // parameter of the same name.
            this@apply.listener = listener
        }
    }

    /**
     * Pops the top entry of the activity's back stack; the listener, nulled in showPasscode, is
     * not restored on this path.
     */
    override fun didEnterPasscodeSuccessfully() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun didSetNewPasscode() {
        super<PasscodeLockFragmentListener>.didSetNewPasscode()
    }

    /**
     * Passcode entry was abandoned, so scanning results may reach the caller again.
     */
    override fun didCancelEnterPasscodeInput() {
        listener = savedListener
        savedListener = null
    }

    /**
     * Created as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires; a denied permission leaves the preview
     * empty with no further action.
     */
    private val cameraRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with a dark action-bar theme overlay gives a full-screen dialog rather than
        // a floating one.
        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay_Material_Dark_ActionBar)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QrCodeFragmentBinding.inflate(inflater, container, false)
        // From API 33 (TIRAMISU) the typed getSerializable overload is used; older versions use
        // the untyped one, and the is-check below covers both.
        arguments?.let { bundle ->
            val bundleEventDetailContext =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "EVENT_DETAIL_CONTEXT",
                        EventDetailContext::class.java
                    )
                } else {
                    bundle.getSerializable("EVENT_DETAIL_CONTEXT")
                }
            eventDetailContext = if (bundleEventDetailContext is EventDetailContext) {
                bundleEventDetailContext
            } else {
                EventDetailContext.GUEST_LISTS
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        handleBackPress()
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the close button or back press can dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist first, because the toolbar and scanning both read its flags.
        setupViewModel()
        setupToolBar()
        startScanning()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display awake while scanning is meant to run unattended or repeatedly.
        if (viewModel.isKioskModeEnabled || viewModel.isContinuousScanEnabled) {
            binding?.root?.keepScreenOn = true
        }
        SegmentManager.getInstance().sendScreen(activity, "QR Code Scanner")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.root?.keepScreenOn = false
    }

    private fun setupViewModel() {
        // Missing arguments default to non-kiosk mode.
        val isKioskModeEnable = arguments?.getBoolean("IS_KIOSK_MODE_ENABLED") ?: false
        val viewModelFactory =
            QRCodeViewModelFactory(requireActivity().application, isKioskModeEnable)
        viewModel = ViewModelProvider(this, viewModelFactory)[QRCodeViewModel::class.java]
    }

    private fun setupToolBar() {
        binding?.tbQrCode?.root?.let { toolbar ->
            toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
            val title = toolbar.findViewById<TextView>(R.id.titleTextView)
            title.text = getString(R.string.qr_code_title).uppercase(Locale.getDefault())
            title.setThemeForToolbarTitle(eventDetailContext)
            setupFlashButton(toolbar)
            setupCloseButton(toolbar)
        }
    }

    private fun setupCloseButton(toolbar: Toolbar) {
        toolbar.findViewById<ImageView>(R.id.ivClose).apply {
            setImageResource(
                if (eventDetailContext == EventDetailContext.SESSIONS) {
                    R.drawable.ic_close_black
                } else {
                    R.drawable.ic_close
                }
            )
            setOnClickListener {
                closeFragment()
            }
        }
    }

    private fun setupFlashButton(toolbar: Toolbar) {
        toolbar.findViewById<ImageView>(R.id.ivFlash).apply {
            // On the first call from onViewCreated the camera is not bound yet, so the button
            // starts hidden; startCamera calls this again once the camera exists.
            if (isFlashAvailable()) {
                visibility = View.VISIBLE
                if (viewModel.isFlashEnabled) {
                    if (eventDetailContext == EventDetailContext.SESSIONS) {
                        setImageResource(R.drawable.ic_flash_on_black)
                    } else {
                        setImageResource(R.drawable.ic_flash_on)
                    }
                } else {
                    if (eventDetailContext == EventDetailContext.SESSIONS) {
                        setImageResource(R.drawable.ic_flash_off_black)
                    } else {
                        setImageResource(R.drawable.ic_flash_off)
                    }
                }
                setOnClickListener {
                    selectedFlashButton()
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun startScanning() {
        try {
            // Without permission the launcher's callback calls startCamera if the user grants it.
            if (hasCameraPermission()) {
                startCamera()
            } else {
                cameraRequestPermissionLauncher.launch(CAMERA_PERMISSION)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun isFlashAvailable(): Boolean {
        return camera?.cameraInfo?.hasFlashUnit() ?: false
    }

    private fun turnFlash(turnOn: Boolean) {
        camera?.let {
            val hasFlashUnit = it.cameraInfo.hasFlashUnit()
            if (hasFlashUnit) {
                // The torch request runs asynchronously, and its result is not checked.
                it.cameraControl?.enableTorch(turnOn)
            }
        }
    }

    private fun selectedFlashButton() {
        if (isFlashAvailable()) {
            camera?.let {
                val flashEnabled = viewModel.isFlashEnabled
                // View model state is flipped before the torch and toolbar update, so setupToolBar
                // below picks the icon for the new state; it also re-registers the click
                // listeners.
                viewModel.setIsFlashEnabled(!flashEnabled)
                turnFlash(!flashEnabled)
                setupToolBar()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        // The listener runs on the main executor, so the camera binding and the view updates below
        // happen on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding?.previewView?.surfaceProvider)

            // Accepts every barcode format ML Kit supports, not only QR codes.
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()

            val barcodeScanner = BarcodeScanning.getClient(options)

            // CameraX's default keep-only-latest backpressure applies, so a new frame arrives only
            // after the previous ImageProxy is closed.
            val imageAnalysis = ImageAnalysis.Builder().build()

            imageAnalysis.apply {
                // Each startCamera call creates its own single-thread executor for analysis.
                setAnalyzer(Executors.newSingleThreadExecutor()) {
                    processImageProxy(barcodeScanner, it)
                }
            }

            @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
            var cameraSelector = viewModel.cameraSelector
            try {
                // Bound to the fragment's lifecycle, so CameraX starts and stops the camera as the
                // fragment starts and stops.
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageAnalysis
                )
                // Re-runs flash button setup now that hasFlashUnit can be queried.
                binding?.tbQrCode?.root?.let {
                    setupFlashButton(it)
                }
                // Reapplies a torch state kept in the view model.
                if (viewModel.isFlashEnabled) {
                    turnFlash(true)
                }
            } catch (iSE: IllegalStateException) {
                // On a bind failure the error is logged, camera stays null, and no frames are
                // analysed.
                Log.e(javaClass.name, iSE.message ?: "")
            } catch (iAE: java.lang.IllegalArgumentException) {
                Log.e(javaClass.name, iAE.message ?: "")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        imageProxy.image?.let {
            val inputImage =
                InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)

            // Detection is asynchronous; with no executor given, the success, failure and complete
            // listeners run on the main thread.
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.getOrNull(0)?.let { barcode ->
                        barcode.displayValue?.let {
                            // Only the first barcode in a frame is used, and a barcode without a
                            // displayValue is ignored.
                            this.listener?.onQRCodeReceived(
                                it,
                                barcode.contactInfo,
                                viewModel.isContinuousScanEnabled,
                                this@QRCodeFragment
                            )
                            // Clearing the listener drops every later detection until a listener
                            // is assigned again.
                            this.listener = null
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    Log.e(javaClass.name, exception.message ?: "")
                }.addOnCompleteListener {
                    // The complete listener runs after both success and failure, so closing here
                    // releases the frame and lets analysis deliver the next one.
                    imageProxy.image?.close()
                    imageProxy.close()
                }
        }
    }

    private fun hasCameraPermission(): Boolean =
        activity?.hasPermission(CAMERA_PERMISSION) ?: false

    private fun closeFragment() {
        // Kiosk mode is checked first, so even a visible dialog asks for the passcode instead of
        // closing.
        when {
            viewModel.isKioskModeEnabled -> {
                showPasscode()
            }
            // When shown as a dialog it is dismissed; when it was added by a transaction, the back
            // stack is popped instead.
            dialog?.isShowing == true -> {
                dismiss()
            }
            else -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In kiosk mode the callback is disabled while closeFragment runs and
                    // re-enabled afterwards; outside kiosk mode it stays enabled the whole time.
                    isEnabled = !viewModel.isKioskModeEnabled
                    closeFragment()
                    isEnabled = true
                }
            })
    }

    private fun showPasscode() {
        // Parking the listener stops scan results from reaching the caller while the passcode
        // screen is open.
        this.savedListener = this.listener
        this.listener = null
        val fragmentManager = parentFragmentManager
        val dialogFragment =
            PasscodeLockFragment.newInstance(LockState.EXIT_PASSCODE.lockStateType, this)
        // Tablets show the passcode as a dialog; phones add it over android.R.id.content with a
        // back stack entry, which didEnterPasscodeSuccessfully's popBackStack removes.
        if (resources.getBoolean(R.bool.isTablet)) {
            dialogFragment.show(fragmentManager, "javaClass")
        } else {
            fragmentManager.beginTransaction().apply {
                setSlideInToTopAnimation()
                add(android.R.id.content, dialogFragment).addToBackStack(null).commit()
            }
        }
    }
}
