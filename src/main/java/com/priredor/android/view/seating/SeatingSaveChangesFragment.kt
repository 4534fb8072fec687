/*
 * A dialog that offers to save or discard seating changes and reports the choice to a listener
 * given through newInstance. onCreateDialog removes the title and stops the dialog from closing on
 * an outside touch or the back key. onCreateView inflates the layout, sets the toolbar and wires
 * the buttons. Discarding takes two taps: the first swaps the discard button for a confirmation
 * button, and only that confirmation notifies the listener. showLoading and hideLoading toggle the
 * loading view, and they need onCreateView to have run, because rootView is set there.
 */
package com.priredor.android.view.seating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import com.priredor.android.R
import com.priredor.android.view.GenericLoadingView
import java.util.Locale

class SeatingSaveChangesFragment : AppCompatDialogFragment() {

    private lateinit var rootView: View
    /**
     * This is set only by newInstance; while it is null, taps on save and on discard confirmation
     * do nothing.
     */
    private var listener: SeatingSaveChangesFragmentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With isCancelable false, the back key does not close the dialog either, so only
            // Cancel or the listener can end it.
            this@SeatingSaveChangesFragment.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.seating_save_changes_fragment, container, false)
        setupToolBar()
        setupActions()
        return rootView
    }

    /**
     * Calling this before onCreateView throws, because rootView is still uninitialized.
     */
    fun showLoading() {
        rootView.findViewById<GenericLoadingView>(R.id.vLoading)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        rootView.findViewById<GenericLoadingView>(R.id.vLoading)?.visibility = View.GONE
    }

    private fun setupToolBar() {
        rootView.findViewById<Toolbar>(R.id.tbSeatingSaveChanges)?.apply {
            findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.save_changes).toUpperCase(Locale.getDefault())
            findViewById<TextView>(R.id.tvLeft).also {
                it.text = getString(R.string.cancel_button)
                // Cancel closes the dialog without notifying the listener.
                it.setOnClickListener { dismiss() }
            }
        }
    }

    private fun setupActions() {
        rootView.findViewById<Button>(R.id.btSaveChanges).setOnClickListener {
            listener?.didSaveChanges()
        }
        rootView.findViewById<Button>(R.id.btDiscardChanges).setOnClickListener {
            // The discard button becomes INVISIBLE rather than GONE, so it still keeps its space
            // in the layout.
            it.visibility = View.INVISIBLE
            rootView.findViewById<Button>(R.id.btDiscardChangesConfirmation).visibility =
                View.VISIBLE
        }
        rootView.findViewById<Button>(R.id.btDiscardChangesConfirmation).setOnClickListener {
            listener?.didDiscardChanges()
        }
    }

    companion object {

        fun newInstance(
            listener: SeatingSaveChangesFragmentListener
        ): SeatingSaveChangesFragment {
            return SeatingSaveChangesFragment().also {
                it.listener = listener
                // Arguments are an empty Bundle; the listener is not stored in it.
                it.arguments = Bundle()
            }
        }
    }

    interface SeatingSaveChangesFragmentListener {

        fun didSaveChanges()
        fun didDiscardChanges()
    }
}
