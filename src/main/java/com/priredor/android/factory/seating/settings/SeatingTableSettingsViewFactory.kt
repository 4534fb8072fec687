/*
 * Builds the settings rows for one seating map item. createView is called with a settings ID and
 * returns either null, meaning that setting is hidden for the item's type, or a row model. The
 * row's subtype (text, choice, dual choice, slider or delete) depends on the ID, and the row is
 * filled with the item's current label, name, rotation, start number, seat sequence or seat
 * direction.
 */
package com.priredor.android.factory.seating.settings

import android.content.Context
import com.priredor.android.R
import com.priredor.android.model.TableSeatDirection
import com.priredor.android.model.TableSeatSequence
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID.*
import com.priredor.kmm.SeatingMapItemType

/**
 * Both the context, used for localized row names, and the item, whose values fill the rows, are
 * fixed for the factory's lifetime, so rows for another item need a new factory.
 */
class SeatingTableSettingsViewFactory(
    private val context: Context,
    private val seatingMapItemView: SeatingMapItemView,
) {
    /**
     * The when below has no else branch, so it covers every ID, and null comes only from the two
     * type checks. The focal point check uses < and >, which compare enum declaration order, so
     * reordering SeatingTableSettingsViewID changes which settings a focal point gets.
     */
    fun createView(type: SeatingTableSettingsViewID): SeatingTableSettingsView? {
        // Focal points only offer the name and delete settings
        if (
            seatingMapItemView.tableType == SeatingMapItemType.FOCAL_POINT.value &&
            (type < TABLE_NAME || (type > TABLE_NAME && type < DELETE_TABLE))
        ){
            return null
        }
        // Seating blocks get every setting except the table name field.
        if (seatingMapItemView.tableType == SeatingMapItemType.SEATING_BLOCK.value && type == TABLE_NAME){
            return null
        }
        return when(type){
            // The label allows at most 3 characters and rejects special characters, but it is not
            // limited to digits.
            TABLE_LABEL -> SeatingTableSettingsViewText(
                viewID = TABLE_LABEL,
                name = context.getString(R.string.table_settings_table_label),
                value = seatingMapItemView.itemLabel,
                acceptOnlyNumbers = false,
                acceptSpecialCharacters = false,
                maxChars = 3
            )

            // Uses the text row's default rules, so special characters are accepted and maxChars
            // stays 0; the value is nameLabel as it stands.
            TABLE_NAME -> SeatingTableSettingsViewText(
                viewID = TABLE_NAME,
                name = context.getString(R.string.table_settings_table_name),
                value = seatingMapItemView.nameLabel
            )

            SEATS -> SeatingTableSettingsViewChoice(
                viewID = SEATS,
                name = context.getString(R.string.table_settings_seats)
            )

            BLOCKED_SEATS -> SeatingTableSettingsViewChoice(
                viewID = BLOCKED_SEATS,
                name = context.getString(R.string.table_settings_blocked_seats)
            )

            // The slider starts at the item's current Float rotation, and the row keeps it in a
            // mutable field.
            ROTATION -> SeatingTableSettingsViewSlider(
                viewID = ROTATION,
                name = context.getString(R.string.table_settings_rotation),
                value = seatingMapItemView.rotation
            )

            // The start number is shown as text, so for example 1 becomes "1", and input is
            // limited to digits.
            START_SEATING_NUMBER -> SeatingTableSettingsViewText(
                viewID = START_SEATING_NUMBER,
                name = context.getString(R.string.table_settings_start_seating_number),
                value = seatingMapItemView.startSeatingNumber.toString(),
                acceptOnlyNumbers = true,
                acceptSpecialCharacters = false
            )

            // An option is selected only if its id equals the item's current seatSequence, so a
            // value matching neither option leaves both unselected.
            SEAT_SEQUENCE -> SeatingTableSettingsViewDualChoice(
                viewID = SEAT_SEQUENCE,
                name = context.getString(R.string.table_settings_seat_sequence),
                options = listOf(
                    DualChoice(
                        id = TableSeatSequence.SEQUENTIAL.value,
                        name = context.getString(R.string.table_settings_seat_sequence_sequential),
                        isSelected = seatingMapItemView.seatSequence == TableSeatSequence.SEQUENTIAL.value
                    ),
                    DualChoice(
                        id = TableSeatSequence.ALTERNATE.value,
                        name = context.getString(R.string.table_settings_seat_sequence_alternate),
                        isSelected = seatingMapItemView.seatSequence == TableSeatSequence.ALTERNATE.value
                    )
                )
            )

            // Same scheme as seat sequence, keyed on seatDirection, with right listed before left.
            SEAT_DIRECTION -> SeatingTableSettingsViewDualChoice(
                viewID = SEAT_DIRECTION,
                name = context.getString(R.string.table_settings_seat_direction),
                options = listOf(
                    DualChoice(
                        id = TableSeatDirection.RIGHT.value,
                        name = context.getString(R.string.table_settings_seat_direction_right),
                        isSelected = seatingMapItemView.seatDirection == TableSeatDirection.RIGHT.value
                    ),
                    DualChoice(
                        id = TableSeatDirection.LEFT.value,
                        name = context.getString(R.string.table_settings_seat_direction_left),
                        isSelected = seatingMapItemView.seatDirection == TableSeatDirection.LEFT.value
                    )
                )
            )

            // The delete row is built without reading the item.
            DELETE_TABLE -> DeleteTableView()
        }
    }
}
