/*
 * Shows a non-cancelable dialog where the current user re-enters their credentials, and reacts to
 * the login outcome through the LoginListener callbacks. On each resume, the current user is
 * loaded on an IO coroutine; back on the main scope, the code stores the user's server id, fills
 * the username and switches between password and SAML modes. Submitting shows progress, calls the
 * view model and disables the form until loginDidSucceed or loginFailed re-enables it. Success
 * finishes the host activity, while an "mfa_required" code hands the credentials, message and user
 * id to a multi-factor screen.
 */
package com.priredor.android.view.reauth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.model.User
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.view.login.LoginListener
import com.priredor.android.view.logout.LogoutFragment
import com.priredor.android.view.mfa.MultiFactorAuthenticationActivity
import com.priredor.android.view.mfa.MultiFactorAuthenticationFragment
import com.priredor.android.viewmodel.login.LoginViewModel
import android.app.Dialog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterPasswordFragment: AppCompatDialogFragment(), LoginListener {
	private lateinit var viewModel: LoginViewModel

	/**
	 * Main-dispatcher scope that getCurrentUser uses to return to the UI thread after the IO
	 * lookup.
	 */
	private val scope = CoroutineScope(Dispatchers.Main)

	/**
	 * Set only by setupViewForUser from the loaded user and false until then. It decides whether
	 * login calls doSamlLogin with the username alone or doLogin, and which title setupToolBar
	 * shows.
	 */
	private var isSamlLogin = false

	/**
	 * Server id of the loaded user, passed to doLogin and on to the multi-factor screen; it
	 * becomes null when no user is found.
	 */
	var loggedUserId: Int? = null

	/**
	 * Assigned in onCreateView, and every helper reads it, so none of them may run before the view
	 * exists.
	 */
	lateinit var rootView: View

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The listener is registered here, before any view or click exists, so no login result can
		// arrive unheard.
		setupViewModel()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			setCanceledOnTouchOutside(false)
			requestWindowFeature(Window.FEATURE_NO_TITLE)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.enter_password_fragment, container, false)

		// Together with setCanceledOnTouchOutside(false), neither back nor an outside touch
		// dismisses the dialog; it is left through login success or the logout flow.
		isCancelable = false

		setupLogoutButton()

		setupSubmitButton()
		setupPasswordFocusListener()

		return rootView
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back from the multi-factor or logout screens reloads the
		// user and resets the mode.
		getCurrentUser()
	}

	override fun loginDidSucceed() {
		enableLoginForm()
		hideProgressBar()

		// Finishes the host activity rather than only this dialog; the transition is overridden
		// right after so the close fades.
		this.activity?.finish()
		this.activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
	}

	override fun loginFailed(serverErrorCode: String?, errorMessage: String?) {
		// Every code except "mfa_required" goes to showLoginError; for example "blocked_account",
		// an unknown code or null shows errorMessage inline and clears the password.
		when (serverErrorCode) {
			"invalid_grant" -> {
				showLoginError(errorMessage)
			}
			"blocked_account" -> {
				showLoginError(errorMessage)
			}
			"mfa_invalid_code" -> {
				showLoginError(errorMessage)
			}
			"different_user_login" -> {
				showLoginError(errorMessage)
			}
			"mfa_required" -> {
				showMultiFactorAuthenticationActivity(errorMessage)
			}
			"mfa_enable_required" -> {
				showLoginError(errorMessage)
			}
			"mfa_sms_limit_exceeded" -> {
				showLoginError(errorMessage)
			}
			else -> {
				showLoginError(errorMessage)
			}
		}
	}

	private fun setupViewModel() {
		viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
		viewModel.loginListener = this
	}

	private fun setupToolBar() {
		// Null-safe lookup, so a layout without tbEnterPassword simply gets no title; the chosen
		// title is upper-cased in the default locale.
		rootView.findViewById<Toolbar>(R.id.tbEnterPassword)?.let { toolbar ->
			val tvToolbarTitle = toolbar.findViewById<TextView>(R.id.tvTitle)

			if (isSamlLogin) {
				tvToolbarTitle.text = resources.getString(R.string.enter_password_saml_login_title).toUpperCase(Locale.getDefault())
			} else {
				tvToolbarTitle.text = resources.getString(R.string.enter_password_title).toUpperCase(Locale.getDefault())
			}
		}
	}

	private fun setupSubmitButton() {
		rootView.findViewById<Button>(R.id.btLogin).setOnClickListener {
			showProgressBar()
			login()
			disableLoginForm()
		}
	}

	private fun setupPasswordFocusListener() {
		rootView.findViewById<EditText>(R.id.etPassword).setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				// Focusing the password field clears the error left by a failed attempt, which is
				// why showLoginError clears that field's focus.
				hideLoginError()
			}
		}
	}

	private fun hideLoginError() {
		rootView.findViewById<TextView>(R.id.vLoginError).text = null
		// Text is emptied first, then the view fades out over 500 ms to GONE; both borders are
		// reset, although showLoginError colours only the password border.
		rootView.findViewById<View>(R.id.vLoginError).fadeOut(ERROR_VIEW_ANIMATION_DURATION, View.GONE)

		context?.let { context ->
			rootView.findViewById<View>(R.id.vUsernameBorder).setBackgroundColor(ContextCompat.getColor(context, R.color.wAlpha_10000000))
			rootView.findViewById<View>(R.id.vPasswordBorder).setBackgroundColor(ContextCompat.getColor(context, R.color.wAlpha_10000000))
		}
	}

	private fun setupLogoutButton() {
		rootView.findViewById<Button>(R.id.btLogout).setOnClickListener {
			showLogout()
		}
	}

	private fun login() {
		val username = rootView.findViewById<EditText>(R.id.etUsername)
		val password = rootView.findViewById<EditText>(R.id.etPassword)

		if (isSamlLogin) {
			viewModel.doSamlLogin(username.text.toString())
		} else {
			// The SAML branch ignores the password field, which is hidden in that mode, and does
			// not pass loggedUserId.
			viewModel.doLogin(username.text.toString(), password.text.toString(), loggedUserId = loggedUserId)
		}
	}

	private fun showProgressBar() {
		rootView.findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.VISIBLE
	}

	private fun hideProgressBar() {
		rootView.findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
	}

	private fun enableLoginForm() {
		rootView.findViewById<Button>(R.id.btLogin).isEnabled = true
		rootView.findViewById<Button>(R.id.btLogout).isEnabled = true
		rootView.findViewById<TextView>(R.id.etPassword).isEnabled = true
	}

	private fun disableLoginForm() {
		rootView.findViewById<Button>(R.id.btLogin).isEnabled = false
		rootView.findViewById<Button>(R.id.btLogout).isEnabled = false
		rootView.findViewById<TextView>(R.id.etPassword).isEnabled = false
	}

	// Loads the user off the main thread, then fills in the form on the main scope
	private fun getCurrentUser() {
		// The user lookup runs on IO and the nested launch on the main scope touches views. With a
		// null user, loggedUserId becomes null, the username is emptied and setupViewForUser
		// leaves the mode as it was.
		scope.launch(Dispatchers.IO) {
			val loggedUser = viewModel.getCurrentUser()

			scope.launch {
				loggedUserId = loggedUser?.userServerId
				rootView.findViewById<EditText>(R.id.etUsername).setText(loggedUser?.username)
				setupViewForUser(loggedUser)
			}
		}
	}

	private fun showLoginError(errorMessage: String?) {
		enableLoginForm()
		hideProgressBar()

		// Wiping the password and dropping focus means the next tap on it fires hideLoginError.
		rootView.findViewById<EditText>(R.id.etPassword).setText(null)
		rootView.findViewById<EditText>(R.id.etPassword).clearFocus()

		rootView.findViewById<TextView>(R.id.vLoginError).text = errorMessage
		// The username label is faded in together with the error, both over 500 ms.
		rootView.findViewById<View>(R.id.tvUsername).fadeIn(ERROR_VIEW_ANIMATION_DURATION)
		rootView.findViewById<View>(R.id.vLoginError).fadeIn(ERROR_VIEW_ANIMATION_DURATION)

		context?.let { context ->
			rootView.findViewById<View>(R.id.vPasswordBorder).setBackgroundColor(ContextCompat.getColor(context, R.color.ffef6459))
		}
	}

	fun setupViewForUser(user: User?) {
		// A null user leaves the fields, the visibility and isSamlLogin untouched.
		user?.let {
			rootView.findViewById<EditText>(R.id.etUsername).setText(user.username)
			isSamlLogin = user.isSamlLogin

			if (isSamlLogin) {
				rootView.findViewById<TextView>(R.id.tvPassword).visibility = View.GONE
				rootView.findViewById<EditText>(R.id.etPassword).visibility = View.GONE
				rootView.findViewById<View>(R.id.vPasswordBorder).visibility = View.GONE
			} else {
				rootView.findViewById<TextView>(R.id.tvPassword).visibility = View.VISIBLE
				rootView.findViewById<EditText>(R.id.etPassword).visibility = View.VISIBLE
				rootView.findViewById<View>(R.id.vPasswordBorder).visibility = View.VISIBLE
			}

			setupToolBar()
		}
	}

	private fun showMultiFactorAuthenticationActivity(errorMessage: String?) {
		val username = rootView.findViewById<EditText>(R.id.etUsername)
		val password = rootView.findViewById<EditText>(R.id.etPassword)

		activity?.let { activity ->
			activity.dismissKeyboard(rootView)
		}

		// Credentials are read from the fields before cleanLoginForm wipes the password, so this
		// order must hold. On tablets the multi-factor fragment is added inside this dialog on the
		// back stack, so back returns here; otherwise a separate activity gets them as extras.
		if (resources.getBoolean(R.bool.isTablet)) {
			val multiFactorAuthenticationFragment = MultiFactorAuthenticationFragment.newInstance(username.text.toString(), password.text.toString(), errorMessage, true, loggedUserId)

			cleanLoginForm()
			enableLoginForm()
			val ft = childFragmentManager.beginTransaction()
			ft.setSlideInToRightAnimation()
			ft.add(R.id.clEnterPassword, multiFactorAuthenticationFragment, null)
				.addToBackStack(null)
				.commit()
		} else {
			val intent = Intent(context, MultiFactorAuthenticationActivity::class.java)
			intent.putExtra(INTENT_ERROR_MESSAGE, errorMessage)
			intent.putExtra(INTENT_USERNAME, username.text.toString())
			intent.putExtra(INTENT_PASSWORD, password.text.toString())
			intent.putExtra(INTENT_LOGGED_USER_ID, loggedUserId)
			cleanLoginForm()
			enableLoginForm()
			startActivity(intent)
		}
	}

	private fun cleanLoginForm() {
		hideProgressBar()
		rootView.findViewById<EditText>(R.id.etPassword).setText(null)
		rootView.findViewById<EditText>(R.id.etPassword).clearFocus()
	}

	private fun showLogout() {
		activity?.let { activity ->
			activity.dismissKeyboard(rootView)
		}

		val logoutFragment = LogoutFragment()

		// On tablets logout slides in over this dialog's own container; otherwise it is added over
		// the activity content through the parent manager, sliding from the top, with both on the
		// back stack.
		if (resources.getBoolean(R.bool.isTablet)) {
			val ft = childFragmentManager.beginTransaction()
			ft.setSlideInToRightAnimation()
			ft.add(R.id.clEnterPassword, logoutFragment)
				.addToBackStack(null)
				.commit()
		} else {
			val ft = parentFragmentManager.beginTransaction()
			ft.setSlideInToTopAnimation()
			ft.add(android.R.id.content, logoutFragment)
				.addToBackStack(null)
				.commit()
		}
	}

	companion object {
		fun newInstance(): EnterPasswordFragment {
			return EnterPasswordFragment()
		}

		/**
		 * Duration in milliseconds for fading the error views in and out.
		 */
		private const val ERROR_VIEW_ANIMATION_DURATION = 500L

		/**
		 * Extra keys under which showMultiFactorAuthenticationActivity passes the error message,
		 * credentials and user id to the multi-factor activity.
		 */
		const val INTENT_ERROR_MESSAGE = "INTENT_ERROR_MESSAGE"
		const val INTENT_USERNAME = "INTENT_USERNAME"
		const val INTENT_PASSWORD = "INTENT_PASSWORD"
		const val INTENT_LOGGED_USER_ID = "INTENT_LOGGED_USER_ID"
	}
}
