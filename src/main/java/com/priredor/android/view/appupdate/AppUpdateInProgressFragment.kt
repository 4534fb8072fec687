/*
 * Runs the update and shows its progress. The view model is built with the version from the
 * arguments and exposes, as LiveData, the total number of events and the count updated so far. The
 * fragment sets the progress bar's maximum from the total and its progress from the count, and it
 * starts syncEvents only after both observers are attached. When the count equals the total, it
 * removes the observers and adds the success screen on top of its layout.
 */
package com.priredor.android.view.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.priredor.android.R
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.viewmodel.appupdate.AppUpdateInProgressViewModel
import com.priredor.android.viewmodel.appupdate.AppUpdateInProgressViewModelFactory
import java.util.Locale

class AppUpdateInProgressFragment: AppCompatDialogFragment() {

    private lateinit var rootView: View
    private lateinit var viewModel: AppUpdateInProgressViewModel

    companion object {
        private const val FORCE_SYNC_VERSION = "FORCE_SYNC_VERSION"

        fun newInstance(forceSyncVersion: String?): AppUpdateInProgressFragment {
            val args = Bundle()
            args.putString(FORCE_SYNC_VERSION, forceSyncVersion)
            val fragment = AppUpdateInProgressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it exists before onViewCreated observes it. The provider returns the
        // retained instance, so the factory's version only counts on first creation.
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.app_update_in_progress_fragment, container, false)
        setupToolBar()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncEvents()
    }

    private fun setupToolBar() {
        // The ?.apply skips setting the title when the layout has no toolbar.
        rootView.findViewById<Toolbar>(R.id.tbAppUpdateInProgress)?.apply {
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.app_update_title).uppercase(Locale.getDefault())
        }
    }

    private fun setupViewModel() {
        val forceSyncVersion: String? = arguments?.getString(FORCE_SYNC_VERSION)
        viewModel = ViewModelProvider(this, AppUpdateInProgressViewModelFactory(requireActivity().application, forceSyncVersion))[AppUpdateInProgressViewModel::class.java]
    }

    private fun syncEvents() {
        viewModel.totalEventsToUpdate.observe(viewLifecycleOwner) {
            rootView.findViewById<LinearProgressIndicator>(R.id.lpiSyncedEvents).apply {
                max = it
            }
        }
        viewModel.countOfUpdatedEvents.observe(viewLifecycleOwner) { eventsUpdated ->
            rootView.findViewById<LinearProgressIndicator>(R.id.lpiSyncedEvents).apply {
                progress = eventsUpdated

                // Compares against the total's current value, which stays null and never matches
                // until a total has been posted. For example, with a total of 5 the bar's max is
                // 5, and the fifth update sets progress to 5 and opens the success screen.
                if (eventsUpdated == viewModel.totalEventsToUpdate.value) {
                   showSuccessFragment()
                }
            }
        }
        // Called last, once both observers are registered on this view's lifecycle.
        viewModel.syncEvents()
    }

    private fun showSuccessFragment() {
        // Removing the observers first stops later count updates from reaching this method again
        // while this view lives.
        viewModel.totalEventsToUpdate.removeObservers(viewLifecycleOwner)
        viewModel.countOfUpdatedEvents.removeObservers(viewLifecycleOwner)
        // After a rotation the success screen is restored and the final count arrives again.
        if (childFragmentManager.findFragmentById(R.id.clAppUpdateInProgress) != null) return

        childFragmentManager
            .beginTransaction()
                .apply { setSlideInToRightAnimation() }
                .add(R.id.clAppUpdateInProgress, AppUpdateSuccessFragment(), null)
            .commit()
    }
}
