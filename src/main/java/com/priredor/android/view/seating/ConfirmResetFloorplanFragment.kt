/*
 * Shows a confirmation dialog for resetting one floor plan, identified by a server id passed in
 * the fragment arguments. The view model is built in onCreate from that id. The view is inflated
 * in onCreateView, where the title and buttons are wired. Confirming runs the reset on the IO
 * dispatcher inside a main-thread scope, then asks the hosting EventDetailActivity to sync and
 * closes the dialog. The scope is cancelled in onDestroy, so a reset still running when the
 * fragment is destroyed stops before the sync and dismiss steps.
 */
package com.priredor.android.view.seating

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
import com.priredor.android.databinding.ConfirmResetFloorplanFragmentBinding
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.seating.ConfirmResetFloorplanViewModel
import com.priredor.android.viewmodel.seating.ConfirmResetFloorplanViewModelFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmResetFloorplanFragment : AppCompatDialogFragment() {

    /**
     * Uses the Main dispatcher so showLoading, hideLoading and dismissal run on the UI thread.
     * This scope belongs to the fragment itself, not to its view.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var binding: ConfirmResetFloorplanFragmentBinding? = null
    /**
     * Stays null when the fragment has no arguments, and in that case the safe call in
     * resetFloorplan skips the reset.
     */
    var viewModel: ConfirmResetFloorplanViewModel? = null

    companion object {
        fun newInstance(floorPlanServerId: Int): ConfirmResetFloorplanFragment {
            val args = Bundle()
            args.putInt("FLOOR_PLAN_SERVER_ID", floorPlanServerId)
            val fragment = ConfirmResetFloorplanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches and the back key are both blocked, so the dialog closes only through its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.85f)
        this.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ConfirmResetFloorplanFragmentBinding.inflate(inflater, container, false)

        val root = binding!!.root

        setupToolBar()
        configureButtonActions()
        return root
    }

    private fun setupViewModel() {
        arguments?.let {
            // getInt returns 0 if the key is missing, but newInstance always puts it.
            val floorPlanServerId = it.getInt("FLOOR_PLAN_SERVER_ID")
            viewModel = ViewModelProvider(this, ConfirmResetFloorplanViewModelFactory(requireActivity().application, floorPlanServerId)).get(
                ConfirmResetFloorplanViewModel::class.java)
        }

    }

    private fun setupToolBar() {
        binding?.tbConfirmResetFloorplan?.root?.let {
            it.findViewById<TextView>(R.id.tvTitle).text =
                resources.getString(R.string.reset_floorplan).uppercase(Locale.getDefault())
        }
    }

    private fun configureButtonActions() {
        binding?.btConfirmResetFloorplan?.setOnClickListener {
            resetFloorplan()
        }
        binding?.btCancel?.setOnClickListener {
            dismissFragment()
        }
    }

    private fun dismissFragment() {
        // Matches how the fragment was presented: on tablets it is dismissed as a dialog,
        // otherwise the parent manager's back stack is popped.
        if (resources.isTablet()) {
            dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun resetFloorplan() {
        scope.launch {
            showLoading()
            // The view model call runs off the main thread. The coroutine then resumes on Main to
            // hide the loader.
            withContext(Dispatchers.IO) {
                viewModel?.resetFloorplan()
            }
            hideLoading()

            (activity as? EventDetailActivity)?.syncEvent(true, true)

            // This step also runs when the host is not an EventDetailActivity. In that case the
            // sync is skipped by the safe cast.
            dismissFragment()
        }
    }
}
