/*
 * Presents a list of total-guest counts for one guest, lets the user pick one and reports the pick
 * to the guest form that opened it. newInstance packs the event id, check-in date, checked and
 * total guest counts and the guest sync id into arguments, and onCreateView unpacks them, picks
 * the add or edit layout and sets up the toolbar, field title and back handling. onViewCreated
 * then builds the view model from those values and the adapter, and loads the rows on the IO
 * dispatcher. A tapped row sets the view model's count, notifies the listener and reloads the
 * rows.
 */
package com.priredor.android.view.edittotalguests

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.edittotalguests.EditTotalGuestsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.edittotalguests.EditTotalGuestsViewModel
import com.priredor.android.viewmodel.edittotalguests.EditTotalGuestsViewModelFactory

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the adapter's listener, so row taps come back to didSelectItem.
 */
class EditTotalGuestsFragment : Fragment(), EditTotalGuestsAdapter.EditTotalGuestsAdapterListener {

    private var eventId: Int = 0
    private var checkedGuests: Int = 0
    private var totalGuests: Int = 0
    private var checkInDate: Date? = null
    private var guestSyncId: String? = null
    /**
     * Set by newInstance, or in onAttach when still null; while it stays null, selections are not
     * reported.
     */
    private var listener: EditTotalGuestsFragmentListener? = null
    /**
     * Both lateinit fields are set in onViewCreated; getTotalGuests and didSelectItem use them, so
     * neither may run before that.
     */
    private lateinit var viewModel: EditTotalGuestsViewModel
    private lateinit var adapter: EditTotalGuestsAdapter
    private lateinit var rootView: View
    /**
     * Coroutines launched here resume on the main thread unless given another dispatcher, as
     * getTotalGuests does for its load.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val TOTAL_GUESTS = "TOTAL_GUESTS"
        private const val CHECK_IN_DATE = "CHECK_IN_DATE"
        private const val CHECKED_GUESTS = "CHECKED_GUESTS"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"

        // The listener is kept on the instance rather than in the bundle, so only the five bundled
        // values come back when the system re-creates the fragment.
        fun newInstance(
            checkInDate: Date?,
            checkedGuests: Int,
            totalGuests: Int,
            guestSyncId: String?,
            eventId: Int,
            listener: EditTotalGuestsFragmentListener
        ): EditTotalGuestsFragment {
            val args = Bundle().apply {
                putInt(EVENT_ID, eventId)
                putSerializable(CHECK_IN_DATE, checkInDate)
                putInt(CHECKED_GUESTS, checkedGuests)
                putSerializable(TOTAL_GUESTS, totalGuests)
                putString(GUEST_SYNC_ID, guestSyncId)
            }
            return EditTotalGuestsFragment().apply {
                this.listener = listener
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the edit form that opened it is its
        // parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditTotalGuestsFragmentListener>()
        }
    }

    /**
     * Throws if the host activity is not an EventDetailActivity; only the phone edit styling in
     * setupToolBar calls it.
     */
    private fun getEventDetailContext(): EventDetailContext {
        return (activity as EventDetailActivity).eventDetailContext
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Arguments are read before inflation because the layout and toolbar depend on
        // guestSyncId. On API 33 and up the typed getSerializable is used; older versions cast,
        // giving null for a missing or non-Date value.
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
            totalGuests = it.getInt(TOTAL_GUESTS)
            checkedGuests = it.getInt(CHECKED_GUESTS)
            checkInDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CHECK_IN_DATE, Date::class.java)
            } else {
                it.getSerializable(CHECK_IN_DATE) as? Date
            }
            guestSyncId = it.getString(GUEST_SYNC_ID)
        }

        // A null or empty sync id gives the add layout; any other id gives the edit layout.
        rootView = if (guestSyncId.isNullOrEmpty()) {
            inflater.inflate(R.layout.add_total_guests_fragment, container, false)
        } else {
            inflater.inflate(R.layout.edit_total_guests_fragment, container, false)
        }
        // These setup calls look up views inside rootView, so they must follow inflation.
        setupToolBar()
        setupView()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before setupAdapter and getTotalGuests, which reads rows from
        // it.
        setupViewModel()
        setupAdapter()
        getTotalGuests()
    }

    /**
     * Example: tapping the row whose totalGuests is 4 stores 4 in the view model, passes 4 to the
     * listener and reloads the rows from the view model. A null item is ignored.
     */
    override fun didSelectItem(editItemView: EditTotalGuestsViewModel.EditTotalGuestsView?) {
        editItemView?.let {
            viewModel.totalGuests = it.totalGuests
            listener?.didSelectNumberOfTotalGuests(it.totalGuests)
            getTotalGuests()
        }
    }

    private fun setupViewModel() {
        val factory = EditTotalGuestsViewModelFactory(
            requireActivity().application,
            eventId,
            checkInDate,
            checkedGuests,
            totalGuests
        )

        // Scoped to this fragment, so after a configuration change the existing instance is
        // returned and the factory's starting values are not applied again.
        viewModel = ViewModelProvider(this, factory)[EditTotalGuestsViewModel::class.java]
    }

    private fun setupAdapter() {
        rootView.findViewById<RecyclerView>(R.id.rlEditTotalGuests).also {
            it.layoutManager = LinearLayoutManager(context)
            adapter = EditTotalGuestsAdapter(listener = this)
            it.adapter = adapter
        }
    }

    private fun setupToolBar() {
        // The toolbar is looked up with a null check, so a layout without it skips all toolbar
        // setup.
        rootView.findViewById<Toolbar>(R.id.tbEditGuestField)?.also { toolbar ->
            val tvLeft = toolbar.findViewById<TextView>(R.id.tvLeft)
            val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
            tvLeft.text = resources.getString(R.string.back_button)
            tvLeft.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            val isPhone = resources.isPhone()
            // Title is shown in upper case except when editing an existing guest on a tablet
            tvTitle.text = if (!guestSyncId.isNullOrEmpty() && !isPhone) {
                resources.getString(R.string.edit_total_guests_title)
            } else {
                resources.getString(R.string.edit_total_guests_title).uppercase(Locale.getDefault())
            }

            // Context colours apply only on phones when editing an existing guest; the add layout
            // and tablets keep the layout's own styling.
            if (isPhone) {
                if (!guestSyncId.isNullOrEmpty()) {
                    toolbar.setBackgroundColorForEventDetailContext(getEventDetailContext())
                    tvTitle.setThemeForToolbarTitle(getEventDetailContext())
                    tvLeft.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
                }
            }
        }
    }

    private fun setupView() {
        // The field title is hidden on tablets and shown on phones.
        val isIPad = resources.getBoolean(R.bool.isTablet)

        rootView.findViewById<TextView>(R.id.tvEditGuestFieldTitle).also {
            it.visibility = if (isIPad) View.GONE else View.VISIBLE
        }
    }

    private fun getTotalGuests() {
        // Load the rows off the main thread, then hand them to the adapter on the main scope
        scope.launch(Dispatchers.IO) {
            val totalGuestsViews = viewModel.getTotalGuestViews()
            // This inner launch uses the scope's main dispatcher, so setData runs on the main
            // thread.
            scope.launch {
                adapter.setData(totalGuestsViews)
            }
        }
    }

    /**
     * Implemented by the guest form that opened this screen; it receives the chosen count.
     */
    interface EditTotalGuestsFragmentListener {
        fun didSelectNumberOfTotalGuests(totalGuests: Int)
    }

    private fun handleBackPress() {
        // Registered against viewLifecycleOwner, so the callback is removed when this fragment's
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // System back does the same as the toolbar's back text: it pops
                // parentFragmentManager instead of leaving the press to the activity's default
                // back handling.
                override fun handleOnBackPressed() {
                    isEnabled = false
                    this@EditTotalGuestsFragment.parentFragmentManager.popBackStack()
                    isEnabled = true
                }
            })
    }
}
