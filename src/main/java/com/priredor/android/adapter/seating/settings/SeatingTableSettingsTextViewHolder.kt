/*
 * Binds a setting edited as free text, applying the item's input rules to the field on every bind.
 * bind resets the field's filters to those captured at construction and sets the text. It then
 * adds a length cap and a letters-and-digits filter as the item asks, and picks a number or text
 * input type. A text watcher added once in from copies each change into the bound item and reports
 * it to the adapter listener.
 */
package com.priredor.android.adapter.seating.settings

import android.text.InputFilter
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewText

class SeatingTableSettingsTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val settingsName: TextView = view.findViewById(R.id.tvTableSettingName)
    private val tableSettingValue: TextInputEditText = view.findViewById(R.id.etTableSettingValue)
    /**
     * Filters present on the field when the holder is built, used as the clean base that each bind
     * rebuilds from.
     */
    private val baseFilters: Array<InputFilter> = tableSettingValue.filters

    private var itemViewText: SeatingTableSettingsViewText? = null
    /**
     * Rejects a whole insertion if any inserted character is not a Unicode letter or digit:
     * returning "" drops it and returning null keeps it unchanged, so pasting ab-c inserts
     * nothing.
     */
    private val specialCharactersFilters = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!source[i].isLetterOrDigit()) return@InputFilter ""
        }

        null
    }

    fun bind(item: SeatingTableSettingsViewText) {
        this.itemViewText = item

        this.settingsName.text = item.name
        // Filters from an earlier bind are dropped first, since setText runs the value through them.
        this.tableSettingValue.filters = baseFilters
        this.tableSettingValue.setText(item.value)

        val maxChars = this.itemViewText?.maxChars

        // A maxChars of 0 means no cap; with 10, LengthFilter truncates input past ten characters.
        if (maxChars != 0) {
            this.tableSettingValue.filters += InputFilter.LengthFilter(maxChars ?: 0)
        }

        val acceptSpecialCharacter =
            this.itemViewText?.acceptSpecialCharacters

        if (acceptSpecialCharacter == false) {
            this.tableSettingValue.filters += specialCharactersFilters
        }

        val acceptOnlyNumbers = this.itemViewText?.acceptOnlyNumbers

        // Both branches are set because the holder is recycled; without the else, a number-only
        // row reused for text would keep the numeric keyboard.
        if (acceptOnlyNumbers == true) {
            this.tableSettingValue.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            this.tableSettingValue.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener?
        ): SeatingTableSettingsTextViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.table_settings_text_view_item, parent, false)
            val viewHolder = SeatingTableSettingsTextViewHolder(view)

            viewHolder.tableSettingValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewHolder.itemViewText?.value = s.toString()

                    viewHolder.itemViewText?.let {
                        listener?.didUpdateSeatingTable(it.viewID, it)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty
                }
            })

            return viewHolder
        }
    }
}
