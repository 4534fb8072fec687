/*
 * Lists seating-map colours in a RecyclerView and reports a tapped colour's hex and name to a
 * listener. The arguments carry the current colour and a guest sync id. A null or empty sync id
 * selects the "add" layout; otherwise the "edit" layout is used, and the sync id also decides the
 * toolbar's title case and theming. `onCreateView` reads the arguments, inflates the view, and
 * sets up the toolbar and back handling. `onViewCreated` then creates the view model and adapter
 * before the first colour load. Each selection stores the new hex in the view model, notifies the
 * listener, and reloads the list. The toolbar's back text and the system back button both pop the
 * parent fragment manager's back stack.
 */
package com.priredor.android.view.editseatingmapcolor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.editseatingmapcolor.EditSeatingMapColorAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editseatingmapcolor.EditSeatingMapColorViewModel
import com.priredor.android.viewmodel.editseatingmapcolor.EditSeatingMapColorViewModelFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditSeatingMapColorFragment: Fragment(), EditSeatingMapColorAdapter.EditSeatingMapColorAdapterListener {

    interface EditSeatingMapColorFragmentListener{
        fun didSelectSeatingMapColor(colorHex: String?, colorName: String?)
    }

    private var listener: EditSeatingMapColorFragmentListener? = null
    private lateinit var rootView: View
    private lateinit var viewModel: EditSeatingMapColorViewModel
    lateinit var adapter: EditSeatingMapColorAdapter
    /**
     * Colour loads run in this scope: reading starts on IO, and the adapter update is posted back
     * on Main.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var seatingMapColor: String? = null
    private var guestSyncId: String? = null

    /**
     * Requires the host activity to be `EventDetailActivity`. It is read only in `setupToolBar`'s
     * phone-and-edit branch.
     */
    private val eventDetailContext: EventDetailContext
        get() { return (activity as EventDetailActivity).eventDetailContext }

    companion object {
        private const val SEATING_MAP_COLOR = "SEATING_MAP_COLOR"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"

        fun newInstance(seatingMapColor: String?, guestSyncId: String?, listener: EditSeatingMapColorFragmentListener): EditSeatingMapColorFragment{
            val fragment = EditSeatingMapColorFragment()
            fragment.listener = listener
            fragment.arguments = bundleOf(SEATING_MAP_COLOR to seatingMapColor, GUEST_SYNC_ID to guestSyncId)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the edit form that opened it is its
        // parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditSeatingMapColorFragmentListener>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are read before inflating because the layout choice depends on
        // `guestSyncId`.
        arguments?.let {
            seatingMapColor = it.getString(SEATING_MAP_COLOR)
            guestSyncId = it.getString(GUEST_SYNC_ID)
        }
        if (guestSyncId.isNullOrEmpty()) {
            rootView = inflater.inflate(R.layout.add_seating_map_color_fragment, container, false)
        } else {
            rootView = inflater.inflate(R.layout.edit_seating_map_color_fragment, container, false)
        }

        setupToolBar()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: `getSeatingMapColors` uses both the lateinit view model and
        // adapter, so calling it before either is set would throw.
        setupViewModel()
        setupAdapter()
        getSeatingMapColors()
    }

    private fun setupViewModel() {
        val application = requireActivity().application
        val viewModelFactory = EditSeatingMapColorViewModelFactory(application, seatingMapColor)
        // The view model is scoped to this fragment, so it survives configuration changes. The
        // factory's initial `seatingMapColor` matters only when the view model is first created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditSeatingMapColorViewModel::class.java)
    }

    override fun didSelectItem(editItemView: EditSeatingMapColorViewModel.EditSeatingMapColorView?) {
        editItemView?.let {
            // The view model's colour is set before the list is reloaded, and a null item is
            // ignored entirely.
            viewModel.seatingMapColor = it.colorHex
            listener?.didSelectSeatingMapColor(it.colorHex, it.colorName)
            getSeatingMapColors()
        }

    }

    private fun setupAdapter() {
        val colorsItemsRecyclerView = rootView.findViewById<RecyclerView>(R.id.rlEditSeatingMapColor)
        colorsItemsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The fragment itself receives item taps through `didSelectItem`.
        adapter = EditSeatingMapColorAdapter(listener = this)
        colorsItemsRecyclerView.adapter = adapter
    }

    private fun setupToolBar() {
        // If the inflated layout has no `tbEditGuestField`, all toolbar setup is skipped.
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbEditGuestField) ?: return
        val tvLeft = toolbar.findViewById<TextView>(R.id.tvLeft)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)

        // Back TextView
        tvLeft.text = resources.getString(R.string.back_button)
        tvLeft.setOnClickListener {
            // The back text pops the same back stack that the system back callback below does.
            parentFragmentManager.popBackStack()
        }

        // The title is left as written only when editing on a tablet. Adding on any device, and
        // editing on a phone, both get an upper-case title.
        if (!guestSyncId.isNullOrEmpty() && !resources.isPhone()) {
            tvTitle.text = resources.getString(R.string.edit_seating_map_color_title)
        } else {
            tvTitle.text = resources.getString(R.string.edit_seating_map_color_title).uppercase(Locale.getDefault())
        }

        // Context-based colours are applied only when editing on a phone, which is the one path
        // that reads `eventDetailContext`.
        if (resources.isPhone() && !guestSyncId.isNullOrEmpty()) {
            toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
            tvTitle.setThemeForToolbarTitle(eventDetailContext)
            tvLeft.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
        }
    }

    private fun getSeatingMapColors() {
        scope.launch(Dispatchers.IO) {
            // `seatingColors` is read on an IO thread. The inner launch uses the scope's Main
            // dispatcher, so `setData` runs on the UI thread.
            val colorGroups = viewModel.seatingColors
            scope.launch { adapter.setData(colorGroups) }
        }
    }

    private fun handleBackPress() {
        activity?.let {
            val backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    parentFragmentManager.popBackStack()
                    isEnabled = true
                }
            }
            // Because it is registered with `viewLifecycleOwner`, the callback is removed once
            // this fragment's view is destroyed.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }
}
