/*
 * Shows a toolbar and a list of QR code scan settings switches, with the rows coming from a view
 * model's live data through an adapter. onCreate obtains the view model, onCreateView inflates the
 * binding and configures the toolbar and list, and onResume begins observing the view items to
 * refill the adapter. A toggled switch is reported by the adapter to this fragment, which forwards
 * it to the view model.
 */
package com.priredor.android.view.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.moremenu.QRCodeScanSettingsAdapter
import com.priredor.android.adapter.moremenu.QRCodeScanSettingsAdapterListener
import com.priredor.android.databinding.QrCodeScanSettingsFragmentBinding
import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsItem
import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsViewModel
import java.util.Locale

class QRCodeScanSettingsFragment: Fragment(), QRCodeScanSettingsAdapterListener {

    private var _binding: QrCodeScanSettingsFragmentBinding? = null
    /**
     * The non-null getter throws if used before onCreateView or after onDestroyView, so only call
     * it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * lateinit: setupViewModel in onCreate must run before any toggle callback or observation, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: QRCodeScanSettingsViewModel
    private lateinit var adapter: QRCodeScanSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation must precede setupToolBar and setupAdapter, since both read the binding
        // getter.
        _binding = QrCodeScanSettingsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        observeQRCodeScanItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCheckedQRCodeScanSettings(itemId: QRCodeScanSettingsItem, isChecked: Boolean) {
        // Only updates the view model; unlike the seating screen, no broadcast is sent.
        viewModel.updateItem(itemId, isChecked)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(QRCodeScanSettingsViewModel::class.java)
    }

    private fun setupToolBar() = binding.tbQRCodeScanSettings.run {
        tvTitle.text = getString(R.string.more_menu_qrcode_scan_title).toUpperCase(Locale.getDefault())
        tvLeft.text = getString(R.string.back_button)
        tvLeft.setOnClickListener { parentFragmentManager.popBackStack() }
        tvRight.visibility = View.GONE

        root.inflateMenu(R.menu.more_fragment_menu)

        root.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.closeMenuItem -> {
                    closeMenu()
                }
            }
            // Returning true reports every menu click as handled, even for ids other than
            // closeMenuItem.
            true
        }
    }

    private fun closeMenu() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)

        binding.rlQRCodeScanSettings.layoutManager = linearLayoutManager

        adapter = QRCodeScanSettingsAdapter(this).apply {
            binding.rlQRCodeScanSettings.adapter = this
        }
    }

    /**
     * Relies on the adapter assigned in onCreateView and on viewLifecycleOwner, which is valid
     * between onCreateView and onDestroyView.
     */
    private fun observeQRCodeScanItems() = viewModel.viewItems.observe(viewLifecycleOwner, { items ->
        adapter.setItems(items)
    })

    companion object {
        fun newInstance(): QRCodeScanSettingsFragment {
            val args = Bundle()
            val fragment = QRCodeScanSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
