/*
 * Shows an event's sessions as a selectable list and reports each change to the screen that opened
 * it. newInstance stores the arguments, and onCreateView reads them, picks a layout and sets up
 * the toolbar and back handling. onViewCreated then builds the view model from those arguments,
 * attaches the adapter and loads the sessions. Each tap updates the view model's selection, sends
 * the whole map to the listener and reloads the list. Inside CheckInSessionFragment a Save button
 * stores the selection for guestId, syncs the event and closes this screen.
 */
package com.priredor.android.view.editsessions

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
import com.priredor.android.adapter.editsessions.EditSessionsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestdetail.CheckInSessionFragment
import com.priredor.android.viewmodel.editsessions.EditSessionsViewModel
import com.priredor.android.viewmodel.editsessions.EditSessionsViewModelFactory
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the adapter's listener so that taps on list rows arrive in didSelectItem.
 */
class EditSessionsFragment : Fragment(), EditSessionsAdapter.EditSessionsAdapterListener {

    interface EditSessionsFragmentListener {
        fun didSelectSessions(selectedSessions: HashMap<Int, String>)
    }

    /**
     * Set directly by newInstance rather than through the arguments. While it is null, taps still
     * update the view model but are not forwarded.
     */
    private var listener: EditSessionsFragmentListener? = null

    private lateinit var adapter: EditSessionsAdapter
    private lateinit var viewModel: EditSessionsViewModel
    private var eventId: Int = 0
    private var guestId: Int = 0
    /**
     * Read only once, when the view model factory is built. Later taps change
     * viewModel.selectedOptions, not this map.
     */
    private var selectedOptions: HashMap<Int, String> = hashMapOf()
    private var guestSyncId: String? = null
    private lateinit var rootView : View
    /**
     * Uses the Main dispatcher so getSessions can hand the loaded data back to the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun getEventDetailContext(): EventDetailContext {
        // The cast throws unless the host activity is EventDetailActivity, so callers must only
        // run inside that activity.
        val activity = this.activity as EventDetailActivity
        return activity.eventDetailContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the edit form that opened it is its
        // parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditSessionsFragmentListener>()
                ?: context as? EditSessionsFragmentListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
            // API 33 added the typed getSerializable overload, and older versions fall back to the
            // untyped one. A missing or wrongly typed value gives an empty map.
            selectedOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SELECTED_SESSIONS, HashMap::class.java) as? HashMap<Int, String> ?: hashMapOf()
            } else {
                it.getSerializable(SELECTED_SESSIONS) as? HashMap<Int, String> ?: hashMapOf()
            }
            guestSyncId = it.getString(GUEST_SYNC_ID)
            guestId = it.getInt(GUEST_ID)
        }
        // A null or empty guestSyncId picks the add-sessions layout, and any other value picks the
        // edit-sessions layout. Both layouts must contain rlEditSessions and
        // tvEditGuestFieldTitle, while the toolbar may be absent.
        rootView = (if ( guestSyncId.isNullOrEmpty()) inflater.inflate(
            R.layout.add_sessions_fragment,
            container,
            false
        ) else inflater.inflate(R.layout.edit_sessions_fragment, container, false)) !!

        setupToolBar()
        setupView()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and adapter must both exist before getSessions, because it reads from the
        // first and writes into the second.
        setupViewModel()
        setupAdapter()
        getSessions()
    }

    override fun didSelectItem(editView: EditSessionsViewModel.EditSessionView?) {
        editView?.let {
            // For example, tapping session 5 named "Workshop" passes (5, "Workshop"). The view
            // model decides how the map changes, and the full updated map is then sent on. The
            // list is reloaded so the rows show the new selection.
            viewModel.updateSelectedSessions(it.sessionId, it.name)
            listener?.didSelectSessions(viewModel.selectedOptions)
            getSessions()
        }
    }

    private fun setupViewModel() {
        val factory = EditSessionsViewModelFactory(
            this.requireActivity().application,
            eventId,
            selectedOptions
        )
        // The view model is scoped to this fragment, so the factory's values only matter on first
        // creation. A re-created view keeps the existing selection.
        viewModel = ViewModelProvider(this, factory).get(EditSessionsViewModel::class.java)
    }

    private fun setupAdapter() {
        val rv: RecyclerView = rootView.findViewById(R.id.rlEditSessions)
        rv.layoutManager = LinearLayoutManager(context)
        adapter = EditSessionsAdapter(context = context, listener = this)
        rv.adapter = adapter
    }

    private fun setupToolBar() {
        val toolBar: Toolbar? = rootView.findViewById(R.id.tbEditGuestField)
        toolBar?.let { toolbar ->
            val leftButton: TextView = (toolbar.findViewById(R.id.tvLeft) as TextView)
            val tvTitle: TextView = (toolbar.findViewById(R.id.tvTitle) as TextView)
            val rightButton: TextView = (toolbar.findViewById(R.id.tvRight) as TextView)

            leftButton.text = resources.getString(R.string.back_button)
            leftButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            val isPhone = resources.isPhone()
            // The title is upper-cased with the device locale on the add layout or on any phone.
            // Only the tablet edit layout shows it unchanged.
            tvTitle.text = if (guestSyncId.isNullOrEmpty() || isPhone) resources.getString(R.string.edit_sessions_field_name).uppercase(
                Locale.getDefault()
            ) else resources.getString(R.string.edit_sessions_field_name)

            // Save is wired only when this fragment is nested in CheckInSessionFragment. Otherwise
            // the right button has no click handler.
            if (parentFragment is CheckInSessionFragment) {
                rightButton.text = resources.getString(R.string.save)
                rightButton.setOnClickListener {
                    editSessions()
                }
            }
            if (isPhone) {
                // Only the phone edit layout is themed by the event detail context, which needs
                // the EventDetailActivity host.
                if ( !guestSyncId.isNullOrEmpty()) {
                    toolbar.setBackgroundColorForEventDetailContext(getEventDetailContext())
                    tvTitle.setThemeForToolbarTitle(getEventDetailContext())
                    leftButton.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
                    if (parentFragment is CheckInSessionFragment) {
                        rightButton.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
                    }
                }
            }
        }
    }

    private fun setupView() {
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
        val titleTv: TextView = rootView.findViewById(R.id.tvEditGuestFieldTitle)
        // The title is hidden on tablets and shown on phones.
        titleTv.visibility = if (isTablet) View.GONE else View.VISIBLE
    }

    private fun getSessions(){
        // Sessions are loaded on the IO dispatcher, and setData is then posted back to Main
        // because adapters must be changed on the UI thread.
        scope.launch(Dispatchers.IO) {
            val sessions = viewModel.getSessions()
            scope.launch {
                adapter.setData(sessions)
            }
        }
    }

    private fun handleBackPress() {
        // Catches system back while the view exists and pops this fragment from
        // parentFragmentManager. The callback is registered against viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true ) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    parentFragmentManager.popBackStack()
                    isEnabled = true
                }
            }
        this.activity?.onBackPressedDispatcher?.addCallback(
            this.viewLifecycleOwner,
            callback
        )
    }

    private fun editSessions() {
        // The loading indicator is hidden before the isAdded check, so it is dismissed even if the
        // fragment has detached during the save.
        activity?.let { it.showLoading() }
        viewModel.saveSessions(guestId) {
            activity?.let { it.hideLoading() }
            // Once detached, the activity cast and parentFragmentManager would throw, so the rest
            // of the callback is skipped.
            if (!isAdded) return@saveSessions

            (activity as EventDetailActivity).syncEvent(true, true)
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val SELECTED_SESSIONS = "SELECTED_SESSIONS"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val GUEST_ID = "GUEST_ID"

        /**
         * The listener is not kept in the Bundle, so a system-re-created fragment loses it until
         * onAttach finds it again. The map is saved as a Serializable.
         */
        fun newInstance(
            selectedOptions: HashMap<Int, String>,
            eventId: Int,
            guestSyncId: String?,
            guestId: Int,
            listener: EditSessionsFragmentListener?
        ) =
            EditSessionsFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putInt(EVENT_ID, eventId)
                    putSerializable(SELECTED_SESSIONS, selectedOptions)
                    putString(GUEST_SYNC_ID, guestSyncId)
                    putInt(GUEST_ID, guestId)
                }
            }
    }
}
