/*
 * Runs the sign-in screen: it reads a username and password, passes them to `LoginViewModel`, and
 * reacts to the result through the `LoginListener` callbacks it registers on that view model. A
 * success hides the spinner, opens `EventsActivity` and finishes this screen. A failure either
 * opens `MultiFactorAuthenticationActivity` with the typed credentials or shows an inline error.
 * That error stays visible until either text field gains focus. While a request is pending, the
 * form is disabled and a spinner is shown; the failure path turns both off again.
 */
package com.priredor.android.view.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.utils.lockOrientation
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.mfa.MultiFactorAuthenticationActivity
import com.priredor.android.viewmodel.login.LoginViewModel

class LoginActivity : AppCompatActivity(), LoginListener {

    /**
     * Set in `setupViewModel`; every use goes through `?.`, so if this were null a click would do
     * nothing.
     */
    private var loginViewModel: LoginViewModel? = null

    /**
     * Keys for intent extras; `showMultiFactorAuthenticationActivity` writes the error message,
     * username and password under three of them.
     */
    companion object {
        const val INTENT_USERNAME = "INTENT_USERNAME"
        const val INTENT_PASSWORD = "INTENT_PASSWORD"
        const val INTENT_ERROR_MESSAGE = "INTENT_ERROR_MESSAGE"
        const val INTENT_LOGGED_USER_ID = "INTENT_LOGGED_USER_ID"
    }

    /**
     * The layout must be inflated before `setupView`, because each setup step looks up its views
     * with `findViewById`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        lockOrientation()
        setupViewModel()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported again when the user comes back from the
        // MFA or SAML screens.
        SegmentManager.getInstance().sendScreen(this, "Login")
    }

    override fun loginDidSucceed() {
        hideProgressBar(R.id.btLogin)
        // `showEvents` finishes this activity, so Back from the events screen does not return to
        // the login screen.
        showEvents()
    }

    override fun loginFailed(serverErrorCode: String?, errorMessage: String?) {
        // Only "mfa_required" leads to the MFA screen. The listed codes, any other code and null
        // all show the inline error; for example, "blocked_account" goes to `showLoginError`.
        when (serverErrorCode) {
            "invalid_grant",
            "blocked_account",
            "mfa_invalid_code",
            "different_user_login",
            "mfa_enable_required",
            "mfa_sms_limit_exceeded" -> showLoginError(errorMessage)

            "mfa_required" -> showMultiFactorAuthenticationActivity(errorMessage)

            else -> {
                showLoginError(errorMessage)
            }

        }
    }

    private fun setupView() {
        setupVersion()
        setupLoginButtonClickListener()
        setupDemoAccountButtonClickListener()
        setupForgotPasswordTextViewClickListener()
        setupUsernameFocusListener()
        setupPasswordFocusListener()
        setupLoginWithSamlButtonClickListener()
    }

    private fun setupVersion() {
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = getString(R.string.login_version, ApplicationUtils.getVersionName())
    }

    private fun setupLoginButtonClickListener() {
        val btLogin = findViewById<Button>(R.id.btLogin)
        btLogin.setOnClickListener {
            dismissKeyboard()
            authenticateUser()
        }
    }

    /**
     * Demo login hands `demoLogin` a completion lambda instead of using the `LoginListener`
     * callbacks; that lambda is the only reaction shown here.
     */
    private fun setupDemoAccountButtonClickListener() {
        val demoAccountButton = findViewById<Button>(R.id.btDemo)
        demoAccountButton.setOnClickListener {
            dismissKeyboard()
            showProgressBar(R.id.btDemo)
            loginViewModel?.demoLogin {
                hideProgressBar(R.id.btDemo)
                showEvents()
            }
        }
    }

    private fun setupForgotPasswordTextViewClickListener() {
        val forgotPasswordTextView = findViewById<TextView>(R.id.tvForgotPassword)
        forgotPasswordTextView.setOnClickListener {
            // The forgot-password address comes from a string resource and opens in whatever app
            // handles `ACTION_VIEW` for it.
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(getString(R.string.forgot_password_url))
            startActivity(openURL)
        }
    }

    /**
     * Focusing either field clears a shown error, so the user can retype without a stale message.
     */
    private fun setupUsernameFocusListener() {
        val usernameEditText = findViewById<EditText>(R.id.etUsername)
        usernameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideLoginError()
            }
        }
    }

    private fun setupPasswordFocusListener() {
        val passwordEditText = findViewById<EditText>(R.id.etPassword)
        passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideLoginError()
            }
        }
    }

    private fun setupViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // This assignment is how `doLogin` results reach `loginDidSucceed` and `loginFailed`.
        loginViewModel?.loginListener = this
    }

    private fun authenticateUser() {
        val usernameEditText = findViewById<EditText>(R.id.etUsername)
        val passwordEditText = findViewById<EditText>(R.id.etPassword)

        // Both fields must be non-empty; otherwise the click does nothing and shows no error.
        if (usernameEditText.text.toString().isNotEmpty() && passwordEditText.text.toString().isNotEmpty()) {
            // Disabling the form blocks repeat submissions until `showLoginError` or the MFA path
            // enables it again, or a success finishes the activity.
            disableLoginForm()
            showProgressBar(R.id.btLogin)
            loginViewModel?.doLogin(usernameEditText.text.toString(), passwordEditText.text.toString())
        }
    }

    internal fun showEvents() {
        val intent = Intent(this, EventsActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Puts the form back into an editable state, clears the password, then fades in the message
     * and the field labels and recolours both borders.
     */
    private fun showLoginError(errorMessage: String?) {
        enableLoginForm()
        hideProgressBar(R.id.btLogin)
        findViewById<EditText>(R.id.etPassword).text = null
        // With focus cleared, the next tap on the password field is a real focus change, so its
        // listener fires and hides the error.
        findViewById<EditText>(R.id.etPassword).clearFocus()

        findViewById<TextView>(R.id.vLoginError).text = errorMessage

        findViewById<View>(R.id.tvUsername).fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        findViewById<View>(R.id.tvPassword).fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        findViewById<View>(R.id.vLoginError).fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        findViewById<View>(R.id.vUsernameBorder).setBackgroundColor(ContextCompat.getColor(this, R.color.ffef6459))
        findViewById<View>(R.id.vPasswordBorder).setBackgroundColor(ContextCompat.getColor(this, R.color.ffef6459))
    }

    private fun hideLoginError() {
        // Labels fade to `INVISIBLE` and keep their layout space, while the error view goes `GONE`
        // and gives up its space.
        findViewById<TextView>(R.id.vLoginError).text = null

        findViewById<View>(R.id.tvUsername).fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.INVISIBLE)
        findViewById<View>(R.id.tvPassword).fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.INVISIBLE)
        findViewById<View>(R.id.vLoginError).fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
        findViewById<View>(R.id.vUsernameBorder)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.wAlpha_10000000))
        findViewById<View>(R.id.vPasswordBorder)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.wAlpha_10000000))
    }

    private fun enableLoginForm() {
        findViewById<Button>(R.id.btLogin).isEnabled = true
        findViewById<Button>(R.id.btDemo).isEnabled = true
        findViewById<TextView>(R.id.etUsername).isEnabled = true
        findViewById<TextView>(R.id.etPassword).isEnabled = true
    }

    private fun disableLoginForm() {
        findViewById<Button>(R.id.btLogin).isEnabled = false
        findViewById<Button>(R.id.btDemo).isEnabled = false
        findViewById<TextView>(R.id.etUsername).isEnabled = false
        findViewById<TextView>(R.id.etPassword).isEnabled = false
    }

    /**
     * Any id other than the two buttons is ignored.
     */
    private fun showProgressBar(buttonSelected: Int) {
        when(buttonSelected) {
            R.id.btDemo -> findViewById<ProgressBar>(R.id.pbDemo).visibility = View.VISIBLE
            R.id.btLogin -> findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.VISIBLE
        }
    }

    internal fun hideProgressBar(buttonSelected: Int) {
        // The login spinner is hidden whichever button is passed; the `when` then hides the
        // spinner that belongs to that button.
        findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
        when(buttonSelected) {
            R.id.btDemo -> findViewById<ProgressBar>(R.id.pbDemo).visibility = View.GONE
            R.id.btLogin -> findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
        }
    }

    private fun setupLoginWithSamlButtonClickListener() {
        val btSamlLogin = findViewById<Button>(R.id.btSamlLogin)
        btSamlLogin.setOnClickListener {
            showLoginWithSaml()
        }
    }

    /**
     * This activity is not finished here, so Back from the SAML screen returns to this form.
     */
    private fun showLoginWithSaml() {
        dismissKeyboard()
        val intent = Intent(this, SAMLLoginActivity::class.java)
        startActivity(intent)
    }

    private fun showMultiFactorAuthenticationActivity(errorMessage: String?) {
        // The fields are read before `cleanLoginForm` clears the password; in the other order, the
        // password extra would be empty.
        val usernameEditText = findViewById<EditText>(R.id.etUsername)
        val passwordEditText = findViewById<EditText>(R.id.etPassword)
        dismissKeyboard()
        val intent = Intent(this, MultiFactorAuthenticationActivity::class.java)
        intent.putExtra(INTENT_ERROR_MESSAGE, errorMessage)
        intent.putExtra(INTENT_USERNAME, usernameEditText.text.toString())
        intent.putExtra(INTENT_PASSWORD, passwordEditText.text.toString())
        cleanLoginForm()
        enableLoginForm()
        startActivity(intent)
    }

    /**
     * Only the password and the login spinner are reset; the username text is kept.
     */
    private fun cleanLoginForm() {
        hideProgressBar(R.id.btLogin)
        findViewById<EditText>(R.id.etPassword).text = null
        findViewById<EditText>(R.id.etPassword).clearFocus()
    }
}
