/*
 * A fragment that shows a titled list of options and reports the one the user picks. newInstance
 * puts the title, the option map, the current selection and a toggle flag into arguments.
 * onCreateView reads them back, turns the map into list items through the view model, and gives
 * those items to SortMenuAdapter along with the selection. Taps return through onItemSelected and
 * go to the listener. The enter and exit animations switch the backdrop colour and report when
 * they end.
 */
package com.priredor.android.view.sortmenu

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.SortMenuAdapter
import com.priredor.android.databinding.SortMenuFragmentBinding
import com.priredor.android.viewmodel.sortmenu.SortMenuViewModel

class SortMenuFragment : Fragment(), SortMenuAdapter.SortMenuAdapterListener {
    /**
     * Set in onCreateView; the return there unwraps it with !!.
     */
    private var binding: SortMenuFragmentBinding? = null
    private var viewModel: SortMenuViewModel? = null

    private var sortMenuFragmentListener: SortMenuFragmentListener? = null
    private var menuTitle: String? = null
    private var items: Map<Int, String>? = null
    /**
     * -1 means that no option is selected.
     */
    private var optionSelected: Int = -1
    private var allowNoOptionsSelected: Boolean = false

    private var sortMenuAdapter: SortMenuAdapter? = null

    /**
     * The view model must exist before onCreateView, because setupSortMenuAdapter asks it for the
     * list items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SortMenuFragmentBinding.inflate(inflater, container, false)

        arguments?.let { bundle ->
            menuTitle = bundle.getString(SORT_MENU_TITLE)
            // On API 33 and later the typed getSerializable is used, and older versions use the
            // untyped call. If the value is of the wrong type, as? gives null and no adapter is
            // built.
            items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    SORT_MENU_OPTIONS,
                    HashMap::class.java
                ) as? HashMap<Int, String>
            } else {
                @Suppress("DEPRECATION") bundle.getSerializable(SORT_MENU_OPTIONS) as? HashMap<Int, String>
            }
            // getInt returns 0 when the key is missing.
            optionSelected = bundle.getInt(SORT_MENU_OPTION_SELECTED)
            allowNoOptionsSelected = bundle.getBoolean(SORT_MENU_NO_OPTIONS_SELECTED)
        }

        // Must run after the arguments are read, because the adapter needs items and
        // optionSelected.
        setupSortMenuAdapter()
        setupTitle()

        return binding!!.root
    }

    override fun onItemSelected(id: Int) {
        // With toggling allowed and 3 selected, tapping 3 gives -1 and tapping 5 gives 5. With
        // toggling off, tapping 3 gives 3 again.
        val optionSelected = if (allowNoOptionsSelected && optionSelected == id) {
            -1
        } else id
        // The value is stored so that the next tap is compared against it.
        this.optionSelected = optionSelected
        this.sortMenuFragmentListener?.onSortItemSelected(optionSelected)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A value of 0 means no animation was asked for, so null is returned and the fragment gets
        // no animation of its own.
        if (nextAnim == 0) return null
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                context?.apply {
                    // When expand_to_top starts, the backdrop is cleared.
                    if (nextAnim == R.anim.expand_to_top) view?.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                context?.apply {
                    // When expand_to_bottom ends, the backdrop changes to a translucent colour.
                    if (nextAnim == R.anim.expand_to_bottom)
                        view?.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.wAlpha_50151e28)
                        )
                }
                // Called at the end of every loaded animation, with the resource id so the caller
                // can tell the animations apart.
                sortMenuFragmentListener?.onSortMenuAnimationEnd(nextAnim)
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
        return anim
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SortMenuViewModel::class.java)
    }

    private fun setupSortMenuAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.sortMenuRecyclerView?.layoutManager = layoutManager
        // Both the items and the view model's result must be non-null; otherwise the list keeps
        // its layout manager but gets no adapter.
        items?.let { items ->
            viewModel?.getItems(items)?.let { items ->
                sortMenuAdapter = SortMenuAdapter(items, optionSelected, R.layout.sort_menu_item, this)
                binding?.sortMenuRecyclerView?.adapter = sortMenuAdapter
            }
        }
    }

    private fun setupTitle() {
        binding?.tvSortMenuTitle?.text = menuTitle
    }

    interface SortMenuFragmentListener {
        fun onSortItemSelected(sortItem: Int)
        fun onSortMenuAnimationEnd(animationId: Int)
    }

    companion object {
        private const val SORT_MENU_TITLE = "SORT_MENU_TITLE"
        private const val SORT_MENU_OPTIONS = "SORT_MENU_OPTIONS"
        private const val SORT_MENU_OPTION_SELECTED = "SORT_MENU_OPTION_SELECTED"
        private const val SORT_MENU_NO_OPTIONS_SELECTED = "SORT_MENU_NO_OPTIONS_SELECTED"

        /**
         * Only the title, options, selection and flag go into arguments. The listener is assigned
         * directly to the new instance and is not part of the bundle.
         */
        fun newInstance(
            sortMenuTitle: String,
            items: HashMap<Int, String>,
            optionSelected: Int,
            allowNoOptionsSelected: Boolean,
            listener: SortMenuFragmentListener
        ) = SortMenuFragment().apply {
            val bundle = Bundle().apply {
                putSerializable(SORT_MENU_TITLE, sortMenuTitle)
                putSerializable(SORT_MENU_OPTIONS, items)
                putSerializable(SORT_MENU_OPTION_SELECTED, optionSelected)
                putBoolean(SORT_MENU_NO_OPTIONS_SELECTED, allowNoOptionsSelected)
            }
            arguments = bundle
            sortMenuFragmentListener = listener
        }
    }
}
