/*
 * Shows a modal dialog saying a guest is not in the current guest list or session, and offers to
 * open the all-guests view instead. newInstance puts the guest and session IDs in the arguments
 * and keeps the listener in a field. onCreate builds the view model from those IDs, onCreateView
 * binds the layout and buttons, and onResume starts observing the guest. A missing guest closes
 * the fragment and a present one fills the title. Both buttons end by closing it through
 * dismissFragment.
 */
package com.priredor.android.view.guests

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.databinding.GuestNotFoundFragmentBinding
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.isTablet
import com.priredor.android.viewmodel.guests.GuestNotFoundViewModel
import com.priredor.android.viewmodel.guests.GuestNotFoundViewModelFactory
import java.util.Locale

class GuestNotFoundFragment : AppCompatDialogFragment() {

    companion object {

        /**
         * The keys written here must match the ones read in setupViewModel.
         */
        fun newInstance(guestId: Int,
                        sessionId : Int,
                        listener: GuestNotFoundFragmentListener?): GuestNotFoundFragment {
            val args = Bundle()
            args.putInt("GUEST_ID", guestId)
            args.putInt("SESSION_ID", sessionId)

            val fragment = GuestNotFoundFragment()
            fragment.arguments = args
            fragment.listener = listener

            return fragment
        }
    }

    private var binding: GuestNotFoundFragmentBinding? = null
    private var viewModel: GuestNotFoundViewModel? = null

    private var listener: GuestNotFoundFragmentListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setDimAmount(0.85f)

        // Together with the outside-touch setting, this keeps the dialog open until a button or a
        // null guest closes it.
        isCancelable = false

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = GuestNotFoundFragmentBinding.inflate(inflater, container, false)

        setupToolBar()
        configureButtonActions()

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        getGuest()
    }

    private fun setupViewModel() {
        // Bundle.getInt yields 0 for an absent key. If arguments is null, viewModel stays null,
        // and every later safe call on it does nothing.
        arguments?.getInt("GUEST_ID")?.let { guestId ->
            arguments?.getInt("SESSION_ID")?.let { sessionId ->
                val viewModelFactory =
                    GuestNotFoundViewModelFactory(requireActivity().application, guestId, sessionId)

                viewModel = ViewModelProvider(this, viewModelFactory).get(GuestNotFoundViewModel::class.java)
            }
        }
    }

    private fun setupToolBar() {
        binding?.tbGuestNotFound?.root?.run {
            val title: TextView = findViewById(R.id.tvTitle)
            val drawerTitle: String = getString(R.string.relationships).uppercase(Locale.getDefault())
            title.text = drawerTitle
        }
    }

    private fun getGuest() {

        // onResume can run many times, so the old observers are removed first to keep only one
        // active.
        viewModel?.liveGuest?.removeObservers(viewLifecycleOwner)
        viewModel?.liveGuest?.observe(viewLifecycleOwner) { guest ->

            if (guest == null) {
                dismissFragment()
            } else {
                setTitle()
            }
        }
    }


    private fun configureButtonActions() {
        binding?.btGoToAllGuestsView?.setOnClickListener {
            // The listener needs both the guest's syncID and its id. If syncID is null, nothing
            // happens and the dialog stays open.
            viewModel?.liveGuest?.value?.let { guest ->
                viewModel?.liveGuest?.value?.syncID?.let { syncId ->
                    listener?.showAllGuestsView(syncId, guest.id)
                    dismissFragment()
                }
            }
        }

        binding?.btCancel?.setOnClickListener {
            dismissFragment()
        }
    }

    private fun dismissFragment() {
        // On tablets the fragment is closed as a dialog; otherwise it is popped from the parent
        // fragment manager's back stack.
        if (resources.isTablet()) {
            dismiss()

        } else {
            parentFragmentManager.popBackStack()
        }
    }


    private fun setTitle() {

        viewModel?.let { vm ->
            vm.liveGuest.value?.let { guest ->

                val eventDetailContext =
                    if (vm.sessionId > 0) getString(R.string.session) else getString(R.string.guest_list)

                binding?.tvBigTitle?.text =
                    context?.getString(R.string.guest_not_found_in_guest_list, guest.getFullName(), eventDetailContext)
            }
        }
    }
}
