/*
 * Compound view that inflates the a_table_name layout into itself and exposes its label and name
 * text views only through setupTableName and setTextColor.
 */
package com.priredor.android.view.seating

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class TableNameView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val tableNameTextView: TextView
    private val tableLabelTextView: TextView

    init {
        inflate(context, R.layout.a_table_name, this)
        tableLabelTextView = findViewById(R.id.tvTableLabel)
        tableNameTextView = findViewById(R.id.tvTableName)
    }

    fun setupTableName(tableLabel: String?, tableName: String?) {
        tableLabelTextView.text = tableLabel
        tableNameTextView.text = tableName
    }

    /**
     * The value is passed straight to TextView.setTextColor, so it must be a colour int, not a
     * resource id.
     */
    fun setTextColor(colorId: Int) {
        tableNameTextView.setTextColor(colorId)
        tableLabelTextView.setTextColor(colorId)
    }
}
