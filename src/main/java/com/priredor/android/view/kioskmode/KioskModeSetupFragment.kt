/*
 * Shows the kiosk mode setup screen as a list and passes each of the list's callbacks on to a view
 * model built for one event. onCreate builds the view model from the event id argument,
 * onCreateView inflates the layout, toolbar and adapter, and onResume connects the view model's
 * items to the adapter. Taps in the list either update the view model or open another screen in
 * the same container. Kiosk mode is turned on only after the passcode screen reports a new
 * passcode, and then the menu closes and the listener is told.
 */
package com.priredor.android.view.kioskmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.kioskmode.KioskModeSetupAdapter
import com.priredor.android.adapter.kioskmode.KioskModeSetupAdapterListener
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.view.moremenu.MoreFragmentListener
import com.priredor.android.view.passcode.PasscodeLockFragment
import com.priredor.android.view.passcode.PasscodeLockFragmentListener
import com.priredor.android.view.printer.PrinterSettingsFragment
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupSectionItem
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupViewModel
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupViewModelFactory
import com.priredor.android.viewmodel.passcode.LockState
import java.util.Locale

/**
 * Serves as the list's callback target, the check-in context chooser's listener and the passcode
 * screen's listener, so those screens report back here.
 */
class KioskModeSetupFragment : Fragment(), KioskModeSetupAdapterListener,
    KioskModeChooseCheckInContextFragmentListener, PasscodeLockFragmentListener {

    private lateinit var rootView: View
    private lateinit var viewModel: KioskModeSetupViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewAdapter: KioskModeSetupAdapter
    /**
     * Stays null when neither newInstance nor the activity supplies one, and then activation sends
     * no notice.
     */
    private var listener: MoreFragmentListener? = null

    companion object {
        private const val EVENT_ID = "EVENT_ID"

        /**
         * The listener is kept in a field, not in the arguments; a fragment recreated by the
         * system takes it back from the activity in onAttach. Callers use it null-safely.
         */
        fun newInstance(eventId: Int, listener: MoreFragmentListener?): KioskModeSetupFragment {
            val args = Bundle()
            args.putInt(EVENT_ID, eventId)
            val fragment = KioskModeSetupFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The menu hands on the event screen, this fragment's activity, as the listener.
        if (listener == null) {
            listener = context as? MoreFragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is made here, before any view exists, so onResume and the list callbacks
        // can rely on it.
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.kiosk_mode_settings_fragment, container, false)
        setupToolBar()
        setupAdapter()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        observeKioskModeSetupItems()
        // Runs on every resume, so the printer state is checked again after returning from the
        // printer settings screen.
        viewModel.checkIfPrinterIsConnected()
    }

    /* KioskModeSetupAdapterListener */

    override fun didSelectOption(
        sectionItem: KioskModeSetupSectionItem,
        selectedOption: Int
    ) {
        viewModel.updateSelectedOptionForSectionItem(sectionItem, selectedOption)
    }

    override fun didEnableAutoPrint(enabled: Boolean) {
        viewModel.enabledAutoPrintNameBadges(enabled)
    }

    override fun updatedSuccessMessage(successMessage: String) {
        viewModel.updateSuccessMessage(successMessage)
    }

    override fun didSelectCheckInContext() {
        // Hands over the current session so the chooser can show it, and passes this fragment so
        // the choice comes back through didSelectSession.
        val chooseCheckInContextFragment = KioskModeChooseCheckInContextFragment.newInstance(
            viewModel.eventServerId,
            viewModel.selectedSessionServerId,
            this
        )

        parentFragmentManager
            .beginTransaction().also { ft ->
                ft.setSlideInToRightAnimation()
                // Replaces this screen and puts it on the back stack, so the back button brings
                // the user back here.
                ft.replace(R.id.flMoreFragmentContainer, chooseCheckInContextFragment).addToBackStack(null).commit()
            }
    }

    override fun activateKioskMode() {
        val fragment = parentFragmentManager
        // Opens the passcode screen in create mode with this fragment as listener, so a finished
        // passcode arrives in didSetNewPasscode.
        val passcodeLockFragment = PasscodeLockFragment.newInstance(LockState.CREATE_PASSCODE.lockStateType, this)
        // Tablets show the passcode screen as a dialog; phones add it over this screen with add,
        // so this fragment stays underneath.
        if (resources.getBoolean(R.bool.isTablet)) {
            passcodeLockFragment.show(fragment, "javaClass")
        } else {
            parentFragmentManager
                .beginTransaction().also { ft ->
                    ft.setSlideInToTopAnimation()
                    ft.add(R.id.flMoreFragmentContainer, passcodeLockFragment).addToBackStack(null).commit()
                }
        }
    }

    override fun didSelectSession(sessionServerId: Int) {
        // Keeps the chosen session in the view model, so the chooser gets it again the next time
        // it opens.
        viewModel.selectedSessionServerId = sessionServerId
    }

    override fun didSetNewPasscode() {
        // The view model marks kiosk mode first, then the menu closes, and only then is the
        // listener told.
        viewModel.activatedKioskMode()
        closeMenu()
        listener?.didActivateKioskMode()
    }

    override fun viewPrinterSettings() {
        val printerSettingsFragment = PrinterSettingsFragment.newInstance(viewModel.eventServerId)
        parentFragmentManager
            .beginTransaction().also { ft ->
                ft.setSlideInToRightAnimation()
                ft.replace(R.id.flMoreFragmentContainer, printerSettingsFragment).addToBackStack(null).commit()
            }
    }

    // Private

    private fun setupViewModel() {
        // Without arguments the event id is 0.
        val eventId = arguments?.getInt(EVENT_ID) ?: 0
        // The factory passes the application and event id, and the view model is scoped to this
        // fragment.
        viewModel = ViewModelProvider(
            this,
            KioskModeSetupViewModelFactory(
                requireActivity().application,
                eventId
            )
        ).get(KioskModeSetupViewModel::class.java)
    }

    private fun setupToolBar() {
        rootView.findViewById<Toolbar>(R.id.tbKioskModeSetup)?.apply {
            findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.kiosk_mode_setup).uppercase(Locale.getDefault())
            findViewById<TextView>(R.id.tvLeft)
                .apply {
                    text = getString(R.string.back_button)
                        setOnClickListener {
                            // The Back label pops the parent manager's stack, one screen back
                            // inside the menu.
                            parentFragmentManager.popBackStack()
                        }
                }
            inflateMenu(R.menu.more_fragment_menu)
            setOnMenuItemClickListener({ item ->
                if (item.itemId == R.id.closeMenuItem) {
                    closeMenu()
                }
                // Returns true for every item, so each menu click counts as handled, even one that
                // is not the close item.
                true
            })
        }
    }

    private fun closeMenu() {
        // Pops the activity's own fragment manager, not the parent manager used for moves inside
        // the menu.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupAdapter() {
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rvKioskModeSetup)
            .apply {
                layoutManager = LinearLayoutManager(this@KioskModeSetupFragment.context)
                recyclerViewAdapter = KioskModeSetupAdapter(this@KioskModeSetupFragment)
                adapter = recyclerViewAdapter
            }
    }

    private fun observeKioskModeSetupItems() {
        // onResume can run many times on the same view, so old observers are removed first, which
        // keeps one observer and one setItems call per change.
        viewModel.viewItems.removeObservers(viewLifecycleOwner)
        viewModel.viewItems.observe(viewLifecycleOwner, { sectionListItems ->
            recyclerViewAdapter.setItems(sectionListItems)
        })
    }
}
