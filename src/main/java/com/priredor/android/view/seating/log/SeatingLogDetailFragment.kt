/*
 * Shows the details of one seating log entry that is passed in through the fragment arguments.
 * onCreateView reads the entry back, builds a view model for it, fills the list once from the view
 * model's items, and sets up a back button. Each onResume then observes the view model's guest and
 * redraws the picture view with that guest's plus-ones and picture URL. If the entry cannot be
 * read, no view model is made, the list stays empty and no guest is ever shown.
 */
package com.priredor.android.view.seating.log

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.log.SeatingLogDetailAdapter
import com.priredor.android.databinding.SeatingLogDetailFragmentBinding
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.view.guestdetail.GuestDetailPictureView
import com.priredor.android.viewmodel.seating.log.SeatingLogDetailViewModel
import com.priredor.android.viewmodel.seating.log.SeatingLogDetailViewModelFactory
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView

class SeatingLogDetailFragment : Fragment() {

    private var binding: SeatingLogDetailFragmentBinding? = null
    private var viewModel: SeatingLogDetailViewModel? = null
    private var seatingLogItem: SeatingLogItemView? = null
    private var adapter: SeatingLogDetailAdapter? = null
    private var guestDetailPictureView: GuestDetailPictureView? = null

    companion object {
        fun newInstance(seatingLogItemView: SeatingLogItemView): SeatingLogDetailFragment {
            val fragment = SeatingLogDetailFragment()
            // The key must match the one read back in onCreateView.
            fragment.arguments = bundleOf("SEATING_LOG_ITEM" to seatingLogItemView)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val seatingLog = arguments?.let {
            // API 33 and later use the typed overload. Older versions use the deprecated untyped
            // one, and its result is cast below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("SEATING_LOG_ITEM", SeatingLogItemView::class.java)
            else
                @Suppress("DEPRECATION")
                it.getSerializable("SEATING_LOG_ITEM")
        }
        binding = SeatingLogDetailFragmentBinding.inflate(inflater, container, false)
        guestDetailPictureView = binding?.vGuestPicture

        // The safe cast leaves seatingLogItem null when the argument is missing or of another
        // type. setupViewModel then returns early and viewModel stays null.
        seatingLog?.let { seatingLogItem = seatingLog as? SeatingLogItemView }

        // The view model must exist before setupAdapter, because the adapter reads its items.
        setupViewModel()
        setupToolBar()
        setupAdapter()

        // binding was assigned above in this same call, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so getGuest clears old observers before adding a new one.
        getGuest()
    }

    private fun setupToolBar() {
        binding?.tbSeatingLogDetail?.root?.apply {
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.seating_log_detail_title)
            val tvLeft: TextView? = findViewById(R.id.tvLeft)
            tvLeft?.text = resources.getString(R.string.back_button)
            tvLeft?.setOnClickListener {
                // This returns to the screen SeatingLogFragment.showDetail put on the back stack.
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupViewModel() {
        val seatingLogItem = this.seatingLogItem ?: return
        val application = requireActivity().application
        val viewModelFactory = SeatingLogDetailViewModelFactory(application, seatingLogItem)
        viewModel = ViewModelProvider(this, viewModelFactory)[SeatingLogDetailViewModel::class.java]
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rlSeatingLogDetail?.layoutManager = linearLayoutManager

        // The adapter is given the items only here. Nothing else in this class passes it new
        // items.
        val seatingLogDetailViewList = this.viewModel?.items ?: emptyList()
        adapter = SeatingLogDetailAdapter(seatingLogDetailViewList)
        binding?.rlSeatingLogDetail?.adapter = adapter
    }

    private fun getGuest() {
        // Without this, each resume during the same view lifecycle would add one more observer.
        viewModel?.guest?.removeObservers(viewLifecycleOwner)
        viewModel?.guest?.observe(viewLifecycleOwner) { guest ->
            updateGuestPictureDetailView(guest)
        }
    }

    private fun updateGuestPictureDetailView(guest: Guest?) {
        // With no guest, the view shows zero plus-ones and no picture.
        if (guest == null) {
            guestDetailPictureView?.updateDetailView(0, null, false, false)
            return
        }

        guestDetailPictureView?.updateDetailView(
            guest.getPlusOnes(),
            guest.pictureURL,
            false,
            false
        )
    }
}
