/*
 * Shows the offline state of an app update and lets the user retry once a connection is back. When
 * the try-again button is tapped while online, the in-progress update screen is layered over this
 * one as a child fragment. The forced sync version that newInstance stores in the arguments bundle
 * is passed to that screen unchanged, so it survives recreation of this fragment.
 */
package com.priredor.android.view.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import com.priredor.android.R
import com.priredor.android.manager.NetworkManager
import java.util.Locale

class AppUpdateOfflineFragment: AppCompatDialogFragment() {

    private lateinit var rootView: View

    companion object {
        /**
         * Key under which newInstance stores the version and the try-again button reads it back.
         */
        private const val FORCE_SYNC_VERSION = "FORCE_SYNC_VERSION"

        /**
         * A null version is stored as it is and later passed on as null.
         */
        fun newInstance(forceSyncVersion: String?): AppUpdateOfflineFragment {
            val args = Bundle()
            args.putString(FORCE_SYNC_VERSION, forceSyncVersion)
            val fragment = AppUpdateOfflineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // rootView must be assigned before the setup calls, because both of them look up their
        // views in it.
        rootView = inflater.inflate(R.layout.app_update_offline_fragment, container, false)
        setupToolBar()
        setupTryAgainButton()

        return rootView
    }

    private fun setupToolBar() {
        val toolBar = rootView.findViewById<Toolbar>(R.id.tbAppUpdateOffline)
        toolBar?.let {
            val toolbarTitle = toolBar.findViewById<TextView>(R.id.tvTitle)
            // The title is uppercased with the device locale, so the capitals follow that locale's
            // casing rules.
            toolbarTitle.text = getString(R.string.app_update_title).uppercase(Locale.getDefault())
        }
    }

    private fun setupTryAgainButton() {
        val button = rootView.findViewById<Button>(R.id.btTryAgain)

        button.setOnClickListener {
            // While offline a tap does nothing and the user stays on this screen.
            if (NetworkManager.isOnline(it.context)) {
                // The in-progress screen goes into this fragment's own clAppUpdateOffline
                // container, not the activity's, and no back stack entry is added.
                childFragmentManager
                    .beginTransaction()
                    .add(
                    R.id.clAppUpdateOffline,
                    AppUpdateInProgressFragment.newInstance(arguments?.getString(FORCE_SYNC_VERSION)),
                    null
                    )
                    .commit()
            }
        }
    }
}
