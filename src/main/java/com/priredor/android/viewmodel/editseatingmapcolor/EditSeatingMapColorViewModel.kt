/*
 * Turns each SeatingColors entry into a display row holding its localized name and hex value, and
 * marks as selected the entry whose hex equals seatingMapColor.
 */
package com.priredor.android.viewmodel.editseatingmapcolor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.model.SeatingColors

class EditSeatingMapColorViewModel(
    application: Application,
    var seatingMapColor: String?
) : AndroidViewModel(application) {

    private lateinit var mappedSeatingColors: List<EditSeatingMapColorView>

    /**
     * Rebuilt on every read, so a change to seatingMapColor shows on the next access, and each
     * read returns new row objects.
     */
    val seatingColors: List<EditSeatingMapColorView>
        get() {
            mapViews()
            return mappedSeatingColors
        }

    private fun mapViews() {
        mappedSeatingColors = SeatingColors.values().map {
            seatingColorToEditSeatingMapColorView(
                getApplication<Application>().getString(it.seatingColorResourceName),
                it.value,
                seatingMapColor
            )
        }
    }

    /**
     * The match is an exact, case-sensitive string compare, so a null or differently cased
     * selection marks no row.
     */
    private fun seatingColorToEditSeatingMapColorView(
        colorName: String,
        colorHex: String,
        selectedSeatingColor: String?
    ): EditSeatingMapColorView =
        EditSeatingMapColorView(
            colorName = colorName,
            colorHex = colorHex,
            isSelected = selectedSeatingColor == colorHex
        )

    data class EditSeatingMapColorView(
        var colorName: String?,
        var colorHex: String?,
        var isSelected: Boolean
    )
}
