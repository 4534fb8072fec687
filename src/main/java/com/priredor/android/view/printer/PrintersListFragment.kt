/*
 * Shows discovered printers in Wi-Fi and Bluetooth sections and lets the user pick one. When the
 * view is ready it requests whichever storage and Bluetooth permissions are missing, then searches
 * through the view model on an IO coroutine. When the search calls back, it stops the refresh
 * spinner and reloads the adapter on the main thread. The order matters: onCreate must set up the
 * view model and the permission launcher before onCreateView builds the adapter from the view
 * model's items. Picking a printer maps its section to a port, stores it through the view model
 * and pops the back stack.
 */
package com.priredor.android.view.printer

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brother.ptouch.sdk.NetPrinter
import com.brother.ptouch.sdk.PrinterInfo
import com.priredor.android.R
import com.priredor.android.adapter.printer.PrintersListAdapter
import com.priredor.android.databinding.PrintersListFragmentBinding
import com.priredor.android.enums.printer.PrintersListSection
import com.priredor.android.utils.hasAccessBluetoothScan
import com.priredor.android.utils.hasPermission
import com.priredor.android.viewmodel.printer.PrintersListViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrintersListFragment : Fragment(), PrintersListAdapter.PrintersListAdapterListener {
    var binding: PrintersListFragmentBinding? = null
    lateinit var viewModel: PrintersListViewModel
    lateinit var adapter: PrintersListAdapter
    /**
     * Main-dispatcher scope: searches switch to IO from it, and their callbacks post back to it so
     * views are touched on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    private var printerPermissions: ActivityResultLauncher<Array<String>>? = null

    companion object {
        /**
         * Holds the permission name, used both as a request entry and as the key into the
         * permission results map.
         */
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_CODE: String =
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        fun newInstance(): PrintersListFragment {
            val args = Bundle()
            val fragment = PrintersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        printerPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                val writeStoragePermissionGranted =
                    results[WRITE_EXTERNAL_STORAGE_PERMISSION_CODE] ?: hasWriteExternalStoragePermission()
                val bluetoothPermissionGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        results[Manifest.permission.BLUETOOTH_CONNECT] ?: hasPermissionToConnectBluetooth()
                    } else {
                        true
                    }
                val scanBluetoothPermissionGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        results[Manifest.permission.BLUETOOTH_SCAN] ?: (activity?.hasAccessBluetoothScan() ?: false)
                    } else {
                        true
                    }

                // A search starts only when all three are granted; on any denial nothing runs and
                // the list keeps its current items.
                if (writeStoragePermissionGranted && bluetoothPermissionGranted && scanBluetoothPermissionGranted) {
                    // All permissions granted, search for printers
                    searchPrinters()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding lives from here until onDestroyView, so every helper reaches views through
        // safe calls on it.
        binding = PrintersListFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupSwipeToRefresh()
        setupAdapter()

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the search that may follow can show the refresh spinner on
        // an existing view.
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, search callbacks that arrive late find a null binding and skip the spinner
        // update.
        binding = null
    }

    private fun setupToolBar() {
        binding?.printersListToolbar?.root?.let { toolbarLayout ->
            val title = toolbarLayout.findViewById<TextView>(R.id.tvTitle)
            title.text = getString(R.string.printers_list_title).uppercase(Locale.getDefault())

            val btnLeft = toolbarLayout.findViewById<TextView>(R.id.tvLeft)
            btnLeft.text = getString(R.string.back_button)

            val btnRight = toolbarLayout.findViewById<TextView>(R.id.tvRight)
            btnRight.visibility = View.GONE

            btnLeft.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            toolbarLayout.inflateMenu(R.menu.more_fragment_menu)
            // Every menu item counts as handled because the listener returns true, but only
            // closeMenuItem triggers an action.
            toolbarLayout.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.closeMenuItem -> closeMenu()
                }
                true
            }
        }
    }

    private fun setupSwipeToRefresh() {
        binding?.swipeRefreshLayoutContainer?.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.ff8e9fae
            )
        )
        binding?.swipeRefreshLayoutContainer?.setOnRefreshListener {
            searchPrinters()
        }
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.printersListRecyclerView?.layoutManager = layoutManager

        // Depends on setupViewModel having run in onCreate; otherwise the lateinit viewModel is
        // read before it is set.
        adapter = PrintersListAdapter(viewModel.getViewItems(), this)
        binding?.printersListRecyclerView?.adapter = adapter
    }

    override fun onPrinterSelected(printer: NetPrinter, sectionId: PrintersListSection) {
        // The exhaustive when over the section enum gives WIFI the NET port and BLUETOOTH the
        // BLUETOOTH port.
        val port = when (sectionId) {
            PrintersListSection.WIFI -> PrinterInfo.Port.NET
            PrintersListSection.BLUETOOTH -> PrinterInfo.Port.BLUETOOTH
        }

        viewModel.selectPrinter(printer, port)

        parentFragmentManager.popBackStack()
    }

    override fun turnOnConnection(sectionId: PrintersListSection) {
        when (sectionId) {
            PrintersListSection.WIFI -> turnOnWiFi()
            PrintersListSection.BLUETOOTH -> turnOnBluetooth()
        }
    }

    override fun pairNewPrinter() {
        val pairFragment = PairNewPrinterFragment()
        pairFragment.show(
            requireActivity().supportFragmentManager,
            PairNewPrinterFragment::class.java.simpleName
        )
    }

    private fun closeMenu() {
        // Pops the activity's fragment manager, whereas the toolbar back button pops
        // parentFragmentManager.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(PrintersListViewModel::class.java)
    }

    private fun searchPrinters() {
        binding?.swipeRefreshLayoutContainer?.isRefreshing = true

        scope.launch(Dispatchers.IO) {
            // The list is read again from the view model inside the callback, so the adapter gets
            // the results of this search.
            viewModel.searchPrinters {
                scope.launch {
                    binding?.swipeRefreshLayoutContainer?.isRefreshing = false
                    adapter.setData(viewModel.getViewItems())
                }
            }
        }
    }

    private fun turnOnBluetooth() {
        // Without the connect permission it asks again for everything still missing, and a full
        // grant then starts the search from the launcher callback.
        if (hasPermissionToConnectBluetooth()) {
            viewModel.turnOnBluetooth()
            searchPrinters()
        } else {
            requestPermissions()
        }
    }

    private fun turnOnWiFi() {
        // Only opens the system Wi-Fi settings; no search starts here, so the list updates on the
        // next swipe refresh.
        startActivityForResult(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS), 0)
    }

    private fun requestPermissions() {
        // Collects only the permissions still missing. On API 33 with BLUETOOTH_CONNECT held but
        // BLUETOOTH_SCAN not, the list is just [BLUETOOTH_SCAN], since storage counts as held from
        // Android 10 on.
        val permissionsToRequest = mutableListOf<String>()

        if (!hasWriteExternalStoragePermission()) {
            permissionsToRequest.add(WRITE_EXTERNAL_STORAGE_PERMISSION_CODE)
        }

        if (!hasPermissionToConnectBluetooth() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // With no attached activity, BLUETOOTH_SCAN is not added here, and the launcher callback
        // treats it as not granted.
        activity?.let {
            if (!it.hasAccessBluetoothScan() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Add the BLUETOOTH_SCAN permission on Android 12 (API level 31) and above
                permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        // With nothing missing, the search starts right away without showing a permission dialog.
        if (permissionsToRequest.isNotEmpty()) {
            printerPermissions?.launch(permissionsToRequest.toTypedArray())
        } else {
            searchPrinters()
        }
    }

    /**
     * The manifest declares this permission only up to API 28, so from Android 10 on it can never
     * be granted and counts as held.
     */
    private fun hasWriteExternalStoragePermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        activity?.hasPermission(WRITE_EXTERNAL_STORAGE_PERMISSION_CODE) ?: false
    }

    /**
     * Before API 31 it returns true; from then on it returns false when there is no attached
     * activity.
     */
    private fun hasPermissionToConnectBluetooth() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        activity?.hasPermission(Manifest.permission.BLUETOOTH_CONNECT) ?: false
    } else true

}
