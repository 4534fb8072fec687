/*
 * A non-cancelable, transparent dialog that follows a sync run. Its view model is built from the
 * SyncOperationData passed in the arguments. While the fragment is resumed, a local broadcast
 * receiver takes each new operation and swaps the dialog's single child between a message view
 * with an animated image and a progress-bar view. A SYNC_END operation closes the dialog after a
 * short delay. A SYNC_ERROR either hands an unauthorized error to APIErrorManager or deletes event
 * data and shows an alert whose OK button restarts the task at the events list.
 */
package com.priredor.android.view.syncprogress

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priredor.android.R
import com.priredor.android.databinding.SyncProgressFragmentBinding
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.viewmodel.syncprogress.SyncOperationData
import com.priredor.android.viewmodel.syncprogress.SyncOperationType
import com.priredor.android.viewmodel.syncprogress.SyncProgressViewModel
import com.priredor.android.viewmodel.syncprogress.SyncProgressViewModelFactory
import com.priredor.kmm.networking.APIException
import java.util.Timer
import java.util.TimerTask

class SyncProgressFragment : AppCompatDialogFragment() {

    private var binding: SyncProgressFragmentBinding? = null
    private var viewModel: SyncProgressViewModel? = null

    companion object {
        /**
         * The starting operation travels in the arguments, so onCreate can build the view model
         * and the first message shows before any broadcast arrives.
         */
        fun newInstance(syncOperationData: SyncOperationData): SyncProgressFragment {
            val args = Bundle()
            args.putSerializable("SYNC_OPERATION_DATA", syncOperationData)
            val fragment = SyncProgressFragment()
            fragment.arguments = args
            return fragment

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fragment's own flag is what stops back presses from dismissing it; the dialog flag
        // only covers touches outside.
        setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Runs after onCreate, so viewModel is already set when the arguments held data; otherwise the
     * message is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SyncProgressFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root
        val loadingView = showProgressMessageViewComponent()
        loadingView?.updateImage(R.raw.loading)
        loadingView?.updateMessage(viewModel?.syncOperationData?.message)
        return view
    }

    /**
     * The receiver is only live between onResume and onStop, so operations broadcast while the
     * dialog is stopped are not seen.
     */
    override fun onResume() {
        super.onResume()
        registerBroadcaster()
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver) }
    }

    /**
     * If the arguments or their data are missing, viewModel stays null and every later view-model
     * call becomes a no-op through safe calls.
     */
    private fun setupViewModel() {
        val extras =  arguments
        if (extras != null) {
            // The typed getSerializable exists from API 33. Older versions use the untyped call,
            // where `as?` turns a wrong type into null.
            val syncOperationData: SyncOperationData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("SYNC_OPERATION_DATA", SyncOperationData::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("SYNC_OPERATION_DATA") as? SyncOperationData
            }
            if (syncOperationData != null) {
                val application = requireActivity().application
                val factory = SyncProgressViewModelFactory(application, syncOperationData)
                viewModel = ViewModelProvider(this, factory)[SyncProgressViewModel::class.java]
            }
        }
    }

    private fun registerBroadcaster() {
        context?.let {
            val intentFilter = IntentFilter("SEND_SYNC_OPERATION_NOTIFICATION_NAME")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadCastReceiver, intentFilter)
        }
    }

    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent?) {
            when (intent?.action) {
                "SEND_SYNC_OPERATION_NOTIFICATION_NAME" -> didReceiveSyncOperation(intent)
            }
        }
    }

    /**
     * Handles one broadcast operation. The data, even when null, is written back into the
     * arguments, so a recreated fragment starts from the latest operation. The view model keeps
     * its previous data when the broadcast carried none.
     */
    private fun didReceiveSyncOperation(intent: Intent?) {
        val bundle = intent?.extras?.getBundle("SEND_SYNC_OPERATION_NOTIFICATION_DATA")
        val syncOperationData: SyncOperationData? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("SYNC_OPERATION_DATA", SyncOperationData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("SYNC_OPERATION_DATA") as? SyncOperationData
            }
        } else {
            null
        }
        arguments?.putSerializable("SYNC_OPERATION_DATA", syncOperationData)
        if (syncOperationData != null) {
            viewModel?.syncOperationData = syncOperationData
        }
        // A null operation type falls to the else branch, which shows the message view with a null
        // message. For example, UPDATE_GUEST_LISTS with currentOperation 3 and totalOperations 10
        // shows the bar at 3 of 10.
        when (syncOperationData?.operationType) {
            SyncOperationType.SYNC_END -> {
                val view = showProgressMessageViewComponent()
                view?.updateImage(R.raw.finalizing)
                view?.updateMessage(syncOperationData.message)
                // Keep the final message visible briefly before closing. The timer's thread hands the
                // dismissal to the main thread; it closes the dialog even if the screen was left
                // (its state saved) meanwhile, unless this fragment was removed with its screen.
                val timer = Timer()
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread { if (isAdded) dismissAllowingStateLoss() }
                    }
                }
                // The delay is 500 ms.
                timer.schedule(task, 500)
            }

            SyncOperationType.UPDATE_GUEST_LISTS -> {
                val view = showProgressViewComponent()
                view?.updateProgress(syncOperationData.currentOperation, syncOperationData.totalOperations)
                view?.updateMessage(syncOperationData.message)
            }

            SyncOperationType.SYNC_ERROR -> {
                manageError(syncOperationData.errorResponse)
            }

            else -> {
                val view = showProgressMessageViewComponent()
                view?.updateMessage(syncOperationData?.message)
                // SAVE_EVENT_ANCHOR shows the finalizing animation; any other type keeps whatever
                // image the message view already has.
                when (syncOperationData?.operationType) {
                    SyncOperationType.SYNC_EVENT -> view?.updateImage(R.raw.loading)
                    SyncOperationType.SYNC_GUEST_LISTS -> view?.updateImage(R.raw.downloading_data)
                    SyncOperationType.SAVE_EVENT_ANCHOR,
                    SyncOperationType.SYNC_END -> view?.updateImage(R.raw.finalizing)
                    else -> {}
                }
            }
        }
    }

    /**
     * Reuses the container's first child when it is already a progress-bar view, so repeated
     * updates keep one view. Otherwise it clears the container and adds a new one. The generated
     * id is needed because ConstraintSet connects views by id. Returns null once the binding is
     * gone.
     */
    private fun showProgressViewComponent(): SyncProgressBarView? {
        binding?.clSyncProgress?.let { container ->
            val existingView = container.children.firstOrNull()
            if (existingView is SyncProgressBarView) {
                return existingView
            } else {
                container.removeAllViews()
                val newView = SyncProgressBarView(container.context).apply {
                    id = View.generateViewId()
                }
                container.addView(newView)
                applyConstraints(container, newView)
                return newView
            }
        }
        return null
    }

    /**
     * Same reuse-or-replace rule as showProgressViewComponent, for the message view.
     */
    private fun showProgressMessageViewComponent(): SyncProgressMessageView? {
        binding?.clSyncProgress?.let { container ->
            val existingView = container.children.firstOrNull()
            if (existingView is SyncProgressMessageView) {
                return existingView
            } else {
                container.removeAllViews()
                val newView = SyncProgressMessageView(container.context).apply {
                    id = View.generateViewId()
                }
                container.addView(newView)
                applyConstraints(container, newView)
                return newView
            }
        }
        return null
    }

    /**
     * The clone keeps the parent's existing constraints, then pins all four edges of the view to
     * the parent so it is centred within it.
     */
    private fun applyConstraints(parentLayout: ConstraintLayout, view: View) {
        val constraintSet = ConstraintSet().apply {
            clone(parentLayout)
            connect(view.id, ConstraintSet.TOP, parentLayout.id, ConstraintSet.TOP)
            connect(view.id, ConstraintSet.BOTTOM, parentLayout.id, ConstraintSet.BOTTOM)
            connect(view.id, ConstraintSet.START, parentLayout.id, ConstraintSet.START)
            connect(view.id, ConstraintSet.END, parentLayout.id, ConstraintSet.END)
        }
        constraintSet.applyTo(parentLayout)
    }

    private fun showEvents() {
        val intent = Intent(activity?.applicationContext, EventsActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing activities, leaving the events list as the
        // only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
    }

    /**
     * Unauthorized errors go straight to APIErrorManager. Any other error shows loading while the
     * view model deletes event data, then shows an alert once deletion reports back.
     */
    private fun manageError(response: APIException?) {
        if (APIErrorManager.isUnauthorizedError(response)) {
            APIErrorManager.manageAPIError(response, context)
        } else {
            showLoading()
            this.viewModel?.deleteEventData {
                hideLoading()
                showDialog(
                    context?.getString(R.string.something_went_wrong_title),
                    context?.getString(R.string.something_went_wrong_message),
                    context
                )
            }
        }
    }

    private fun showDialog(title: String?, message: String?, context: Context?) {
        // The deletion callback can arrive after the fragment has been removed, and building an
        // alert then would use a detached fragment.
        if (!isAdded)
            return

        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(it.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                showEvents()
            }
            builder.show()
        }
    }
}
