/*
 * Shows a tappable title with a countdown line and tells a listener when the user taps it or when
 * twenty seconds pass. configureButton stores the description, shows it with 20 seconds and starts
 * the timer. Each tick then rewrites the countdown line from that stored description. The owner
 * can stop the countdown with cancelTimer or start it over with restartTimer.
 */
package com.priredor.android.view.kioskmode

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class AutoDismissButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var titleTextView: TextView
    private var descriptionTextView: TextView? = null
    private var descriptionText = ""
    /**
     * Runs 20000 ms with a tick about every 1000 ms; the 20 that configureButton shows before the
     * first tick matches this length.
     */
    private val timer = object : CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            descriptionTextView?.let {
                // Integer division truncates, so 19600 ms left shows as 19.
                it.text = resources.getString(
                    R.string.kiosk_mode_auto_dismiss_button_placeholder,
                    descriptionText,
                    millisUntilFinished / 1000,
                    "s"
                )
            }
        }
        override fun onFinish() {
            listener?.endedAutoDismissTime()
        }
    }


    var listener: AutoDismissButtonListener? = null


    init {
        inflate(context, R.layout.auto_dismiss_button, this)
        titleTextView = findViewById(R.id.tvAutoDismissTitle)
        descriptionTextView = findViewById(R.id.tvAutoDismissTime)
        descriptionText = ""

        // Cancelling before notifying keeps the same countdown from also reaching onFinish and
        // calling the listener a second time.
        setOnClickListener {
            timer.cancel()
            listener?.endedAutoDismissTime()
        }
    }


    fun configureButton(title: String, description: String) {
        titleTextView.text = title
        descriptionText = description
        descriptionTextView?.let {
            it.text = resources.getString(
                R.string.kiosk_mode_auto_dismiss_button_placeholder,
                descriptionText,
                20,
                "s"
            )
        }

        restartTimer()
    }

    fun cancelTimer() {
        timer.cancel()
    }

    fun restartTimer() {
        // Cancelling first means a call during a running countdown begins a fresh 20-second wait.
        timer.cancel()
        timer.start()
    }
}
