/*
 * Shows the printer settings screen as a RecyclerView list whose rows come from the view model's
 * viewItems and are rendered by PrinterSettingsAdapter. The view model is built in onCreate with
 * the event id passed through newInstance. Each onResume re-attaches the list observer and runs
 * paper format detection behind a loading overlay. Row callbacks either save a value through the
 * view model or navigate: to the printer list, to a custom length overlay, or to the help center
 * in a browser. The custom length overlay reports back through didChangePaperCustomLength, which
 * refreshes the rows.
 */
package com.priredor.android.view.printer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.printer.PrinterSettingsAdapter
import com.priredor.android.databinding.PrinterSettingsFragmentBinding
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.viewmodel.printer.PrinterSettingsViewModel
import com.priredor.android.viewmodel.printer.PrinterSettingsViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class PrinterSettingsFragment : Fragment(), PrinterSettingsAdapter.PrinterSettingsAdapterListener,
    ChooseCustomLengthFragment.ChooseCustomLengthFragmentListener {

    private lateinit var adapter: PrinterSettingsAdapter
    lateinit var viewModel: PrinterSettingsViewModel
    private var binding: PrinterSettingsFragmentBinding? = null
    val scope = CoroutineScope(Dispatchers.Main)
    companion object {
        // The id is stored under EVENT_ID, the same key setupViewModel reads with getInt.
        fun newInstance(eventId: Int) = PrinterSettingsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EVENT_ID", eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is nulled again in onDestroyView, so every later helper reaches views
        // through binding?. and does nothing when no view exists.
        binding = PrinterSettingsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this screen, such as after popping
        // PrintersListFragment, so the rows and paper format are refreshed each time.
        observePrinterSettingsItems()
        getPaperFormat()
        SegmentManager.getInstance().sendScreen(activity, "Printer Settings")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPrinterSelected() {
        val fragment = PrintersListFragment.newInstance()
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setSlideInToRightAnimation()
        // The fragment is replaced in the parent's container and added to the back stack, so the
        // back button in the toolbar returns here.
        transaction.replace(R.id.flMoreFragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onAutoPrintSwitchValueChanged(isChecked: Boolean) {
        viewModel.saveAutoPrintValue(isChecked)
    }

    override fun onCustomLengthSelected() {
        showCustomLengthFragment()
    }

    override fun onPrintQualitySelected(printQuality: Int) {
        viewModel.savePrintQuality(printQuality)
    }

    override fun onDetectPaperFormatSelected() {
        getPaperFormat()
    }

    override fun onVisitHelpCenterSelected() {
        showHelpCenter()
    }

    override fun didChangePaperCustomLength() {
        // The rows are refreshed with the stored connection flag; paper detection is not run
        // again.
        viewModel.forceUpdate(viewModel.isPrinterConnected)
    }
    private fun setupToolBar() {
        binding?.printerSettingsToolbar?.root?.apply {
            findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.printers_list_title).uppercase(Locale.getDefault())
            findViewById<TextView>(R.id.tvLeft).apply {
                text = getString(R.string.back_button)
                setOnClickListener {
                    parentFragmentManager.popBackStack()
                }
            }
            findViewById<TextView>(R.id.tvRight).visibility = View.GONE
            // The menu adds a close item, whose handler pops the activity's fragment manager
            // rather than this fragment's parent manager, which the back button uses.
            inflateMenu(R.menu.more_fragment_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.closeMenuItem -> closeMenu()
                }
                // Returning true marks every menu click as handled, including ids with no branch.
                true
            }
        }
    }

    private fun closeMenu() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupAdapter() {
        binding?.printerSettingsRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = PrinterSettingsAdapter(this)
        binding?.printerSettingsRecyclerView?.adapter = adapter
    }

    private fun setupViewModel() {
        // When no arguments were set, the event id falls back to 0.
        val eventId = arguments?.getInt("EVENT_ID") ?: 0
        val app = requireActivity().application
        val factory = PrinterSettingsViewModelFactory(app, eventId)
        // Because the provider is keyed to this fragment, the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)[PrinterSettingsViewModel::class.java]
    }

    private fun getPaperFormat() {
        showLoading()
        // Detection runs on IO; the result is applied back on the main thread
        scope.launch(Dispatchers.IO) {
            // The detection result reaches the callback as it and is handed to forceUpdate on the
            // main thread.
            viewModel.getPaperFormat {
                scope.launch(Dispatchers.Main) {
                    viewModel.forceUpdate(it)
                    hideLoading()
                }
            }
        }
    }

    private fun showHelpCenter() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.badge_printing_help_center_url))
        )
        startActivity(intent)
    }

    private fun showCustomLengthFragment() {
        // Passing this as the listener lets the child call didChangePaperCustomLength once a new
        // length is saved.
        val fragment = ChooseCustomLengthFragment.newInstance(this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setSlideInToTopAnimation()
        // Adding it over clPrinterSettings in the child manager keeps this screen underneath, so
        // back removes only the overlay.
        transaction.add(R.id.clPrinterSettings, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showLoading() {
        binding?.vPrinterSettingsLoading?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.vPrinterSettingsLoading?.visibility = View.GONE
    }

    private fun observePrinterSettingsItems() {
        // Removing old observers first keeps repeated onResume calls from attaching one more
        // observer each time.
        viewModel.viewItems.removeObservers(viewLifecycleOwner)
        viewModel.viewItems.observe(viewLifecycleOwner) { items ->
            adapter.setData(items)
        }
    }
}
