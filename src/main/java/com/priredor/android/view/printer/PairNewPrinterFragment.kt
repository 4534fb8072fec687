/*
 * Shows a dialog that searches for nearby Bluetooth devices and pairs the one the user taps.
 * onCreateView builds the toolbar and the pull-to-refresh container. onViewCreated then creates
 * the view model with this fragment as its listener, attaches the adapter, observes the device
 * list, and starts a search once the needed permissions are held or granted. Pulling the list down
 * starts another search and shows the spinner, which the view model's search-finished callback
 * clears. A bond-state change reported by the view model closes the dialog.
 */
package com.priredor.android.view.printer

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.priredor.android.R
import com.priredor.android.adapter.printer.PairNewPrinterAdapter
import com.priredor.android.databinding.PairNewPrinterFragmentBinding
import com.priredor.android.utils.hasAccessBluetoothScan
import com.priredor.android.utils.hasPermission
import com.priredor.android.viewmodel.printer.PairNewPrinterViewModel
import com.priredor.android.viewmodel.printer.PairNewPrinterViewModelFactory

import java.util.Locale

class PairNewPrinterFragment :
    AppCompatDialogFragment(),
    PairNewPrinterAdapter.PairNewPrinterAdapterListener,
    PairNewPrinterViewModel.PairNewPrinterViewModelListener {

    private var binding: PairNewPrinterFragmentBinding? = null

    private lateinit var pairNewPrinterViewModel: PairNewPrinterViewModel
    private lateinit var pairNewPrinterAdapter: PairNewPrinterAdapter

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var printerPermissions: ActivityResultLauncher<Array<String>>? = null

    /**
     * The dialog cannot be closed by a touch outside it and has no window title.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PairNewPrinterFragmentBinding.inflate(inflater, container, false)

        setupToolBar()
        setupSwipeToRefresh()

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before createObserver and requestPermissions run, because both
        // use this lateinit field.
        setupViewModel()
        setupAdapter()
        createObserver()
        requestPermissions()
    }

    /**
     * A null device from the adapter is ignored. Otherwise pairing starts in the view model, and
     * if the bond state changes, onActionBondStateChanged dismisses the dialog.
     */
    override fun onItemSelected(device: BluetoothDevice?) {
        device?.let { pairNewPrinterViewModel.pairDevice(it) }
    }

    override fun onDeviceSearchFinished() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun onActionBondStateChanged() {
        dismiss()
    }

    private fun setupViewModel() {
        pairNewPrinterViewModel = ViewModelProvider(
            this,
            PairNewPrinterViewModelFactory(
                requireActivity().application,
                this
            )
        ).get(PairNewPrinterViewModel::class.java)
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        with(binding?.pairNewPrinterRecyclerView) {
            this?.layoutManager = layoutManager
        }

        // The adapter starts with no data; the list is filled by the device observer in
        // createObserver.
        pairNewPrinterAdapter = PairNewPrinterAdapter(null, this)
        with(binding?.pairNewPrinterRecyclerView) {
            this?.adapter = pairNewPrinterAdapter
        }
    }

    private fun setupToolBar() {
        binding?.pairNewPrinterToolbar?.root?.apply {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = this@PairNewPrinterFragment.getString(R.string.pair_new_printer).uppercase(Locale.getDefault())

            val tvLeft = findViewById<TextView>(R.id.tvLeft)
            tvLeft.text = this@PairNewPrinterFragment.getString(R.string.cancel_button)
            tvLeft.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupSwipeToRefresh() {
        swipeRefreshLayout = binding?.swipeRefreshLayoutContainer
        swipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.ff8e9fae)
        )
        // A pull starts a new search, and the spinner stays on until onDeviceSearchFinished turns
        // it off.
        swipeRefreshLayout?.setOnRefreshListener {
            searchBluetoothDevices()
        }
    }

    private fun createObserver() {
        // If the view model returns no LiveData, nothing is observed and the list stays empty.
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. Null
        // values are skipped, so the adapter keeps its last list.
        pairNewPrinterViewModel.getDevices()?.observe(
            viewLifecycleOwner
        ) { value ->
            value?.let {
                pairNewPrinterAdapter.setData(it)
            }
        }
    }

    private fun searchBluetoothDevices() {
        swipeRefreshLayout?.isRefreshing = true

        pairNewPrinterViewModel.searchBluetoothDevices()
    }

    private fun hasAccessCoarseLocationPermission(): Boolean {
        // Returns false when the fragment is not attached to an activity, which puts coarse
        // location on the list of permissions to request.
        return activity != null &&
            activity!!.hasPermission(ACCESS_COARSE_LOCATION_CODE)
    }

    /**
     * Collects the missing permissions: coarse location whenever it is absent, and Bluetooth scan
     * only on API S and newer. With nothing missing, the search starts at once; otherwise the
     * system prompt is shown and its result decides.
     */
    private fun requestPermissions() {
        val permissionsToRequest = ArrayList<String>()
        if (!hasAccessCoarseLocationPermission()) {
            permissionsToRequest.add(ACCESS_COARSE_LOCATION_CODE)
        }
        if (activity != null) {
            if (!activity!!.hasAccessBluetoothScan() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ) {
                permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            // resultMap holds only the permissions that were asked for, so a missing entry falls
            // back to the current grant state. For example, with location already granted on API S
            // and only BLUETOOTH_SCAN requested, isGranted comes from
            // hasAccessCoarseLocationPermission().
            printerPermissions = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { resultMap ->
                val isGranted = resultMap[ACCESS_COARSE_LOCATION_CODE] ?: hasAccessCoarseLocationPermission()
                // Bluetooth scan permission only exists from Android 12 on
                var hasScanBluetoothPermission = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    hasScanBluetoothPermission = resultMap[Manifest.permission.BLUETOOTH_SCAN] ?: (activity?.hasAccessBluetoothScan() ?: false)
                }
                // If either permission is refused, no search runs and the spinner is never turned
                // on.
                if (isGranted && hasScanBluetoothPermission) {
                    searchBluetoothDevices()
                }
            }
            printerPermissions?.launch(permissionsToRequest.toTypedArray())
        } else {
            searchBluetoothDevices()
        }
    }

    companion object {
        /**
         * Used both as the permission to request and as the key read back from the result map.
         */
        private const val ACCESS_COARSE_LOCATION_CODE = Manifest.permission.ACCESS_COARSE_LOCATION
    }
}
