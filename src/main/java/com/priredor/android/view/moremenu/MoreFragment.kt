/*
 * Shows the more menu for one event as a list and routes each tapped row to a browser link, chat,
 * a settings screen or logout. The row is identified by its section and item ordinals. The view
 * model is built in onCreate from the EVENT_ID argument. The binding exists only between
 * onCreateView and onDestroyView, and menu rows are observed again on every onResume. Most
 * settings screens replace flMoreFragmentContainer in the parent fragment manager and add a
 * back-stack entry, while logout and closing act on the activity's fragment manager.
 */
package com.priredor.android.view.moremenu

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
import com.priredor.android.adapter.moremenu.MoreMenuAdapter
import com.priredor.android.databinding.MoreFragmentBinding
import com.priredor.android.enums.moremenu.MoreMenuHelpItem
import com.priredor.android.enums.moremenu.MoreMenuLogoutItem
import com.priredor.android.enums.moremenu.MoreMenuSectionItem
import com.priredor.android.enums.moremenu.MoreMenuSettingsItem
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.view.editguestfieldsorder.EditGuestFieldsOrderFragment
import com.priredor.android.view.kioskmode.KioskModeSetupFragment
import com.priredor.android.view.logout.LogoutFragment
import com.priredor.android.view.printer.PrinterSettingsFragment
import com.priredor.android.viewmodel.moremenu.MoreMenuViewModel
import com.priredor.android.viewmodel.moremenu.MoreMenuViewModelFactory
import java.util.Locale

class MoreFragment : Fragment(), MoreMenuAdapter.MoreMenuAdapterListener {

    private lateinit var viewModel: MoreMenuViewModel
    private var _binding: MoreFragmentBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; anywhere
     * else the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var moreMenuAdapter: MoreMenuAdapter
    /**
     * Set only by newInstance and handed on unchanged to the kiosk mode setup screen.
     */
    private var listener: MoreFragmentListener? = null

    companion object {
        fun newInstance(eventId: Int? = null, listener: MoreFragmentListener?): MoreFragment {
            val args = Bundle()
            // A null eventId is stored as a null value, which Bundle.getInt later reads back as
            // its default 0.
            args.putSerializable("EVENT_ID", eventId)
            val fragment = MoreFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here, before any view exists, so the rows request made in
        // onResume always finds it ready.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MoreFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        // The adapter starts with an empty list; real rows arrive once onResume observes the view
        // model.
        setupSortMenuAdapter()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from a screen pushed on top of the menu.
        getMoreMenuItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Ids are compared with enum ordinals, so the adapter must report positions in the same order
     * as the enums. For example, sectionId equal to SETTINGS.ordinal with itemId equal to
     * KIOSK_MODE.ordinal opens kiosk setup. Any combination that matches no branch is ignored.
     */
    override fun onItemSelected(sectionId: Int, itemId: Int) {
        when (sectionId) {
            MoreMenuSectionItem.HELP.ordinal -> {
                if (itemId == MoreMenuHelpItem.HELP_CENTER.ordinal) {
                    showHelpCenter()
                } else if (itemId == MoreMenuHelpItem.EMAIL_SUPPORT.ordinal) {
                    showEmailSupport()
                } else if (itemId == MoreMenuHelpItem.CHAT_SUPPORT.ordinal) {
                    showChatSupport()
                }
            }

            MoreMenuSectionItem.SETTINGS.ordinal -> {
                if (itemId == MoreMenuSettingsItem.GUEST_LIST_COLUMN_VIEW.ordinal) {
                    showEditGuestFieldsOrderSettings()
                } else if (itemId == MoreMenuSettingsItem.QR_CODE_SCAN.ordinal) {
                    showQRCodeScanSettings()
                } else if (itemId == MoreMenuSettingsItem.SEATING.ordinal) {
                    showSeatingSettings()
                } else if (itemId == MoreMenuSettingsItem.PRINTER_SETTINGS.ordinal) {
                    showPrinterSettings()
                } else if (itemId == MoreMenuSettingsItem.KIOSK_MODE.ordinal) {
                    showKioskModeSettings()
                }
            }

            MoreMenuSectionItem.LOGOUT.ordinal -> {
                if (itemId == MoreMenuLogoutItem.LOGOUT.ordinal)
                    showLogout()
            }
        }
    }

    /**
     * Only switches in the help section (the sync notifications row) are saved; others are ignored.
     */
    override fun onSettingsSwitchValueChanged(sectionId: Int, itemId: Int, isChecked: Boolean) {
        if (sectionId == MoreMenuSectionItem.HELP.ordinal) {
            viewModel.saveSettingsOption(itemId, isChecked)
        }
    }

    private fun setupToolBar() {

        val toolbar = binding.moreMenuToolbar.root
        val title = toolbar.findViewById<TextView>(R.id.tvTitle)
        // The title string is uppercased using the device's default locale.
        title.text = getString(R.string.more_menu_title).uppercase(Locale.getDefault())

        val closeButton = toolbar.findViewById<TextView>(R.id.tvRight)
        // The right-hand text view is hidden because closing is handled by the inflated menu item
        // instead.
        closeButton.visibility = View.GONE

        toolbar.inflateMenu(R.menu.more_fragment_menu)

        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.closeMenuItem -> {
                    closeMenu()
                }
            }
            // Returns true for every menu item, so the click counts as handled even for ids other
            // than closeMenuItem.
            true
        }
    }

    private fun setupViewModel() {
        // Falls back to 0 when the fragment has no arguments at all.
        val eventId = arguments?.getInt("EVENT_ID") ?: 0
        viewModel = ViewModelProvider(
            this,
            MoreMenuViewModelFactory(requireActivity().application, eventId)
        )[MoreMenuViewModel::class.java]
    }

    private fun setupSortMenuAdapter() {
        binding.moreMenuRecyclerView.layoutManager = LinearLayoutManager(context)
        moreMenuAdapter = MoreMenuAdapter(emptyList(), this)
        binding.moreMenuRecyclerView.adapter = moreMenuAdapter
    }

    private fun getMoreMenuItems() {

        // The observer is tied to the view lifecycle. If getViewItems returns null, nothing is
        // observed and the list stays as it was.
        viewModel.getViewItems()?.observe(viewLifecycleOwner) { menuItems ->
            if (menuItems.isNullOrEmpty()) {
                moreMenuAdapter.setMenuItems(emptyList())
            } else {
                moreMenuAdapter.setMenuItems(menuItems)
            }
        }
    }

    private fun closeMenu() {
        // Pops the newest entry of the activity's fragment manager, not the parent fragment
        // manager used by the settings screens.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun showHelpCenter() {
        val link = getString(R.string.visit_help_center_url)
        // Opens the help center URL string with ACTION_VIEW, leaving the choice of app to the
        // system.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(browserIntent)
    }

    private fun showEmailSupport() {
        // The email support screen receives the user's email taken from the view model.
        val fragment = EmailSupportFragment.newInstance(viewModel.userEmail)
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setSlideInToRightAnimation()
        // The back-stack entry lets Back return to the menu instead of leaving it.
        transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null).commit()
    }

    private fun showChatSupport() {
        SegmentManager.getInstance().openIntercomMessenger()
    }

    private fun showLogout() {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = LogoutFragment()

        // On tablets logout is shown as a dialog. On phones it is added over android.R.id.content,
        // so the menu stays underneath.
        if (resources.getBoolean(R.bool.isTablet)) {
            fragment.show(fragmentManager, LogoutFragment::class.simpleName)
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.setSlideInToTopAnimation()
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
    }

    private fun showPrinterSettings() {
        val fragment = PrinterSettingsFragment.newInstance(viewModel.eventId)
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setSlideInToRightAnimation()
        transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null).commit()
    }

    private fun showKioskModeSettings() {
        // Forwards the listener, which may be null, so kiosk setup can report activation.
        val fragment = KioskModeSetupFragment.newInstance(viewModel.eventId, listener)
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setSlideInToRightAnimation()
        transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null).commit()
    }

    private fun showQRCodeScanSettings() {
        val fragment = QRCodeScanSettingsFragment.newInstance()
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setSlideInToRightAnimation()
        transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null).commit()
    }

    private fun showEditGuestFieldsOrderSettings() {
        val fragment = EditGuestFieldsOrderFragment.newInstance(viewModel.eventId)

        // On tablets the screen opens as a dialog in the parent fragment manager. Otherwise it
        // replaces the container like the other settings screens.
        if (resources.isTablet()) {
            fragment.show(parentFragmentManager, fragment::javaClass.name)
        } else {
            val transaction = parentFragmentManager.beginTransaction()

            transaction.setSlideInToRightAnimation()
            transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null)
                .commit()
        }
    }

    private fun showSeatingSettings() {
        val fragment = MoreMenuSeatingSettingsFragment.newInstance()
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setSlideInToRightAnimation()
        transaction.replace(R.id.flMoreFragmentContainer, fragment).addToBackStack(null).commit()
    }
}
