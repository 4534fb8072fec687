/*
 * Shows a three-value number picker for a guest's status, preselected from the status string
 * passed in when the fragment is created, and reports the chosen label to a listener.
 * `newInstance` puts the status in the arguments bundle. `onCreateView` reads it back, finds a
 * listener if none was set, and then builds the picker. A picker change is reported only if it is
 * still the current value 500 ms later. Tapping the dismiss view reports whatever status is
 * currently held.
 */
package com.priredor.android.view.editgueststatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.priredor.android.R

class EditGuestStatusFragment: Fragment() {

    /**
     * Holds the picker's label text and stays null if no status was passed. Each settled pick
     * updates it, so a later dismiss reports the latest choice.
     */
    private var status: String? = null
    private var listener: EditGuestStatusFragmentAdapter? = null

    private lateinit var rootView: View
    private lateinit var statusPicker: NumberPicker

    interface EditGuestStatusFragmentAdapter {
        fun onSelectGuestStatus(status: String)
    }

    companion object {
        private const val GUEST_STATUS = "GUEST_STATUS"

        fun newInstance(guestStatus: String?, listener: EditGuestStatusFragmentAdapter): EditGuestStatusFragment {
            val fragment = EditGuestStatusFragment()
            // The listener is kept only on this instance, not in the arguments bundle, so a
            // fragment the system re-creates looks it up again from its parent fragment or activity.
            fragment.listener = listener
            fragment.arguments = bundleOf(GUEST_STATUS to guestStatus)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.edit_guest_status_fragment, container, false)

        arguments?.let {
            status = it.getString(GUEST_STATUS)
        }

        if (listener == null) {
            // The parent fragment is tried before the activity. If neither implements the
            // interface, the listener stays null and every report is dropped.
            listener = parentFragment as? EditGuestStatusFragmentAdapter
                ?: activity as? EditGuestStatusFragmentAdapter
        }

        setupPickerView()

        return rootView
    }

    private fun setupPickerView() {

        statusPicker = rootView.findViewById(R.id.npStatus)
        statusPicker.apply {
            minValue = 0
            maxValue = 2
            displayedValues = arrayOf(
                "Unconfirmed",
                "Confirmed",
                "Declined"
            )
        }

        // A status that is null or differs from these exact labels, including in case, matches no
        // branch. The picker then stays at value 0, "Unconfirmed", while `status` keeps the
        // original string for the dismiss tap.
        when (status) {
            "Unconfirmed" -> statusPicker.value = 0
            "Confirmed" -> statusPicker.value = 1
            "Declined" -> statusPicker.value = 2
        }

        // Report the new value only if the picker has settled on it after the delay
        statusPicker.setOnValueChangedListener { picker, _, newVal ->
            val handler = Handler(Looper.getMainLooper())
            val delay: Long = 500
            handler.postDelayed({
                // For example, a scroll from 0 through 1 to 2 queues one check with `newVal` 1 and
                // one with 2. By the time the first check runs the picker reads 2, so only
                // "Declined" is reported.
                if (newVal == picker.value) {
                    // `newVal` indexes `displayedValues` directly, which holds only because
                    // `minValue` is 0.
                    status = picker.displayedValues[newVal]
                    status?.let { listener?.onSelectGuestStatus(it)  }
                }
            }, delay)
        }

        // The dismiss tap reports the held status even if it never changed, and reports nothing
        // when it is null.
        rootView.findViewById<View>(R.id.vDismissView).setOnClickListener {

            status?.let {
                listener?.onSelectGuestStatus(it)
            }
        }
    }
}
