/*
 * A single bottom bar cell: it inflates an icon and label layout into itself, and configureItem
 * fills both from a drawable resource and a string.
 */
package com.priredor.android.view.events.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class EventBottomBarItem(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val tvIconName: TextView
    /**
     * Public so that EventBottomBar can set isSelected on it directly.
     */
    val ivBottomBarIcon: ImageView

    init {
        inflate(context, R.layout.event_bottom_bar_item, this)

        ivBottomBarIcon = findViewById(R.id.ivBottomBarIcon)
        tvIconName = findViewById(R.id.tvIconName)
    }

    fun configureItem(imageResource: Int, name: String) {
        ivBottomBarIcon.setImageResource(imageResource)
        tvIconName.text = name
    }
}
