/*
 * Runs a separate sign-in screen where the user enters only a username and starts a SAML login
 * through its own `LoginViewModel` instance. `onCreate` inflates the layout and locks the
 * orientation. It then gets the view model before wiring the buttons, because the login click
 * handler uses it. No `LoginListener` is registered here, so no result is handled in this file.
 * The back button returns through the back dispatcher to the screen that launched this one.
 */
package com.priredor.android.view.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.priredor.android.R
import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.lockOrientation
import com.priredor.android.viewmodel.login.LoginViewModel

class SAMLLoginActivity : AppCompatActivity() {

    /**
     * `lateinit`: it is assigned in `setupViewModel`, which `onCreate` calls before any click
     * handler can run.
     */
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saml_login_activity)
        lockOrientation()
        setupViewModel()
        setupView()
    }

    private fun setupView() {
        setupVersion()
        setupLoginButtonClickListener()
        setupBackButtonClickListener()
    }

    private fun setupVersion() {
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = getString(R.string.login_version, ApplicationUtils.getVersionName())
    }

    private fun setupLoginButtonClickListener() {
        val btLogin = findViewById<Button>(R.id.btLogin)
        btLogin.setOnClickListener {
            dismissKeyboard()
            val usernameEditText = findViewById<EditText>(R.id.etUsername)
            // The username is passed as typed, with no empty check, unlike the password login
            // form.
            loginViewModel.doSamlLogin(usernameEditText.text.toString())
        }
    }

    private fun setupBackButtonClickListener() {
        val backButton = findViewById<Button>(R.id.btBack)
        backButton.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks act first; with
            // none, the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViewModel() {
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

}
