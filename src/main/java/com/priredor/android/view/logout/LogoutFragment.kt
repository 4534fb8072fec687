/*
 * Shows a logout confirmation that cannot be canceled by touching outside it or pressing back. Its
 * logout button shows the loading view and asks LogoutViewModel to log out. When the view model
 * reports success through LogoutListener, the loading view is hidden and the app restarts at
 * LoginActivity in a new task. Every view lookup goes through rootView, which onCreateView
 * inflates before any setup step runs.
 */
package com.priredor.android.view.logout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.view.GenericLoadingView
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.viewmodel.logout.LogoutViewModel
import java.util.Locale

class LogoutFragment : AppCompatDialogFragment(), LogoutListener {
    private lateinit var rootView: View
    private lateinit var logoutViewModel: LogoutViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Turning off cancelation also stops the back key from dismissing the dialog, so it closes
        // through the cancel controls or a completed logout instead.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.logout_fragment, container, false)

        // rootView must already be assigned because every setup function and click handler reads
        // it, and the view model is set up first so the logout click can use it.
        setupViewModel()
        setupToolBar()
        setupLogoutButton()
        setupCancelButton()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        SegmentManager.getInstance().sendScreen(activity, "Logout")
    }

    /**
     * The view model calls this once logout succeeds, and the loading view is looked up again here
     * rather than kept in a field.
     */
    override fun logoutDidSucceed() {
        val loadingView = rootView.findViewById<GenericLoadingView>(R.id.vLoading)
        loadingView.hideLoading()
        showLogin()
    }

    //
    // Private functions
    //

    private fun setupToolBar() {
        // The toolbar may be absent from the inflated layout, in which case the title and the left
        // button are left unset.
        val toolbar = rootView.findViewById<Toolbar?>(R.id.logoutToolbar) ?: return

        val title = toolbar.findViewById<TextView>(R.id.tvTitle)
        title.text = getString(R.string.logout_confirmation_title).uppercase(Locale.getDefault())

        val leftButton = toolbar.findViewById<TextView>(R.id.tvLeft)
        leftButton.text = getString(R.string.cancel_button)

        leftButton.setOnClickListener {
            // When the isTablet resource is true the fragment closes as a dialog; otherwise the
            // parent fragment manager's back stack is popped.
            if (resources.getBoolean(R.bool.isTablet)) {
                dismiss()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupLogoutButton() {
        val button = rootView.findViewById<Button>(R.id.btLogout)

        button.setOnClickListener {
            val loadingView = rootView.findViewById<GenericLoadingView>(R.id.vLoading)
            loadingView.showLoading()
            logoutViewModel.doLogout()
        }
    }

    private fun setupCancelButton() {
        // The cancel button is optional in the layout and closes the screen by the same rule as
        // the toolbar's left button.
        val button = rootView.findViewById<Button?>(R.id.btCancel) ?: return
        button.setOnClickListener {
            if (resources.getBoolean(R.bool.isTablet)) {
                dismiss()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes, and
        // reassigning the listener on each view creation points it at the current fragment.
        logoutViewModel = ViewModelProvider(this)[LogoutViewModel::class.java]
        logoutViewModel.logoutListener = this
    }

    private fun showLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK discards the activities in the existing task, so
        // pressing back from login cannot return to the logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // The fade is applied right after finish so that this activity fades out instead of using
        // the default animation.
        activity?.finish()
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
