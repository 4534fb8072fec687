/*
 * Shows a passcode keypad and passes each key press to a PassCodeLock from the view model, then
 * reacts to the lock's callbacks by animating the placeholders, updating the description text and
 * closing itself. The lock state comes from newInstance or from the arguments read back in
 * onCreate. The view model is built in onCreate from that state, and the lock is fetched from it
 * in each onResume. Results reach a PasscodeLockFragmentListener, which is passed in or recovered
 * from the target fragment in onAttach. Closing uses dismiss() on tablets and a back stack pop
 * otherwise.
 */
package com.priredor.android.view.passcode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.utils.isTablet
import com.priredor.android.viewmodel.passcode.LockState
import com.priredor.android.viewmodel.passcode.PassCodeLock
import com.priredor.android.viewmodel.passcode.PasscodeLockStateType
import com.priredor.android.viewmodel.passcode.PasscodeLockType
import com.priredor.android.viewmodel.passcode.PasscodeLockTypeListener
import com.priredor.android.viewmodel.passcode.PasscodeLockViewModel
import com.priredor.android.viewmodel.passcode.PasscodeLockViewModelFactory
import java.util.Locale

class PasscodeLockFragment : AppCompatDialogFragment(), PasscodeLockTypeListener, PasscodeViewListener {

    /**
     * Assigned only in setupViewModel, and only when state is known; onResume reads it.
     */
    private lateinit var viewModel: PasscodeLockViewModel
    private lateinit var passCodeView: PasscodeView
    /**
     * Null until the first onResume, so key presses that arrive earlier are dropped by the safe
     * calls below.
     */
    private var passcodeLock: PassCodeLock? = null
    private lateinit var rootView: View
    /**
     * Set directly by newInstance, or recovered from the arguments in onCreate when the fragment
     * was re-created.
     */
    private var state: PasscodeLockStateType? = null
    private var listener: PasscodeLockFragmentListener? = null

    companion object {
        private const val LOCK_STATE = "LOCK_STATE"

        @Suppress("DEPRECATION")
        fun newInstance(
            state: PasscodeLockStateType,
            listener: PasscodeLockFragmentListener?
        ): PasscodeLockFragment {
            val args = Bundle()
            // The state goes into the arguments by its LockState name, so that a fragment the
            // system re-creates reads it back in onCreate. The listener is set in its field here
            // and, when it is a fragment, as the target fragment, which the fragment manager
            // restores after recreation.
            args.putString(LOCK_STATE, LockState.values().firstOrNull { it.lockStateType == state }?.name)
            val fragment: PasscodeLockFragment = PasscodeLockFragment()
            fragment.arguments = args
            fragment.state = state
            fragment.listener = listener
            (listener as? Fragment)?.let { fragment.setTargetFragment(it, 0) }
            return fragment
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A re-created fragment has lost this field. The restored target fragment is used instead,
        // but only if it implements the listener interface.
        if (listener == null) {
            listener = targetFragment as? PasscodeLockFragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs when newInstance did not set the field. A missing argument leaves state null,
        // and an unknown name makes LockState.valueOf throw.
        if (state == null) {
            state = arguments?.getString(LOCK_STATE)?.let { LockState.valueOf(it).lockStateType }
        }
        // Must follow the state lookup, because the view model factory is given that state.
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog =
            super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Making the fragment non-cancelable blocks back presses as well as outside touches. The
        // fragment then closes only through Cancel or a lock success.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.passcode_lock_fragment, container, false)
        passCodeView = rootView.findViewById(R.id.vPasscode)
        passCodeView.listener = this
        setupToolBar()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // This fragment is passed as the lock's listener, so every lock callback below arrives
        // here. updateTitle runs after this because it reads the lock's state.
        passcodeLock = viewModel.getPassCodeLock(this)
        updateTitle()
    }

    override fun selectedPassCodeButton(sign: String) {
        this@PasscodeLockFragment
            .passcodeLock?.addSign(sign)
    }

    override fun selectedDeleteButton() {
        this@PasscodeLockFragment
            .passcodeLock?.removeSign()
    }

    override fun didActivatePasscodeLock(lock: PasscodeLockType) {
        passCodeView.animatePlaceholdersTo(PasscodeSignState.INACTIVE)
        // The placeholders are cleared and the fragment is closed before the listener is told that
        // a new passcode was set.
        dismissFragment()
        listener?.didSetNewPasscode()
    }

    override fun didRemovePasscodeLock(lock: PasscodeLockType) {
        passCodeView.animatePlaceholdersTo(PasscodeSignState.INACTIVE)
        dismissFragment()
        listener?.didEnterPasscodeSuccessfully()
    }

    override fun passcodeLockDidFail(lock: PasscodeLockType) {
        // The placeholders flash the error shape and then return to inactive through the end
        // action in PasscodeView.
        passCodeView.animateWrongPassword()
    }

    override fun passcodeLockDidChangeState(lock: PasscodeLockType) {
        // A new lock state may have a different title resource, so the description is refreshed
        // and all placeholders are cleared for the next entry.
        updateTitle()
        passCodeView.animatePlaceholdersTo(PasscodeSignState.INACTIVE)
    }

    override fun addSignAtIndex(index: Int, lock: PasscodeLockType) {
        // An index outside the four placeholders is ignored by PasscodeView.
        passCodeView.animatePlaceholderAtIndex(index, PasscodeSignState.ACTIVE)
    }

    override fun removeSignAtIndex(index: Int, lock: PasscodeLockType) {
        passCodeView.animatePlaceholderAtIndex(index, PasscodeSignState.INACTIVE)
    }

    private fun setupViewModel() {
        // Inside run, this is the state. The provider is owned by this fragment, so the factory's
        // state is only used when the view model is first created.
        state?.run {
            viewModel = ViewModelProvider(
                this@PasscodeLockFragment,
                PasscodeLockViewModelFactory(
                    requireActivity().application,
                    this
                )
            ).get(PasscodeLockViewModel::class.java)
        }
    }

    private fun setupToolBar() {
        val toolbar: Toolbar? = rootView.findViewById(R.id.tbPasscodeLock)
        // If the layout has no toolbar, there is no Cancel button and no toolbar title.
        if (toolbar != null) {
            val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
            tvTitle.text = this@PasscodeLockFragment
                .getString(R.string.kiosk_passcode_title).uppercase(Locale.getDefault())
            val tvLeft: TextView = toolbar.findViewById(R.id.tvLeft)
            tvLeft.text = this@PasscodeLockFragment
                .getString(R.string.cancel)
            tvLeft.setOnClickListener {
                // The listener hears about the cancel before the fragment closes.
                listener?.didCancelEnterPasscodeInput()
                dismissFragment()
            }
        }
    }

    private fun updateTitle() {
        val title = passcodeLock?.state?.titleResource
        // If there is no lock yet, or its state has no title, the description keeps its current
        // text.
        if (title != null) {
            val tvTitle: TextView = rootView.findViewById(R.id.tvPasscodeDescription)
            tvTitle.text = getString(title)
        }
    }

    // Shown as a dialog on tablets, otherwise pushed on the back stack
    private fun dismissFragment() {
        // A null context, such as after detach, counts as not a tablet, so the back stack is
        // popped.
        val isTablet = context?.resources?.isTablet() ?: false
        if (isTablet) {
            dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

}
