/*
 * Shows a selectable list of country codes for a guest and reports each chosen code to the edit
 * form that opened it. onCreateView reads the arguments, picks the add or edit layout and sets up
 * the toolbar, the title visibility and back handling. onViewCreated then builds the view model
 * from the passed code, creates the list adapter and does the first load. Each selection stores
 * the code in the view model, tells the listener and reloads the list from the view model. The
 * view model and adapter must both exist before getCountryCodes runs, which the order in
 * onViewCreated ensures.
 */
package com.priredor.android.view.editcountrycode

import android.content.Context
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
import com.priredor.android.adapter.editcountrycode.EditCountryCodeAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editcountrycode.EditGuestCountryCodeViewModel
import com.priredor.android.viewmodel.editcountrycode.EditGuestCountryCodeViewModelFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// region constants
private const val EVENT_ID = "EVENT_ID"
private const val COUNTRY_CODE = "COUNTRY_CODE"
private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
// endregion

class EditGuestCountryCodeFragment :
    Fragment(),
    EditCountryCodeAdapter.EditCountryCodeAdapterListener {

    // region instance variables
    private var listener: EditGuestCountryCodeFragmentListener? = null
    private var eventId: Int = 0
    private var countryCode: String? = null
    private var guestSyncId: String? = null
    private lateinit var rootView: View
    private lateinit var viewModel: EditGuestCountryCodeViewModel
    /**
     * Main-dispatcher scope used for the adapter updates; getCountryCodes also starts its IO work
     * from it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Set in setupAdapter during onViewCreated, before any load or selection can reach it.
     */
    lateinit var adapter: EditCountryCodeAdapter
    // endregion

    // region custom getter
    private fun getEventDetailContext(): EventDetailContext {
        // The cast has no check, so the host must be EventDetailActivity; any other activity
        // throws ClassCastException here.
        val eventDetailActivity = activity as EventDetailActivity
        return eventDetailActivity.eventDetailContext
    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the edit form that opened it is its
        // parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditGuestCountryCodeFragmentListener>()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
            countryCode = it.getString(COUNTRY_CODE)
            guestSyncId = it.getString(GUEST_SYNC_ID)
        }

        // A null or empty guest sync id selects the add layout and any other value the edit
        // layout; setupToolBar makes the same test.
        rootView = if (this.guestSyncId.isNullOrEmpty()) {
            inflater.inflate(R.layout.add_country_code_fragment, container, false)
        } else {
            inflater.inflate(R.layout.edit_country_code_fragment, container, false)
        }

        // These run before onCreateView returns, while getView is still null, so they must find
        // views through rootView.
        setupToolBar()
        setupView()
        handleBackPress()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before getCountryCodes reads it, and the adapter before the
        // loaded data is handed to it.
        setupViewModel()
        setupAdapter()
        getCountryCodes()
    }

    override fun didSelectItem(editItemView: EditGuestCountryCodeViewModel.EditCountryCodeView?) {
        // A null item is ignored, with no listener call and no reload.
        editItemView?.let {
            viewModel.countryCode = editItemView.countryCode.name
            listener?.didSelectCountryCode(editItemView.countryCode.name)
            getCountryCodes()
        }
    }

    private fun setupViewModel() {
        val app = requireActivity().application
        val factory = EditGuestCountryCodeViewModelFactory(
            app,
            countryCode
        )
        // The provider is scoped to this fragment, so an existing view model is returned when
        // there is one, and the factory with the argument code is used only when a new one is
        // created.
        viewModel = ViewModelProvider(this, factory).get(EditGuestCountryCodeViewModel::class.java)
    }

    private fun setupAdapter() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rlEditCountryCode)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = EditCountryCodeAdapter(
            listener = this
        )
        recyclerView.adapter = adapter
    }

    private fun setupToolBar() {
        // If the layout has no view with this id, all toolbar setup, colors included, is skipped.
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbEditGuestField) ?: return

        val leftTextView = toolbar.findViewById<TextView>(R.id.tvLeft)
        val title = toolbar.findViewById<TextView>(R.id.tvTitle)
        leftTextView.text = (resources.getString(R.string.back_button))
        leftTextView.setOnClickListener {
            // The back button pops from the parent manager, the same as the system back press.
            parentFragmentManager.popBackStack()
        }

        val isPhone = resources.isPhone()

        // The title is uppercased on phones or when adding, so only the tablet edit layout keeps
        // the string's own case.
        title.text = if (this.guestSyncId.isNullOrEmpty() || isPhone) {
            resources.getString(R.string.edit_country_code_title).uppercase(Locale.getDefault())
        } else {
            resources.getString(R.string.edit_country_code_title)
        }
        // region toolbar color
        if (isPhone) {
            // On phones only the edit layout takes the event-context colors, and the add layout
            // keeps its own.
            if (this.guestSyncId.isNullOrEmpty()) return
            toolbar.setBackgroundColorForEventDetailContext(getEventDetailContext())
            title.setThemeForToolbarTitle(getEventDetailContext())
            leftTextView.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
        }
        // endregion
    }

    private fun setupView() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val titleTextView = rootView.findViewById<TextView>(R.id.tvEditGuestFieldTitle)
        // Tablets hide the in-layout title and phones show it.
        titleTextView.visibility = if (isTablet) View.GONE else View.VISIBLE
    }

    // Loads the country codes on the IO dispatcher, then hands them to the adapter on the main scope
    private fun getCountryCodes() {
        // The read happens off the main thread, and setData runs in a nested launch on the main
        // scope so the adapter is only touched on the UI thread.
        scope.launch(Dispatchers.IO) {
            val data = viewModel.countryCodes
            scope.launch {
                adapter.setData(data)
            }
        }
    }

    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is disabled during the pop and enabled again afterwards, so it
                // still handles later back presses.
                isEnabled = false
                parentFragmentManager.popBackStack()
                isEnabled = true
            }
        }

        // Registration is bound to the view lifecycle, so the callback is removed when the view is
        // destroyed; a null activity skips it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    companion object {
        fun newInstance(
            countryCode: String?,
            guestSyncId: String?,
            eventId: Int,
            listener: EditGuestCountryCodeFragmentListener
        ) = EditGuestCountryCodeFragment().apply {
            // The listener is kept in a field, not in the arguments. A fragment rebuilt without
            // newInstance takes it back from the edit form in onAttach.
            this.listener = listener
            // The keys match the constants read in onCreateView, and a null code or sync id is
            // stored as null and read back as null.
            arguments = Bundle().apply {
                putInt(EVENT_ID, eventId)
                putString(COUNTRY_CODE, countryCode)
                putString(GUEST_SYNC_ID, guestSyncId)
            }
        }
    }

    /**
     * Implemented by the edit form, which receives the selected code's name once per selection.
     */
    interface EditGuestCountryCodeFragmentListener {
        fun didSelectCountryCode(countryCode: String)
    }
}
