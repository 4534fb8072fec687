/*
 * Lets the user edit the list of relationships between one guest and other guests. The selected
 * relationships arrive in the arguments Bundle and are held by a view model. A RecyclerView
 * adapter shows them, together with guests suggested by a search field. Typing sets the view
 * model's search term, and the observer of the view model's guest data then switches the adapter
 * between the full selection and a filtered selection with suggestions. Picking an entry opens a
 * child labels fragment, whose callback writes the label back. The selection goes to the edit form
 * listener on each label change and in onStop.
 */
package com.priredor.android.view.editguestrelationships

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priredor.android.R
import com.priredor.android.adapter.editguestrelationships.EditGuestRelationshipsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.editguest.data.EditGuestRelationshipData
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editguestrelationships.EditGuestRelationshipsViewModel
import com.priredor.android.viewmodel.editguestrelationships.EditGuestRelationshipsViewModelFactory
import java.util.ArrayList
import java.util.Locale

/**
 * Serves as the adapter's listener for row and suggestion taps, and as the labels fragment's
 * listener for the chosen label.
 */
class EditGuestRelationshipsFragment: Fragment(), EditGuestRelationshipsAdapter.EditGuestRelationshipsAdapterListener, EditGuestRelationshipLabelsFragment.EditGuestRelationshipLabelsFragmentListener {

    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreateView and setupViewModel.
         */
        private const val GUEST_RELATIONSHIPS = "GUEST_RELATIONSHIPS"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val EVENT_ID = "EVENT_ID"

        /**
         * The relationship list is stored with putSerializable, so ArrayList and its
         * EditGuestRelationshipData elements must be serializable.
         */
        fun newInstance(eventId: Int, guestSyncId: String?, selectedGuestRelationships: ArrayList<EditGuestRelationshipData>, listener: EditGuestRelationshipsFragmentListener?) : EditGuestRelationshipsFragment {
            val args = Bundle()
            args.putInt(EVENT_ID, eventId)
            args.putString(GUEST_SYNC_ID, guestSyncId)
            args.putSerializable(GUEST_RELATIONSHIPS, selectedGuestRelationships)
            val fragment = EditGuestRelationshipsFragment()
            fragment.arguments = args
            // The listener is held only on this instance, not in the Bundle; a fragment the
            // system recreates from its arguments takes it back from the edit form in onAttach.
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreateView. A null or empty value picks the add layout and
     * plain toolbar styling.
     */
    private var guestSyncId: String? = null
    private var eventId: Int = 0

    private var listener: EditGuestRelationshipsFragmentListener? = null

    lateinit var viewModel: EditGuestRelationshipsViewModel
    private lateinit var rootView: View
    lateinit var adapter: EditGuestRelationshipsAdapter
    private lateinit var searchBar: TextInputEditText
    private lateinit var searchInputLayout: TextInputLayout

    /**
     * Casts the host activity, so this fails if the fragment is hosted outside
     * EventDetailActivity. It is only read in setupToolBar, on phones when guestSyncId is set.
     */
    private val eventDetailContext: EventDetailContext
        get() =
            (activity as EventDetailActivity).eventDetailContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The edit form that opened this fragment is its parent on tablets and its target fragment
        // on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditGuestRelationshipsFragmentListener>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before setupViewModel because the factory needs eventId and guestSyncId. With no
        // arguments, they stay null and 0.
        arguments?.let {
            guestSyncId = it.getString(GUEST_SYNC_ID)
            eventId = it.getInt(EVENT_ID)
        }

        rootView = if (guestSyncId.isNullOrEmpty()) {
            inflater.inflate(R.layout.add_guest_relationships_fragment, container, false)
        } else {
            inflater.inflate(R.layout.edit_guest_relationships_fragment, container, false)
        }

        // setupViewModel must run before setupAdapter in onViewCreated and before any typing
        // reaches the search watcher, since both use viewModel.
        setupToolBar()
        handleBackPress()
        setupViewModel()
        setupSearchBar()
        setupRelationshipsTitle()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned viewModel and rootView, and observes with the view
        // lifecycle so the observer goes away with the view.
        setupAdapter()
    }

    override fun onStop() {
        super.onStop()
        // Pushing the selection on every stop hands edits to the edit form whenever the screen is
        // left or the app goes to the background, even without a label change.
        this.listener?.didUpdateGuestRelationships(viewModel.selectedGuestRelationships)
    }

    private fun setupToolBar() {
        rootView.findViewById<Toolbar>(R.id.tbEditGuestField)?.apply {
            val backButton: TextView = findViewById(R.id.tvLeft)
            val tvTitle: TextView = findViewById(R.id.tvTitle)

            backButton.text = resources.getString(R.string.back_button)

            backButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            val isPhone =  resources.isPhone()
            // The title is upper-cased when adding or on a phone. Only editing on a tablet shows
            // it in mixed case, e.g. "Relationships" rather than "RELATIONSHIPS".
            tvTitle.text = if (guestSyncId.isNullOrEmpty() || isPhone) resources.getString(
                R.string.relationships).uppercase(Locale.getDefault()) else resources.getString(
                R.string.relationships)

            // Event-context colours apply only to the phone edit layout.
            if (isPhone && !guestSyncId.isNullOrEmpty()) {
                setBackgroundColorForEventDetailContext(eventDetailContext)
                tvTitle.setThemeForToolbarTitle(eventDetailContext)
                backButton.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
            }

        }
    }

    private fun handleBackPress() {
        activity?.apply {
            onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is switched off for the duration of the pop and back on
                    // afterwards. It is registered with viewLifecycleOwner, so it is removed when
                    // this view is destroyed.
                    this.isEnabled = false
                    parentFragmentManager.popBackStack()
                    this.isEnabled = true
                }
            })
        }
    }

    private fun setupViewModel() {
        val _guestRelationships: ArrayList<EditGuestRelationshipData>? = arguments?.let {
            // API 33 and later use the typed getSerializable, while older versions use the untyped
            // one. A missing or wrongly typed value becomes null and then an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(GUEST_RELATIONSHIPS, ArrayList::class.java) as? ArrayList<EditGuestRelationshipData>
            } else {
                it.getSerializable(GUEST_RELATIONSHIPS) as? ArrayList<EditGuestRelationshipData>
            }
        }

        val guestRelationships = _guestRelationships ?: ArrayList()
        val application = requireActivity().application

        // ViewModelProvider calls the factory only when no view model exists yet for this
        // fragment. On a configuration change, the retained view model's selection is used rather
        // than the arguments.
        val viewModelFactory = EditGuestRelationshipsViewModelFactory(application, guestRelationships, eventId, guestSyncId)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EditGuestRelationshipsViewModel::class.java)

    }

    private fun setupAdapter() {
        val recyclerView: RecyclerView = rootView.findViewById(R.id.rlEditGuestRelationships)
        val context = requireContext()
        // swipe to delete functionality for the adapter
        val itemTouchCallback = object : SwipeToDeleteGuestRelationshipCallback(context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is taken from the swiped holder, and the row is removed from the
                // view model before the adapter is told, so both stay the same size.
                viewModel.removeGuestRelationshipAtPosition(viewHolder.adapterPosition)
                adapter.notifyItemRemoved(viewHolder.adapterPosition)
            }
        }

        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter receives the view model's own list object, so later adds and label changes
        // on that list show up after a notify.
        adapter = EditGuestRelationshipsAdapter(viewModel.selectedGuestRelationships, requireContext(), this)
        recyclerView.adapter = adapter

        // On each emission, the search term chooses the mode. An empty or null term shows the full
        // selection and no suggestions. A term such as "an" shows the view model's filtered
        // relationships plus the emitted guests as suggestions.
        viewModel.getGuests().observe(viewLifecycleOwner) {
            val isSearchActive = !viewModel.searchTerm.isNullOrEmpty()
            adapter.isSearchActive = isSearchActive

            if (viewModel.searchTerm.isNullOrEmpty()) {
                adapter.selectedRelationshipsData = viewModel.selectedGuestRelationships
                adapter.suggestedGuests = listOf()
            } else {
                adapter.selectedRelationshipsData = viewModel.getFilteredRelationshipsBySearchTerm()
                adapter.suggestedGuests = it.toList()
            }
        }
    }

    private fun setupSearchBar() {
        searchBar = rootView.findViewById(R.id.etSearchGuestRelationships)
        searchInputLayout = rootView.findViewById(R.id.tilSearchGuestRelationships)

        searchBar.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isEmpty()) {
                        // The search icon is shown only while the field is empty, so it never
                        // overlaps typed text.
                        searchInputLayout.startIconDrawable = ResourcesCompat.getDrawable(resources,
                            R.drawable.ic_search_bar_icon, null)
                    } else {
                        searchInputLayout.startIconDrawable = null
                    }

                    // Every change, including the clear in clearSearch, is written, so clearing
                    // sets the term to an empty string.
                    viewModel.searchTerm = it.toString()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Gaining focus wipes the previous search and aligns text to the start. Losing focus
        // centres it.
        searchBar.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                clearSearch()
            } else {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }

        // Enter on key down is consumed: the cursor and keyboard are hidden, but the text stays,
        // so the search stays active. All other keys return false and are handled normally.
        searchBar.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
                searchBar.isCursorVisible = false
                activity?.dismissKeyboard(rootView)
                true
            } else {
                false
            }
        }

        // A tap restores the cursor that Enter hid and starts a fresh, empty search.
        searchBar.setOnClickListener {
            clearSearch()
            searchBar.isCursorVisible = true
            searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun clearSearch() {
        searchBar.text?.clear()
    }

    /**
     * The search is cleared before the labels fragment opens, so the list returns to the full
     * selection. The current label is passed so it can be preselected.
     */
    override fun onGuestRelationshipSelected(selectedRelationshipLabel: String, relationshipSyncId: String) {
        activity?.dismissKeyboard(rootView)
        clearSearch()
        showEditRelationshipTypeFragment(selectedRelationshipLabel, relationshipSyncId)
    }

    override fun onSuggestedGuestSelected(guest: Guest) {
        activity?.dismissKeyboard(rootView)
        clearSearch()
        // A guest with no syncID is ignored entirely. Otherwise it is added with an empty label,
        // and the full name falls back to an empty string. The labels fragment then opens with
        // nothing preselected.
        guest.syncID?.let {
            viewModel.selectedGuestRelationships.add(
                EditGuestRelationshipData(
                    it,
                    guest.getFullName() ?: "",
                    guest.pictureURL,
                    ""
                )
            )
            showEditRelationshipTypeFragment("", it)
        }
    }

    override fun didUpdateGuestRelationshipLabel(relationshipLabel: String, guestRelationSyncId: String?) {
        // Only the first entry with a matching id is changed. If none matches, nothing is redrawn
        // or reported.
        viewModel.selectedGuestRelationships.find { it.guestSyncId == guestRelationSyncId }?.let {
            it.relationshipName = relationshipLabel
            // The whole list is redrawn because the row position of the changed entry is not known
            // here.
            adapter.notifyDataSetChanged()
            this.listener?.didUpdateGuestRelationships(viewModel.selectedGuestRelationships)
        }
    }

    private fun showEditRelationshipTypeFragment(selectedLabel: String, guestRelationshipSyncId: String) {
        activity?.let {
            // Passing this as the listener routes the chosen label back to
            // didUpdateGuestRelationshipLabel. this.guestSyncId is the guest being edited, while
            // guestRelationshipSyncId is the related guest.
            val fragment = EditGuestRelationshipLabelsFragment.newInstance(selectedLabel, guestRelationshipSyncId, this.guestSyncId, this)

            // Added on the child manager, over clEditGuestRelationships and on the back stack, so
            // this fragment stays underneath.
            childFragmentManager.beginTransaction().apply {
                setSlideInToRightAnimation()
                add(R.id.clEditGuestRelationships, fragment, null)
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun setupRelationshipsTitle() {
        rootView.findViewById<TextView>(R.id.tvRelationshipTitle)?.apply {
            // The heading is visible only on a phone when guestSyncId is null. It is hidden on
            // tablets and whenever an id, even an empty one, is present.
            if (guestSyncId != null || !resources.isPhone()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Implemented by the edit form. It receives the view model's list itself on each label change
     * and on each stop.
     */
    interface EditGuestRelationshipsFragmentListener {
        fun didUpdateGuestRelationships(guestRelationships: ArrayList<EditGuestRelationshipData>)
    }
}
