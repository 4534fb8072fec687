/*
 * Lets the user pick or create a relationship label between two guests, and shows both guests'
 * pictures and names, a searchable label list and a field for adding a new label. The fragment
 * reads its sync ids and current label from its arguments, picks one of two layouts depending on
 * whether an edited guest id is present, and wires every view before returning it. A view model
 * built from those ids supplies the guests, the label list and label creation, and each keystroke
 * in the search field is passed to it. Each label chosen in the adapter, or created successfully,
 * is stored here and reported to the listener together with the relationship sync id.
 */
package com.priredor.android.view.editguestrelationships

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.adapter.editguestrelationships.EditGuestRelationshipLabelsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.openKeyboard
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editguestrelationships.EditGuestRelationshipLabelsViewModel
import com.priredor.android.viewmodel.editguestrelationships.EditGuestRelationshipLabelsViewModelFactory

import java.util.Locale

/**
 * Acts as its adapter's listener, so a tap on a row arrives in didSelectRelationshipLabel.
 */
class EditGuestRelationshipLabelsFragment : Fragment(),
    EditGuestRelationshipLabelsAdapter.EditGuestRelationshipLabelsAdapterListener {

    /**
     * Receives the chosen labels; it is nullable, and every call through it is skipped while it is
     * null.
     */
    private var listener: EditGuestRelationshipLabelsFragmentListener? = null
    /**
     * Starts from the argument and then follows each selection or successful creation; the adapter
     * receives it only once, when it is built in onViewCreated.
     */
    private var selectedRelationshipLabel: String? = null
    private var relationshipSyncId: String? = null
    /**
     * Null or empty selects the add layout and the add-mode toolbar title; a non-empty value
     * selects the edit layout.
     */
    private var editedGuestSyncId: String? = null
    private lateinit var adapter: EditGuestRelationshipLabelsAdapter
    private lateinit var viewModel: EditGuestRelationshipLabelsViewModel
    private lateinit var rootView: View
    private lateinit var searchBar: TextInputEditText
    private lateinit var searchInputLayout: TextInputLayout
    private lateinit var addNewRelationshipTypeButton: Button
    private lateinit var addNewRelationshipTypeEditText: EditText
    private lateinit var addRelationshipTypeImageButton: ImageButton
    /**
     * Casts the host activity on each read, so it only works while the fragment sits in an
     * EventDetailActivity; the toolbar reads it only on the phone edit path.
     */
    private val eventDetailContext: EventDetailContext
        get() = (activity as EventDetailActivity).eventDetailContext

    interface EditGuestRelationshipLabelsFragmentListener {
        fun didUpdateGuestRelationshipLabel(relationshipLabel: String, guestRelationSyncId: String?)
    }

    companion object {
        private const val SELECTED_RELATIONSHIP_LABEL = "SELECTED_RELATIONSHIP_LABEL"
        private const val RELATIONSHIP_SYNC_ID = "RELATIONSHIP_SYNC_ID"
        private const val EDITED_GUEST_SYNC_ID = "EDITED_GUEST_SYNC_ID"

        /**
         * relationshipSyncId and selectedRelationshipLabel are non-null here, but onCreateView
         * still reads them back from the Bundle as nullable values.
         */
        fun newInstance(
            selectedRelationshipLabel: String,
            relationshipSyncId: String,
            editedGuestSyncId: String?,
            listener: EditGuestRelationshipLabelsFragmentListener?
        ): EditGuestRelationshipLabelsFragment {
            val fragment = EditGuestRelationshipLabelsFragment()
            val args = Bundle()
            args.putString(SELECTED_RELATIONSHIP_LABEL, selectedRelationshipLabel)
            args.putString(RELATIONSHIP_SYNC_ID, relationshipSyncId)
            args.putString(EDITED_GUEST_SYNC_ID, editedGuestSyncId)
            fragment.arguments = args
            // The listener is kept only in this field, not in the Bundle. An instance rebuilt from
            // its arguments alone takes it back from its parent in onAttach.
            fragment.listener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The relationships screen that opened this fragment is its parent.
        if (listener == null) {
            listener = parentFragment as? EditGuestRelationshipLabelsFragmentListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Arguments are read first because the layout choice, the toolbar, the view model factory
        // and the title all depend on these three values.
        arguments?.let {
            selectedRelationshipLabel = it.getString(SELECTED_RELATIONSHIP_LABEL)
            relationshipSyncId = it.getString(RELATIONSHIP_SYNC_ID)
            editedGuestSyncId = it.getString(EDITED_GUEST_SYNC_ID)
        }
        if (editedGuestSyncId.isNullOrEmpty()) {
            rootView = inflater.inflate(
                R.layout.add_guest_relationship_labels_fragment, container, false
            )
        } else {
            rootView = inflater.inflate(
                R.layout.edit_guest_relationship_labels_fragment, container, false
            )
        }
        // The new-label text watcher uses the image button, which is only assigned later in
        // setupActionAddRelationshipImageButton. This works because no text change can reach that
        // watcher before onCreateView returns, so keep that assignment inside onCreateView.
        setupToolBar()
        handleBackPress()
        setupViewModel()
        setupSearchBar()
        setupAddNewRelationshipTypeButton()
        setupCreateNewRelationshipLabel()
        setupRelationshipsTitle()
        setupActionAddRelationshipImageButton()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here, after the view exists and before onResume, because the
        // observer set up in onResume passes lists to it.
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so the guest data is fetched again each time the screen
        // comes back to the front.
        getGuestData()
        getAccountRelationshipTypes()
    }

    /**
     * The label is kept even when relationshipSyncId is null, but the listener is told only when
     * that id is present.
     */
    override fun didSelectRelationshipLabel(relationshipLabel: String) {
        selectedRelationshipLabel = relationshipLabel
        relationshipSyncId?.let {
            listener?.didUpdateGuestRelationshipLabel(relationshipLabel, it)
        }
    }

    private fun setupToolBar() {
        rootView.findViewById<Toolbar>(R.id.tbEditRelationshipsLabels)?.let { toolbar ->
            val tvLeft: TextView = toolbar.findViewById(R.id.tvLeft)
            val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
            tvLeft.text = resources.getString(R.string.back_button)
            tvLeft.setOnClickListener { parentFragmentManager.popBackStack() }
            val isPhone = resources.isPhone()
            // The title is upper case for the add screen or on a phone, and keeps its normal case
            // only when editing on a larger screen; for example, editing on a tablet shows the
            // string as written.
            tvTitle.text = if (editedGuestSyncId.isNullOrEmpty() || isPhone) {
                val title = resources.getString(R.string.relationships)
                title.uppercase(Locale.getDefault())
            } else {
                resources.getString(R.string.relationships)
            }
            // Only the phone edit screen takes the event detail colours; the add screen and the
            // tablet edit screen keep the layout's own styling.
            if (isPhone && !editedGuestSyncId.isNullOrEmpty()) {
                toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
                tvTitle.setThemeForToolbarTitle(eventDetailContext)
                tvLeft.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
            }
        }
    }

    private fun setupViewModel() {
        val application = requireActivity().application
        // A missing relationship id reaches the factory as an empty string, while a missing edited
        // guest id stays null.
        val factory = EditGuestRelationshipLabelsViewModelFactory(application, relationshipSyncId ?: "", editedGuestSyncId)
        viewModel = ViewModelProvider(this, factory).get(EditGuestRelationshipLabelsViewModel::class.java)
    }

    private fun setupAdapter() {
        val manager = LinearLayoutManager(context)
        // Inside apply, the name adapter refers to the RecyclerView's property; the also block
        // stores the same instance in the fragment field that submitList and the add flow use.
        rootView.findViewById<RecyclerView>(R.id.rlRelationshipsLabels).apply {
            layoutManager = manager
            adapter = EditGuestRelationshipLabelsAdapter(selectedRelationshipLabel, this@EditGuestRelationshipLabelsFragment).also { 
                this@EditGuestRelationshipLabelsFragment.adapter = it 
            }
        }
    }

    private fun setupSearchBar() {
        searchBar = rootView.findViewById(R.id.etSearchRelationshipLabels)
        searchInputLayout = rootView.findViewById(R.id.tilSearchRelationshipLabels)

        searchBar.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // An empty field shows the search icon and any text removes it; for example,
                    // typing one letter hides the icon and deleting that letter brings it back.
                    if (s.count() == 0) {
                        searchInputLayout.startIconDrawable = ResourcesCompat.getDrawable(
                            this@EditGuestRelationshipLabelsFragment.resources,
                            R.drawable.ic_search_bar_icon, null
                        )
                    } else {
                        searchInputLayout.startIconDrawable = null
                    }
                    // Every change is passed on, including the clearing done by clearSearch, so
                    // the view model's term always matches the field.
                    viewModel.searchTerm = s.toString()
                }
            }
        })

        searchBar.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                clearSearch()
            } else {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }

        searchBar.setOnKeyListener { _: View?, _: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
                searchBar.isCursorVisible = false
                activity?.dismissKeyboard(rootView)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // A tap also clears the field, even when the field already has focus and the focus
        // listener does not fire again.
        searchBar.setOnClickListener {
            clearSearch()
            searchBar.isCursorVisible = true
            searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun clearSearch() {
        searchBar.text?.clear()
    }

    private fun getAccountRelationshipTypes() {
        // Observes with the view lifecycle, so updates stop once the view is destroyed; each
        // emitted list replaces the adapter's contents.
        viewModel.accountRelationshipTypes.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    private fun getGuestData() {
        // When a guest is missing, its picture falls back to the placeholder and its name to an
        // empty string in the sentence.
        viewModel.getGuests { editedGuest, relationshipGuest ->
            updateGuestPictures(editedGuest, relationshipGuest)
            updateGuestsTextView(editedGuest?.getFullName() ?: "", relationshipGuest?.getFullName() ?: "")
        }
    }

    private fun updateGuestPictures(editedGuest: Guest?, relationshipGuest: Guest?) {
        val firstGuestImageView: ImageView = rootView.findViewById(R.id.ivFirstGuest)
        val secondGuestImageView: ImageView = rootView.findViewById(R.id.ivSecondGuest)
        // Load the first guest image
        if (editedGuest != null) {
            if (editedGuest.pictureURL.isNullOrEmpty()) {
                Picasso.get().load(R.drawable.ic_edit_guest_placeholder).into(firstGuestImageView)
            } else {
                Picasso.get()
                    .load(editedGuest.pictureURL)
                    .placeholder(R.drawable.ic_edit_guest_placeholder)
                    .into(firstGuestImageView)
            }
        } else {
            Picasso.get().load(R.drawable.ic_edit_guest_placeholder).into(firstGuestImageView)
        }
        // Load the second guest image
        if (relationshipGuest != null) {
            if (relationshipGuest.pictureURL.isNullOrEmpty()) {
                Picasso.get().load(R.drawable.ic_edit_guest_placeholder).into(secondGuestImageView)
            } else {
                Picasso.get()
                    .load(relationshipGuest.pictureURL)
                    .placeholder(R.drawable.ic_edit_guest_placeholder)
                    .into(secondGuestImageView)
            }
        } else {
            Picasso.get().load(R.drawable.ic_edit_guest_placeholder).into(secondGuestImageView)
        }
    }

    private fun updateGuestsTextView(editedGuestName: String, relationshipGuestName: String) {
        // Fills the format string with the edited guest's name first and the relationship guest's
        // name second.
        rootView.findViewById<TextView>(R.id.tvSearchText).text = getString(
            R.string.search_relationships_between_guests,
            editedGuestName,
            relationshipGuestName
        )
    }

    private fun setupAddNewRelationshipTypeButton() {
        addNewRelationshipTypeButton = rootView.findViewById(R.id.btAddRelationshipLabel)
        addNewRelationshipTypeButton.setOnClickListener {
            val relationshipTypeName = addNewRelationshipTypeEditText.text.toString()
            // Nothing happens while the field is empty; any text of one or more characters starts
            // the creation.
            if (relationshipTypeName.count() > 0) {
                clearSearch()
                activity?.dismissKeyboard(rootView)
                activity?.showLoading()
                // The field is cleared whatever the outcome. The label, the adapter selection and
                // the listener change only on success. The loading indicator shown above is hidden
                // in both cases.
                viewModel.addNewRelationshipType(relationshipTypeName) { success ->
                    addNewRelationshipTypeEditText.text.clear()
                    if (success) {
                        selectedRelationshipLabel = relationshipTypeName
                        adapter.selectedRelationshipType = relationshipTypeName
                        relationshipSyncId?.let {
                            listener?.didUpdateGuestRelationshipLabel(relationshipTypeName, it)
                        }
                        // A full refresh redraws every row, since the selected row can change.
                        adapter.notifyDataSetChanged()
                    }
                    activity?.hideLoading()
                }
            }
        }
    }

    private fun setupCreateNewRelationshipLabel() {
        addNewRelationshipTypeEditText = rootView.findViewById(R.id.etNewRelationshipType)
        addNewRelationshipTypeEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Empty text shows the image button and removes the text button. With text,
                    // the image button becomes invisible but keeps its space, and the text button
                    // appears.
                    if (s.count() == 0) {
                        addRelationshipTypeImageButton.visibility = View.VISIBLE
                        addNewRelationshipTypeButton.visibility = View.GONE
                    } else {
                        addRelationshipTypeImageButton.visibility = View.INVISIBLE
                        addNewRelationshipTypeButton.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun handleBackPress() {
        // The callback is tied to the view lifecycle, so it is removed when this view is destroyed
        // and a later view registers its own.
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is switched off only around the pop and switched back on
                // afterwards, so it keeps handling presses for as long as this view lives.
                this.isEnabled = false
                parentFragmentManager.popBackStack()
                this.isEnabled = true
            }
        })
    }

    private fun setupRelationshipsTitle() {
        rootView.findViewById<TextView>(R.id.tvRelationshipTitle)?.let { textView ->
            if (editedGuestSyncId != null || !resources.isPhone()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupActionAddRelationshipImageButton() {
        addRelationshipTypeImageButton = rootView.findViewById(R.id.ibAddRelationshipLabel)
        // Focuses the new-label field and opens the keyboard on it; once text is typed, the
        // watcher swaps this button for the add button.
        addRelationshipTypeImageButton.setOnClickListener {
            addNewRelationshipTypeEditText.requestFocus()
            activity?.openKeyboard(addNewRelationshipTypeEditText)
        }
    }
}
