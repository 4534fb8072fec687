/*
 * Shows a toolbar and a list of seating settings switches, with the list rows supplied by a view
 * model's live data and filled in through an adapter. onCreate gets the view model, onCreateView
 * inflates the binding and sets up the toolbar and list, and onResume starts observing the view
 * items so the adapter receives each list. When a switch changes, the adapter calls back into this
 * fragment, which sends a local broadcast and then passes the change to the view model.
 */
package com.priredor.android.view.moremenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.moremenu.MoreMenuSeatingSettingsAdapter
import com.priredor.android.adapter.moremenu.MoreMenuSeatingSettingsAdapterListener
import com.priredor.android.databinding.MoreMenuSeatingSettingsFragmentBinding
import com.priredor.android.viewmodel.moremenu.MoreMenuSeatingSettingsViewModel
import com.priredor.android.viewmodel.moremenu.SeatingSettingsItem
import java.util.Locale

class MoreMenuSeatingSettingsFragment: Fragment(), MoreMenuSeatingSettingsAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the safe calls below just skip their work
     * while it is null.
     */
    private var binding: MoreMenuSeatingSettingsFragmentBinding? = null
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    private var viewModel: MoreMenuSeatingSettingsViewModel? = null
    private var adapter: MoreMenuSeatingSettingsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreMenuSeatingSettingsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Observes with viewLifecycleOwner, so updates stop reaching the adapter once the view is
        // destroyed.
        observeQRCodeScanItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * The broadcast carries the same fixed action whichever item changed, and it goes out before
     * the view model is updated; with no attached context only the update happens.
     */
    override fun onCheckedSeatingSettings(itemId: SeatingSettingsItem, isChecked: Boolean) {
        val intent = Intent().apply {
            action = "CHANGED_TRUNCATE_GUEST_NAMES_SETTING_NOTIFICATION_NAME"
        }
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        viewModel?.updateItem(itemId, isChecked)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(MoreMenuSeatingSettingsViewModel::class.java)
    }

    /**
     * Must run after the binding is inflated, otherwise the whole block is skipped; both the back
     * label and the close menu item pop a back stack, but through different fragment managers.
     */
    private fun setupToolBar() = binding?.tbMoreMenuSeatingSettings?.run {
        tvTitle.text = getString(R.string.seating).toUpperCase(Locale.getDefault())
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
            // Returning true marks every menu click as handled, including items other than
            // closeMenuItem.
            true
        }
    }

    private fun closeMenu() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupAdapter() {
        // The adapter is created here while the view exists, so it is in place before onResume
        // pushes items into it.
        val linearLayoutManager = LinearLayoutManager(context)

        binding?.rlMoreMenuSeatingSettings?.layoutManager = linearLayoutManager

        adapter = MoreMenuSeatingSettingsAdapter(this).apply {
            binding?.rlMoreMenuSeatingSettings?.adapter = this
        }
    }

    private fun observeQRCodeScanItems() = viewModel?.viewItems?.observe(viewLifecycleOwner, { items ->
        adapter?.setItems(items)
    })

    companion object {
        // The arguments bundle is empty; nothing reads it in this class.
        fun newInstance(): MoreMenuSeatingSettingsFragment {
            val args = Bundle()
            val fragment = MoreMenuSeatingSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
