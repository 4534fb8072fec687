/*
 * Builds the settings rows for one seating map table and writes the user's edits from those rows
 * back to that table view. getTableSettings asks SeatingTableSettingsViewFactory for one row per
 * SeatingTableSettingsViewID and keeps the list, so later calls return the same rows whatever
 * table they are given. updateTable picks the edited property by ID and casts the row to its
 * concrete type. For seat-affecting settings it flags the change and relabels the seats, then sets
 * the table's state and rebuilds it with setupTable. deleteTable only flags and hides the table.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.factory.seating.settings.SeatingTableSettingsView
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewDualChoice
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewFactory
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewSlider
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewText
import com.priredor.android.model.TableSeatDirection
import com.priredor.android.model.TableSeatSequence
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.SeatingMapItemViewState
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID

class SeatingTableSettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until the first getTableSettings call, after which it holds the rows built by
     * mapTableToTableSettingsViews.
     */
    private var tableSettingsViews: List<SeatingTableSettingsView>? = null

    // Settings views are built once, on first request
    fun getTableSettings(seatingMapItemView: SeatingMapItemView): List<SeatingTableSettingsView> {
        if (tableSettingsViews == null)
            mapTableToTableSettingsViews(seatingMapItemView)
        // The `!!` holds because mapTableToTableSettingsViews assigns the field unconditionally,
        // even to an empty list when the factory returns no rows.
        return tableSettingsViews!!
    }

    /**
     * The view is not removed from its parent: it is flagged DELETED and set to GONE so it takes
     * no layout space.
     */
    fun deleteTable(seatingMapItemView: SeatingMapItemView) {
        seatingMapItemView.tableState = SeatingMapItemViewState.DELETED
        seatingMapItemView.visibility = View.GONE
    }

    /**
     * Each ID expects one row class, so a row of another class throws ClassCastException. IDs
     * without a branch return early and leave the table's state and layout unchanged.
     */
    fun updateTable(itemType: SeatingTableSettingsViewID, view: SeatingTableSettingsView, seatingMapItemView: SeatingMapItemView) {
        when (itemType) {
            SeatingTableSettingsViewID.TABLE_LABEL -> {
                seatingMapItemView.itemLabel = (view as SeatingTableSettingsViewText).value
            }
            SeatingTableSettingsViewID.TABLE_NAME -> {
                seatingMapItemView.nameLabel = (view as SeatingTableSettingsViewText).value
            }
            SeatingTableSettingsViewID.ROTATION -> {
                seatingMapItemView.rotation = (view as SeatingTableSettingsViewSlider).value
            }
            SeatingTableSettingsViewID.START_SEATING_NUMBER -> {
                // Empty, null or non-numeric text falls back to 1: for example "12" gives 12, and
                // "abc" gives 1.
                val seatNumber = (view as SeatingTableSettingsViewText).value?.toIntOrNull() ?: 1
                seatingMapItemView.startSeatingNumber = seatNumber
                seatingMapItemView.seatsChanged = true
                seatingMapItemView.updateSeatLabels()
            }
            SeatingTableSettingsViewID.SEAT_SEQUENCE -> {
                // The first selected option wins. If none is selected, the table falls back to
                // sequential numbering.
                val sequence = (view as SeatingTableSettingsViewDualChoice).options.firstOrNull { it.isSelected }
                seatingMapItemView.seatSequence = sequence?.id ?: TableSeatSequence.SEQUENTIAL.value
                seatingMapItemView.seatsChanged = true
                seatingMapItemView.updateSeatLabels()
            }
            SeatingTableSettingsViewID.SEAT_DIRECTION -> {
                val direction = (view as SeatingTableSettingsViewDualChoice).options.firstOrNull { it.isSelected }
                // If no option is selected, the table falls back to RIGHT.
                seatingMapItemView.seatDirection = direction?.id ?: TableSeatDirection.RIGHT.value
                seatingMapItemView.seatsChanged = true
                seatingMapItemView.updateSeatLabels()
            }
            else -> return
        }

        // A newly inserted table keeps its INSERTED state until saved
        seatingMapItemView.tableState = if (seatingMapItemView.tableState == SeatingMapItemViewState.INSERTED) SeatingMapItemViewState.INSERTED else SeatingMapItemViewState.UPDATED
        // Runs after the state is set, for every handled ID.
        seatingMapItemView.setupTable()
    }

    /**
     * Visits the IDs in enum declaration order. The factory may return null for an ID, and such
     * IDs are skipped, so the list keeps enum order but can omit entries.
     */
    private fun mapTableToTableSettingsViews(seatingMapItemView: SeatingMapItemView) {
        val items = mutableListOf<SeatingTableSettingsView>()
        val viewFactory = SeatingTableSettingsViewFactory(getApplication(), seatingMapItemView)

        for (item in SeatingTableSettingsViewID.values()) {
            val settingsView = viewFactory.createView(item)
            settingsView?.let {
                items.add(it)
            }
        }

        tableSettingsViews = items
    }

}
