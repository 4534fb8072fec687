/*
 * Shows an event's guest lists in a RecyclerView and reports the list the user taps to a listener.
 * newInstance stores the event id, selected list id and sync id in the arguments. onCreateView
 * reads them, picks the add or edit layout, and sets up the toolbar, the title's visibility and
 * back handling. onViewCreated then builds the view model from those ids, attaches the adapter and
 * loads the lists. Both lateinit fields must be set before getGuestLists runs, so setupViewModel
 * and setupAdapter have to come first.
 */
package com.priredor.android.view.editguestlist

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
import com.priredor.android.adapter.editguestlist.EditGuestListAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editguestlist.EditGuestListViewModel
import com.priredor.android.viewmodel.editguestlist.EditGuestListViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class EditGuestListFragment: Fragment(), EditGuestListAdapter.EditGuestListAdapterListener {

    private lateinit var viewModel: EditGuestListViewModel
    private lateinit var rootView: View
    /**
     * Runs on the main thread; getGuestLists reads on IO and returns to this scope to touch the
     * adapter.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set only by newInstance or onAttach and never put into the arguments, so after recreation it
     * starts out null.
     */
    private var listener: EditGuestListFragmentAdapter? = null
    lateinit var adapter: EditGuestListAdapter

    /**
     * These keys must match the string literals that newInstance writes.
     */
    private val EVENT_ID = "EVENT_ID"
    private val SELECTED_GUEST_LIST_ID = "SELECTED_GUEST_LIST_ID"
    private val GUEST_SYNC_ID = "GUEST_SYNC_ID"
    /**
     * Bundle.getInt gives 0 for a missing key, so a fragment created without arguments keeps ids
     * of 0.
     */
    private var eventId: Int = 0 // Default value
    private var selectedGuestListId: Int = 0
    private var guestSyncId: String? = null // Default to null

    companion object {
        fun newInstance(
            selectedGuestListId: Int,
            eventId: Int,
            guestSyncId: String?,
            listener: EditGuestListFragmentAdapter
        ): EditGuestListFragment {
            val bundle = Bundle()
            bundle.putInt("EVENT_ID", eventId)
            bundle.putInt("SELECTED_GUEST_LIST_ID", selectedGuestListId)
            bundle.putString("GUEST_SYNC_ID", guestSyncId) // Pass as nullable String
            val fragment = EditGuestListFragment()
            // An interface object can't go into the Bundle, so it is assigned directly; onAttach
            // covers the case where this field is lost.
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the field is empty, so the host is used when it implements the interface:
        // the edit form that opened it is its parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditGuestListFragmentAdapter>()
                ?: (context as? EditGuestListFragmentAdapter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            eventId = it.getInt(EVENT_ID) // Retrieving eventId
            selectedGuestListId = it.getInt(SELECTED_GUEST_LIST_ID)
            guestSyncId = it.getString(GUEST_SYNC_ID)
        }
        // A null or empty sync id gives the add layout, and any other value gives the edit layout.
        // Both layouts must hold rlEditGuestList and tvEditGuestFieldTitle, which are looked up
        // without null checks, while the toolbar may be missing.
        rootView = if (guestSyncId.isNullOrEmpty()) inflater.inflate(
            R.layout.add_guest_list_fragment,
            container,
            false
        ) else inflater.inflate(R.layout.edit_guest_list_fragment, container, false)
        // These run before onViewCreated, so they may use only rootView, the argument ids and
        // resources, not viewModel or adapter.
        setupToolBar()
        setupView()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupAdapter()
        getGuestLists()
    }

    /**
     * A null item is ignored. Otherwise the view model's selection changes first, the host gets
     * the id and the name (null becomes ""), and the list is reloaded into the adapter.
     */
    override fun didSelectItem(editItemView: EditGuestListViewModel.EditGuestListView?) {
        editItemView?.let {
            viewModel.selectedGuestListId = editItemView.guestListId
            listener?.didSelectGuestList(editItemView.guestListId, editItemView.name ?: "")
            getGuestLists()
        }
    }

    /**
     * The factory needs the ids read in onCreateView. ViewModelProvider scopes the model to this
     * fragment, so the factory is used only when no instance exists yet.
     */
    private fun setupViewModel() {
        // Create the ViewModel factory
        val viewModelFactory = EditGuestListViewModelFactory(
            requireActivity().application,
            eventId,
            selectedGuestListId
        )

        // Create the ViewModel using the factory
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(EditGuestListViewModel::class.java)

    }

    private fun setupAdapter() {
        val rlEditGuestList = rootView.findViewById<RecyclerView>(R.id.rlEditGuestList)
        rlEditGuestList.apply {
            this.layoutManager = LinearLayoutManager(this@EditGuestListFragment.context)
            // The fragment is passed as the adapter's listener, so taps on a row arrive in
            // didSelectItem.
            this@EditGuestListFragment.adapter = EditGuestListAdapter(listener = this@EditGuestListFragment)
            rlEditGuestList.adapter = this@EditGuestListFragment.adapter
        }
    }

    private fun setupToolBar() {
        val toolBar = rootView.findViewById<Toolbar>(R.id.tbEditGuestField)
        toolBar?.apply {
            val ivBack = findViewById<TextView>(R.id.tvLeft)
            val tvToolBarTitle = findViewById<TextView>(R.id.tvTitle)
            ivBack.text = this@EditGuestListFragment.resources.getString(R.string.back_button)
            ivBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            val isPhone = this@EditGuestListFragment.resources.isPhone()
            // Only edit mode on a tablet keeps the title's normal case. Add mode, or any phone,
            // uppercases it with the default locale; for example, a phone with a sync id shows the
            // uppercase title.
            tvToolBarTitle.text = if (!guestSyncId.isNullOrEmpty() && !isPhone) {
                this@EditGuestListFragment.resources.getString(R.string.edit_guest_list_title)
            } else {
                this@EditGuestListFragment.resources.getString(R.string.edit_guest_list_title)
                    .uppercase(Locale.getDefault())
            }
            // Colors that depend on the event context are applied only on phones in edit mode;
            // Toolbar is a ViewGroup, so the cast holds.
            if (isPhone) {
                if (!guestSyncId.isNullOrEmpty()) {
                    val parent = this as ViewGroup
                    parent.setBackgroundColorForEventDetailContext(getEventDetailContext())
                    tvToolBarTitle.setThemeForToolbarTitle(getEventDetailContext())
                    ivBack.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
                }
            }
        }
    }

    private fun setupView() {
        // The title is hidden on tablets and shown otherwise, based on R.bool.isTablet rather than
        // the isPhone check the toolbar uses.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        rootView.findViewById<TextView>(R.id.tvEditGuestFieldTitle).visibility =
            if (isTablet) View.GONE else View.VISIBLE
    }

    private fun getGuestLists() {
        // The list is read on an IO thread, and the inner launch inherits the scope's Main
        // dispatcher, so setData runs on the UI thread.
        scope.launch(Dispatchers.IO) {
            // Get the list from the viewModel
            val guestListViews =  viewModel.guestListViews

            // Switch to the main dispatcher to set the data on the UI thread
            scope.launch {
                adapter.setData(guestListViews)
            }
        }
    }

    /**
     * Implemented by whoever opened this screen; it receives the id and name of the tapped list.
     */
    interface EditGuestListFragmentAdapter {
        fun didSelectGuestList(guestListId: Int, guestListName: String)
    }

    private fun handleBackPress() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view, and it stays
        // enabled for every back press while the view lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is switched off only while the parent manager pops, then switched
                // on again at once.
                isEnabled = false  // Disable the callback
                parentFragmentManager.popBackStack()
                isEnabled = true  // Re-enable the callback
            }
        })
    }

    /**
     * Used only on phones in edit mode; the cast throws ClassCastException if the host is not an
     * EventDetailActivity.
     */
    private fun getEventDetailContext(): EventDetailContext {
        val eventDetailActivity = activity as EventDetailActivity
        return eventDetailActivity.eventDetailContext
    }

}
