/*
 * A keypad of ten digit buttons and a delete button, with four placeholder sign views, all
 * inflated into this layout when it is built. Clicks go to the listener, and a digit press sends
 * that button's label text as the sign. The owner calls the animate methods to show entered
 * digits, a wrong entry or a reset. Placeholders are looked up by id on every call instead of
 * being kept.
 */
package com.priredor.android.view.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class PasscodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var listener: PasscodeViewListener? = null
    /**
     * The order here does not affect what is sent, because each click sends the button's own text.
     */
    private val passcodeButtonIds = arrayListOf(
        R.id.btPasscode1,
        R.id.btPasscode2,
        R.id.btPasscode3,
        R.id.btPasscode4,
        R.id.btPasscode5,
        R.id.btPasscode6,
        R.id.btPasscode7,
        R.id.btPasscode8,
        R.id.btPasscode9,
        R.id.btPasscode0
    )
    /**
     * The order matters: index 0 is the leftmost sign view that animatePlaceholderAtIndex uses.
     * There are four entries, so indices 0 to 3 are valid.
     */
    private val passCodeSignIds = arrayListOf(
        R.id.vFirstSign,
        R.id.vSecondSign,
        R.id.vThirdSign,
        R.id.vFourthSign
    )
    init {
        // Must come before the listener setup, which looks up the inflated buttons by id.
        inflate(context, R.layout.passcode_view, this)
        createListenerForNumberedButtons()
        createListenerForDeleteButton()
    }

    fun animatePlaceholdersTo(state: PasscodeSignState) {
        for (id in passCodeSignIds) {
            val view: PasscodeSignView = findViewById(id)
            view.animateState(state)
        }
    }

    fun animatePlaceholderAtIndex(index: Int, state: PasscodeSignState) {
        var id: Int?
        if (index < passCodeSignIds.size && index >= 0) {
            id = passCodeSignIds[index]
            val view: PasscodeSignView = findViewById(id)
            view.animateState(state)
        }
    }

    fun animateWrongPassword() {
        for (id in passCodeSignIds) {
            val view: PasscodeSignView = findViewById(id)
            // Each placeholder shows the error shape, then goes back to inactive when its own
            // animation ends.
            view.animateState(PasscodeSignState.ERROR) {
                view.setBackgroundResource(R.drawable.passcode_pin_shape_inactive)
            }
        }
    }

    private fun createListenerForDeleteButton() {
        val btPasscodeDelete: ImageButton =
            findViewById(R.id.btPasscodeDelete)
        btPasscodeDelete.setOnClickListener { listener?.selectedDeleteButton() }
    }

    private fun createListenerForNumberedButtons() {
        for (id in passcodeButtonIds) {
            val view: Button = findViewById(id)
            view.setOnClickListener { view1: View ->
                listener?.selectedPassCodeButton(
                    (view1 as Button).text.toString()
                )
            }
        }
    }
}
