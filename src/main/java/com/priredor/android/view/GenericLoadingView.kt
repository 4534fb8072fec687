/*
 * Is a loading indicator that inflates its progress layout into itself. showLoading and
 * hideLoading only toggle visibility, and hiding uses GONE so the view takes no layout space.
 */
package com.priredor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class GenericLoadingView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflate(context, R.layout.generic_progress_bar, this)
    }

    fun showLoading() {
        visibility = View.VISIBLE
    }

    fun hideLoading() {
        visibility = View.GONE
    }
}
