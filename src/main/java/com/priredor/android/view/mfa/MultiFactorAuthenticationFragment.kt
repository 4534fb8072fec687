/*
 * Shows a verification-code screen that completes a login needing a second factor, and serves as
 * the LoginListener for a LoginViewModel it creates in onCreate. onCreateView reads the
 * newInstance arguments, picks one of two layouts into rootView, and only then wires the views, so
 * every later findViewById relies on rootView being set. Tapping login sends the typed code with
 * the stored username and password to doLogin. The view model answers through loginDidSucceed or
 * loginFailed, which re-enable the form and then leave or show an alert. A link inside
 * tvResendCode asks the view model for a new code and reports the result in a dialog.
 */
package com.priredor.android.view.mfa

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priredor.android.R
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.view.GenericLoadingView
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginListener
import com.priredor.android.viewmodel.login.LoginViewModel

import java.util.Locale

class MultiFactorAuthenticationFragment : Fragment(), LoginListener {

    companion object {
        private const val ERROR_MESSAGE = "ERROR_MESSAGE"

        private const val USERNAME = "USERNAME"
        private const val PASSWORD = "PASSWORD"
        private const val USER_RE_AUTH = "USER_RE_AUTH"
        private const val LOGGED_USER_ID = "LOGGED_USER_ID"

        /**
         * loggedUserId is stored only when it is non-null and nonzero, so passing null or 0 leaves
         * the key absent from the bundle.
         */
        fun newInstance(
            username: String?,
            password: String?,
            errorMessage: String?,
            userReAuth: Boolean,
            loggedUserId: Int?
        ): MultiFactorAuthenticationFragment {
            val args = Bundle()
            args.putString(ERROR_MESSAGE, errorMessage)

            args.putString(USERNAME, username)
            args.putString(PASSWORD, password)
            args.putBoolean(USER_RE_AUTH, userReAuth)
            if (loggedUserId != null && loggedUserId != 0) args.putInt(
                LOGGED_USER_ID,
                loggedUserId
            )
            val fragment = MultiFactorAuthenticationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreate, which runs before onCreateView, so the click handlers set up there can
     * use it.
     */
    private lateinit var viewModel: LoginViewModel

    private lateinit var rootView: View

    /**
     * Starts false each time a fragment instance is created; it is toggled by the ivSkip30Days
     * image and passed to doLogin.
     */
    private var skipMFAFor30Days = false

    // ---- Arguments ----
    private var errorMessage: String? = null
    private var username: String? = null
    private var password: String? = null
    private var userReAuth: Boolean = false
    private var loggedUserId: Int? = null

    // ---- Lifecycle ----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // When arguments are missing, the fields keep their defaults, so userReAuth stays false
        // and the standard layout is used.
        if (null != arguments) {
            errorMessage = requireArguments().getString(ERROR_MESSAGE)

            username = requireArguments().getString(USERNAME)
            password = requireArguments().getString(PASSWORD)
            userReAuth = requireArguments().getBoolean(USER_RE_AUTH, false)
            // getInt returns 0 for a missing key, so after newInstance(..., loggedUserId = null)
            // this field holds 0, not null.
            loggedUserId = requireArguments().getInt(LOGGED_USER_ID)
        }

        // The re-auth layout is chosen when userReAuth is true; both layouts must contain every id
        // that setupView looks up without a null check.
        rootView = if (userReAuth) {
            inflater.inflate(
                R.layout.multi_factor_authentication_re_auth_fragment,
                container,
                false,
            )
        } else {
            inflater.inflate(R.layout.multi_factor_authentication_fragment, container, false)
        }

        // Must follow the rootView assignment, because rootView is lateinit and every setup method
        // reads it.
        setupView()
        setupToolBar()

        return rootView
    }

    /**
     * In re-auth mode the host activity is closed with a fade; otherwise the app moves on to the
     * events screen.
     */
    override fun loginDidSucceed() {
        hideProgressBar()
        enableLoginForm()

        if (userReAuth) {
            activity?.finish()
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            showEvents()
        }
    }


    override fun loginFailed(serverErrorCode: String?, errorMessage: String?) {
        hideProgressBar()
        enableLoginForm()

        // Only this server code gets a specific title; any other code passes a null title, which
        // showErrorAlert replaces with a generic one.
        if (serverErrorCode == "mfa_invalid_code") {
            showErrorAlert(
                resources.getString(R.string.verification_code_invalid_code_title),
                errorMessage,
            )
        } else {
            showErrorAlert(null, errorMessage)
        }
    }


    private fun setupViewModel() {
        // Scoped to this fragment, so the listener is reassigned on each onCreate and always
        // points at the current instance.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        viewModel.loginListener = this
    }

    private fun setupView() {
        setupErrorMessage()
        setupActionToGetCode()
        setupBackButton()
        setupLoginButton()
        setupSkipFor30Days()
        setupResendCode()
    }


    private fun setupErrorMessage() {
        // A null errorMessage leaves the text view empty.
        rootView.findViewById<TextView>(R.id.tvTextMessageVerification).text = errorMessage
    }

    private fun setupActionToGetCode() {
        // This tap only reveals tvResendCode; it does not request a code itself.
        rootView.findViewById<TextView>(R.id.tvGetMFACode).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvResendCode).visibility = View.VISIBLE
        }
    }

    // ---- Actions ----
    private fun setupBackButton() {
        // The nullable lookup with ?. means a layout without btBack is tolerated; when the button
        // exists, it both pops the back stack and finishes the activity.
        rootView.findViewById<TextView?>(R.id.btBack)?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            activity?.finish()
        }
    }

    private fun setupLoginButton() {
        rootView.findViewById<TextView>(R.id.btLogin).setOnClickListener {
            authenticateUser()
        }
    }

    private fun setupSkipFor30Days() {
        rootView.findViewById<ImageView>(R.id.ivSkip30Days).setOnClickListener {
            skipMFAFor30Days = !skipMFAFor30Days

            if (skipMFAFor30Days) {
                rootView.findViewById<ImageView>(R.id.ivSkip30Days)
                    .setImageResource(R.drawable.ic_edit_selected_checkmark)

            } else {
                rootView.findViewById<ImageView>(R.id.ivSkip30Days)
                    .setImageResource(R.drawable.ic_edit_empty_checkmark)
            }
        }
    }

    /**
     * Paired with disableLoginForm: the form is disabled before doLogin and re-enabled in both
     * listener callbacks.
     */
    private fun enableLoginForm() {
        rootView.findViewById<Button>(R.id.btLogin).isEnabled = true

        rootView.findViewById<TextView>(R.id.etVerificationCode).isEnabled = true

        rootView.findViewById<TextView>(R.id.tvGetMFACode).isEnabled = true
    }

    private fun disableLoginForm() {
        rootView.findViewById<Button>(R.id.btLogin).isEnabled = false

        rootView.findViewById<TextView>(R.id.etVerificationCode).isEnabled = false

        rootView.findViewById<TextView>(R.id.tvGetMFACode).isEnabled = false
    }

    private fun showProgressBar() {
        rootView.findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        rootView.findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
    }

    private fun authenticateUser() {
        activity?.dismissKeyboard(rootView)

        // The code is read as typed, without trimming.
        val authenticationCode =
            rootView.findViewById<EditText>(R.id.etVerificationCode).text.toString()
        // Local copies allow smart casts to non-null String after the checks below, which mutable
        // properties would not permit.
        val username = username
        val password = password
        // Empty input returns silently, leaving the form enabled and no progress shown.
        if (username.isNullOrEmpty() || password.isNullOrEmpty() || authenticationCode.isEmpty())
            return
        disableLoginForm()
        showProgressBar()
        // loggedUserId may be null, or 0 when the argument was absent.
        viewModel.doLogin(username, password, authenticationCode, skipMFAFor30Days, loggedUserId)
    }

    private fun showEvents() {
        val intent = Intent(context, EventsActivity::class.java)
        // Clearing the task makes the events screen the only activity, so back does not return to
        // login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun resendMFACode() {
        val username = username
        val password = password
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return

        // The loading view is hidden again inside the callback, whatever the outcome.
        rootView.findViewById<GenericLoadingView>(R.id.vLoading).showLoading()

        viewModel.resendMFACode(username, password) { success, errorMessage ->
            rootView.findViewById<GenericLoadingView>(R.id.vLoading).hideLoading()
            // A success shows the confirmation dialog; a failure shows the error alert with its
            // fallback title.
            if (success) showCodeConfirmationAlert() else showErrorAlert(null, errorMessage)
        }
    }

    private fun showCodeConfirmationAlert() {
        // The dialog is skipped when the fragment has no context. Its message is the errorMessage
        // argument, not a value from the resend call.
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(resources.getString(R.string.verification_code_sent_with_success_title))
                .setMessage(errorMessage)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * The parameter shadows the errorMessage field, so the alert shows the caller's message.
     */
    private fun showErrorAlert(title: String?, errorMessage: String?) {
        var title = title

        if (title.isNullOrEmpty()) {
            title = resources.getString(R.string.something_went_wrong_message)
        }

        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(errorMessage)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    private fun setupResendCode() {
        // The span range is computed from lengths: with a full message of 30 characters and a link
        // of 11, the span covers 19 to 30. A link text longer than the message would give a
        // negative start, which setSpan rejects.
        val clickableSpanText = getString(R.string.multi_factor_authentication_resend_code_link)
        val spannableString =
            SpannableString(getString(R.string.multi_factor_authentication_resend_code))

        val resendCodeClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Hides the link before resending; only tapping tvGetMFACode makes it visible
                // again.
                rootView.findViewById<TextView>(R.id.tvResendCode).visibility = View.GONE
                resendMFACode()
            }
        }

        // The link text is the trailing part of the full resend message
        spannableString.setSpan(
            resendCodeClick,
            spannableString.length - clickableSpanText.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        rootView.findViewById<TextView>(R.id.tvResendCode)
            .setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        rootView.findViewById<TextView>(R.id.tvResendCode).movementMethod =
            LinkMovementMethod.getInstance()
    }


    private fun setupToolBar() {
        // The toolbar is optional; when tbMultiFactor is absent, the title and back setup are
        // skipped.
        rootView.findViewById<Toolbar?>(R.id.tbMultiFactor)?.let { toolBar ->
            toolBar.findViewById<TextView>(R.id.tvTitle).text =
                resources.getString(R.string.multi_factor_authentication_title).uppercase(
                    Locale.getDefault()
                )

            toolBar.findViewById<TextView>(R.id.tvLeft).let { btBack ->
                btBack.text = resources.getString(R.string.back_button)
                btBack.setOnClickListener {
                    // Unlike btBack, this only pops the fragment back stack and leaves the
                    // activity open.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
