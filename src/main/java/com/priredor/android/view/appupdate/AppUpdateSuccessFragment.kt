/*
 * Shows that an app update has finished and lets the user continue by logging out and going back
 * to login. The continue button shows a loading view and asks the view model to log out. The view
 * model reports back through the LogoutListener callback registered on it in setupViewModel. That
 * callback hides the loading view and replaces the whole task with LoginActivity.
 */
package com.priredor.android.view.appupdate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.view.GenericLoadingView
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.logout.LogoutListener
import com.priredor.android.viewmodel.appupdate.AppUpdateSuccessViewModel
import java.util.Locale

class AppUpdateSuccessFragment: AppCompatDialogFragment(), LogoutListener {

    private lateinit var rootView: View
    private lateinit var viewModel: AppUpdateSuccessViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        rootView = inflater.inflate(R.layout.app_update_success_fragment, container, false)

        // The view model is set up before the continue button, so viewModel is initialised before
        // any click can reach it.
        setupViewModel()
        setupToolBar()
        setupContinueButton()

        return rootView
    }

    /**
     * The view model calls this once logout is done; it relies on rootView still being set.
     */
    override fun logoutDidSucceed() {
        rootView.findViewById<GenericLoadingView>(R.id.vLoading).hideLoading()
        showLogin()
    }

    private fun setupToolBar() {
        val toolBar = rootView.findViewById<Toolbar>(R.id.tbAppUpdateSuccess)
        toolBar?.let {
            val toolbarTitle = toolBar.findViewById<TextView>(R.id.tvTitle)
            toolbarTitle.text = getString(R.string.app_update_title).uppercase(Locale.getDefault())
        }
    }

    private fun setupContinueButton() {
        val button = rootView.findViewById<Button>(R.id.btContinue)
        button.setOnClickListener {
            // The loading view stays visible until logoutDidSucceed hides it.
            rootView.findViewById<GenericLoadingView>(R.id.vLoading).showLoading()
            viewModel.doLogout()
        }
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment, so the same instance comes back after a
        // configuration change. The listener is reassigned each time the view is created, so it
        // points at the current fragment.
        viewModel = ViewModelProvider(this).get(AppUpdateSuccessViewModel::class.java)
        viewModel.logoutListener = this
    }

    private fun showLogin() {

        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the activities of the current task, so login
        // becomes the root and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // If the fragment is no longer attached to an activity, activity is null and both the
        // finish and the fade transition are skipped.
        activity?.finish()
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
