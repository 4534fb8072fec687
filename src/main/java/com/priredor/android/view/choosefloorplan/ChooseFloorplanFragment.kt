/*
 * Lets the user pick a floor plan for an event from a horizontal list and hands the choice back to
 * the screen that opened it. The event id and the current floor plan id travel in the arguments
 * bundle to a factory-built view model. That view model holds the selection and supplies the
 * seating maps that the adapter shows. A tap stores the choice in the view model and pops the
 * parent's back stack. The listener is told only when the expand_to_top animation ends, so the
 * caller receives the result after the transition.
 */
package com.priredor.android.view.choosefloorplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.choosefloorplan.ChooseFloorplanAdapter
import com.priredor.android.adapter.choosefloorplan.ChooseFloorplanAdapterListener
import com.priredor.android.databinding.ChooseFloorPlanFragmentBinding
import com.priredor.android.viewmodel.choosefloorplan.ChooseFloorplanViewModel
import com.priredor.android.viewmodel.choosefloorplan.ChooseFloorplanViewModelFactory

class ChooseFloorplanFragment : Fragment(), ChooseFloorplanAdapterListener {

    companion object {
        /**
         * The listener is set on the instance directly and is not part of the arguments bundle;
         * onAttach takes it back from the parent after recreation.
         */
        fun newInstance(
            eventServerId: Int,
            selectedFloorplanServerId: Int,
            listener: ChooseFloorplanFragmentListener)
        : ChooseFloorplanFragment {
            // These keys must match the ones setupViewModel reads.
            val bundle     = bundleOf(
                "EVENT_SERVER_ID" to eventServerId,
                "FLOOR_PLAN_SERVER_ID" to selectedFloorplanServerId
            )
            val frag       = ChooseFloorplanFragment()
            frag.arguments = bundle
            frag.listener  = listener

            return frag
        }
    }

    private var binding: ChooseFloorPlanFragmentBinding? = null
    private var adapter: ChooseFloorplanAdapter? = null

    var listener: ChooseFloorplanFragmentListener? = null
    /**
     * Holds the selected floor plan and session ids between the tap and the end of the exit
     * animation that reports them.
     */
    var viewModel: ChooseFloorplanViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the seating screen that opened it is
        // its parent.
        if (listener == null) {
            listener = parentFragment as? ChooseFloorplanFragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is built in onCreate, before any view exists, because it needs only the
        // arguments and the application.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ChooseFloorPlanFragmentBinding.inflate(inflater, container, false)

        setupAdapter()

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: it fetches the maps again and observes the returned LiveData while
        // the view exists.
        getSeatingMaps()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A value of 0 means no animation resource was given, so the default is used and the
        // listener is not notified from here.
        if (nextAnim == 0) {
            return null
        }
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Only expand_to_top reports the result. For example, after tapping floor plan 12
                // with session 5, the caller gets selectedFloorplanId(12, 5). Without a view model
                // it gets (0, null).
                if (nextAnim == R.anim.expand_to_top) {
                    listener?.apply {
                        this.selectedFloorplanId(viewModel?.selectedFloorplanServerId ?: 0, viewModel?.floorPlanSessionServerId)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        return anim
    }

    /**
     * The ids are stored before popping, because the pop starts the exit animation whose end reads
     * them.
     */
    override fun didSelectFloorplan(floorplanServerId: Int, floorPlanSessionServerId: Int?) {
        viewModel?.selectedFloorplanServerId = floorplanServerId
        viewModel?.floorPlanSessionServerId  = floorPlanSessionServerId
        parentFragmentManager.popBackStack()
    }

    private fun setupViewModel() {
        // getInt gives 0 for a missing key, and the elvis operator gives 0 when there are no
        // arguments, so both ids default to 0.
        val eventServerId         = arguments?.getInt("EVENT_SERVER_ID") ?: 0
        val selectedFloorplanId   = arguments?.getInt("FLOOR_PLAN_SERVER_ID") ?: 0
        val factory               = ChooseFloorplanViewModelFactory(requireActivity().application, eventServerId, selectedFloorplanId)
        viewModel = ViewModelProvider(this, factory).get(ChooseFloorplanViewModel::class.java)
    }

    private fun setupAdapter() {
        binding?.rvSeatingMaps?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = ChooseFloorplanAdapter(this)
        binding?.rvSeatingMaps?.adapter = adapter
    }

    private fun getSeatingMaps() {
        viewModel?.getSeatingMaps()?.let {
            // The observer is bound to viewLifecycleOwner, so updates stop reaching the adapter
            // once the view is destroyed.
            it.observe(viewLifecycleOwner, { seatingMaps ->
                adapter?.updateAdapter(seatingMaps)
            })
        }
    }
}
