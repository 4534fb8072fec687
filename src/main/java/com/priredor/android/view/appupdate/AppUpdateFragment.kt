/*
 * Is a dialog fragment that the user cannot cancel, and it hosts the update screens in a child
 * container. On each resume with an empty container, it checks connectivity and puts either the
 * in-progress screen or the offline screen into flAppUpdate, passing on the version from its
 * arguments. newInstance is the way to create it with that version.
 */
package com.priredor.android.view.appupdate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.priredor.android.R
import com.priredor.android.manager.NetworkManager

class AppUpdateFragment: AppCompatDialogFragment() {

    private lateinit var rootView: View

    companion object {
        private const val FORCE_SYNC_VERSION = "FORCE_SYNC_VERSION"

        /**
         * The version is stored in the arguments bundle so it survives recreation: the framework
         * rebuilds the fragment with the no-argument constructor and restores its arguments.
         */
        fun newInstance(forceSyncVersion: String?): AppUpdateFragment {
            val args = Bundle()
            args.putString(FORCE_SYNC_VERSION, forceSyncVersion)
            val fragment = AppUpdateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Together with isCancelable = false, neither a touch outside nor the back key
            // dismisses the dialog, so the update cannot be left midway.
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.app_update_fragment, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // A screen already shown stays: a new one would start the update again.
        if (childFragmentManager.findFragmentById(R.id.flAppUpdate) == null) {
            showInitialFragment()
        }
    }

    private fun showInitialFragment() {
        // Returns without showing anything when the fragment is not attached.
        val context = context ?: return

        childFragmentManager
            .beginTransaction()
                .let {
                    // Connectivity is checked when the first screen is shown. Online starts the
                    // update, offline shows the offline screen; both get the same version.
                    if (NetworkManager.isOnline(context)) {
                        val forceSyncVersion = arguments?.getString(FORCE_SYNC_VERSION)
                        it.replace(R.id.flAppUpdate, AppUpdateInProgressFragment.newInstance(forceSyncVersion), null)
                    } else {
                        val forceSyncVersion = arguments?.getString(FORCE_SYNC_VERSION)
                        it.replace(R.id.flAppUpdate, AppUpdateOfflineFragment.newInstance(forceSyncVersion), null)
                    }
                }
                .commit()
    }
}
