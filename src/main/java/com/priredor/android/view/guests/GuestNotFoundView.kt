/*
 * Inflates a not-found message view and underlines the whole text of its try-search label once, at
 * construction.
 */
package com.priredor.android.view.guests

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class GuestNotFoundView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val trySearchTextView: TextView

    init {
        inflate(context, R.layout.guest_not_found_view, this)
        trySearchTextView = findViewById(R.id.tvTrySearch)
        underlineTrySearchTextView()
    }

    private fun underlineTrySearchTextView() {
        // The span runs from index 0 to the text's length, so the full label is underlined. Text
        // set later replaces this string and loses the underline.
        val spannableString = SpannableString(trySearchTextView.text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        trySearchTextView.text = spannableString
    }

}
