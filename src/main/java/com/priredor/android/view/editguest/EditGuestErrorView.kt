/*
 * Shows error strings in one text view inflated from a layout; init must inflate the layout before
 * binding errorTextView, and setErrorMessage then fills that view with the errors one per line.
 */
package com.priredor.android.view.editguest

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R
import com.priredor.android.utils.removeLastCharacter

class EditGuestErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    private val errorTextView: TextView

    fun setErrorMessage(errors: List<String>) {
        var error = ""
        for (e in errors) {
            error = "$error$e\n"
        }
        // The loop turns ["a","b"] into "a\nb\n", leaving one trailing newline that goes to
        // removeLastCharacter; an empty list skips this and blanks the text.
        if (error.isNotEmpty()){
            error = error.removeLastCharacter("\n")
        }
        errorTextView.text = error
    }

    init {
        inflate(context, R.layout.edit_guest_error_view, this)
        errorTextView = findViewById(R.id.tvError)
    }
}
