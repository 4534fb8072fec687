/*
 * Presents a titled single-choice sort menu for seating guests. newInstance packs the title, an
 * id-to-label map, the current choice and a deselect flag into the arguments, and onCreateView
 * unpacks them. onViewCreated turns the map into adapter rows through a view model, which must be
 * set up first. Taps come back through onItemSelected, which works out the new choice and forwards
 * it to the listener.
 */
package com.priredor.android.view.seating

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.SortMenuAdapter
import com.priredor.android.databinding.SortMenuFragmentBinding
import com.priredor.android.viewmodel.sortmenu.SortMenuViewModel

class SeatingSortGuestsFragment : Fragment(), SortMenuAdapter.SortMenuAdapterListener {

    private lateinit var sortMenuViewModel: SortMenuViewModel
    private lateinit var sortMenuAdapter: SortMenuAdapter
    private var menuTitle: String? = null
    /**
     * Maps option ids, as reported by the adapter, to their labels. It is null when the arguments
     * hold no such map.
     */
    private var items: HashMap<Int, String>? = null
    /**
     * -1 means no option is selected, and it is the value sent when a selection is cleared.
     */
    private var optionSelected: Int = -1
    private var binding: SortMenuFragmentBinding? = null
    private var sortMenuFragmentListener: SeatingSortGuestsFragmentListener? = null
    private var allowNoOptionsSelected: Boolean = false

    interface SeatingSortGuestsFragmentListener {
        fun onSortItemSelected(sortItem: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SortMenuFragmentBinding.inflate(inflater, container, false)
        arguments?.let {
            menuTitle = it.getString(SORT_MENU_TITLE)
            // API 33 and later use the typed getSerializable, while older levels use the
            // deprecated untyped form. In both cases, a value that is not a HashMap becomes null.
            items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                it.getSerializable(SORT_MENU_OPTIONS, HashMap::class.java) as? HashMap<Int, String>
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                it.getSerializable(SORT_MENU_OPTIONS) as? HashMap<Int, String>
            }
            // Defaults to 0 if the key is missing.
            optionSelected = it.getInt(SORT_MENU_OPTION_SELECTED)
            allowNoOptionsSelected = it.getBoolean(SORT_MENU_NO_OPTIONS_SELECTED)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupSortMenuAdapter()
        setupTitle()
    }

    override fun onItemSelected(id: Int) {
        // Deselect current selected if certain cases does not require to have one always selected
        val selectedItem = if (allowNoOptionsSelected && optionSelected == id) -1 else id
        optionSelected = selectedItem
        // The listener lives only in a field, so after the system rebuilds the fragment it is null
        // and the choice is not forwarded.
        sortMenuFragmentListener?.onSortItemSelected(selectedItem)
    }

    private fun setupViewModel() {
        sortMenuViewModel = ViewModelProvider(this)[SortMenuViewModel::class.java]
    }

    private fun setupSortMenuAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.sortMenuRecyclerView?.layoutManager = layoutManager
        // If the map is missing or the view model returns no rows, no adapter is attached and the
        // list stays empty.
        items?.let {
            val adapterItems = sortMenuViewModel.getItems(it)
            adapterItems?.let { items ->
                sortMenuAdapter = SortMenuAdapter(items, optionSelected, R.layout.seating_sort_menu_item, this)
                binding?.sortMenuRecyclerView?.adapter = sortMenuAdapter
            }
        }
    }

    private fun setupTitle() {
        binding?.tvSortMenuTitle?.text = menuTitle
    }

    companion object {
        private const val SORT_MENU_TITLE = "SORT_MENU_TITLE"
        private const val SORT_MENU_OPTIONS = "SORT_MENU_OPTIONS"
        private const val SORT_MENU_OPTION_SELECTED = "SORT_MENU_OPTION_SELECTED"
        private const val SORT_MENU_NO_OPTIONS_SELECTED = "SORT_MENU_NO_OPTIONS_SELECTED"

        fun newInstance(
            sortMenuTitle: String,
            items: HashMap<Int, String>,
            optionSelected: Int,
            allowNoOptionsSelected: Boolean,
            listener: SeatingSortGuestsFragmentListener,
        ): SeatingSortGuestsFragment {
            val args = Bundle()
            args.putSerializable(SORT_MENU_TITLE, sortMenuTitle)
            args.putSerializable(SORT_MENU_OPTIONS, items)
            args.putSerializable(SORT_MENU_OPTION_SELECTED, optionSelected)
            args.putBoolean(SORT_MENU_NO_OPTIONS_SELECTED, allowNoOptionsSelected)
            val fragment = SeatingSortGuestsFragment()
            fragment.arguments = args
            fragment.sortMenuFragmentListener = listener
            return fragment
        }
    }
}
