/*
 * Builds a round table through the factory, the way the chart editor does, and checks seat labels
 * and blocked flags as the table's numbering and blocking settings change. The numbered helper
 * sets the sequence, direction and start on the view and then calls updateSeatLabels. Each test
 * reuses one table across its steps, so every step starts from the state the step before it left.
 */
package com.priredor.android.seating

import android.graphics.PointF
import androidx.test.core.app.ApplicationProvider
import com.priredor.android.factory.seating.SeatingMapItemsFactory
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.model.TableSeatDirection
import com.priredor.android.model.TableSeatSequence
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.kmm.SeatingMapItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The numbering and blocking rules a table's seats follow when the chart is edited. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatNumberingTest {

    /** A new round table as the chart editor creates it: six seats numbered 1 to 6. */
    private fun newRoundTable(): SeatingMapItemView =
        SeatingMapItemsFactory.createItemWithType(SeatingMapItemType.ROUND_TABLE.value, 1, PointF(0f, 0f), null,
            ApplicationProvider.getApplicationContext(), false)!!.createSeatingItemView()

    private fun SeatingMapItemView.labels() = seats.map { it.seatLabel }

    private fun SeatingMapItemView.numbered(sequence: TableSeatSequence, direction: TableSeatDirection, start: Int): List<String?> {
        seatSequence = sequence.value
        seatDirection = direction.value
        startSeatingNumber = start
        updateSeatLabels()
        return labels()
    }

    @Test
    fun seatsAreNumberedBySequenceDirectionAndStart() {
        val table = newRoundTable()
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), table.labels())
        // SEQUENTIAL RIGHT from 10 counts up by one, giving 10 to 15 across six seats.
        assertEquals(listOf("10", "11", "12", "13", "14", "15"), table.numbered(TableSeatSequence.SEQUENTIAL, TableSeatDirection.RIGHT, 10))
        // LEFT reverses the order, so the first seat gets the highest label, 6.
        assertEquals(listOf("6", "5", "4", "3", "2", "1"), table.numbered(TableSeatSequence.SEQUENTIAL, TableSeatDirection.LEFT, 1))
        // ALTERNATE steps by two: RIGHT from 1 gives 1, 3, … 11; LEFT from 2 gives the even labels
        // 2 to 12 in reverse seat order.
        assertEquals(listOf("1", "3", "5", "7", "9", "11"), table.numbered(TableSeatSequence.ALTERNATE, TableSeatDirection.RIGHT, 1))
        assertEquals(listOf("12", "10", "8", "6", "4", "2"), table.numbered(TableSeatSequence.ALTERNATE, TableSeatDirection.LEFT, 2))

        // A seat added to an alternately numbered table continues the numbering.
        table.numbered(TableSeatSequence.ALTERNATE, TableSeatDirection.RIGHT, 1)
        // The seventh seat is labelled 13, continuing the step of two from 11.
        table.addNewSeat()
        assertEquals(listOf("1", "3", "5", "7", "9", "11", "13"), table.labels())
    }

    @Test
    fun blockedSeatsFollowTheBlockingType() {
        val table = newRoundTable()
        table.blockedSeats = true
        table.blockedSeatsType = TableSeatBlockedType.ALTERNATE.value
        table.blockSeatsIfNeeded()
        // ALTERNATE blocks the seats at indexes 0, 2 and 4 of the six.
        assertEquals(listOf(true, false, true, false, true, false), table.seats.map { it.blocked })

        // Specific seats keep what was chosen one by one.
        table.unblockAllSeats()
        // With SPECIFIC, blockSeatsIfNeeded keeps the hand-set flag on index 4 and leaves every
        // other seat unblocked.
        table.seats[4].blocked = true
        table.blockedSeatsType = TableSeatBlockedType.SPECIFIC.value
        table.blockSeatsIfNeeded()
        assertEquals(listOf(false, false, false, false, true, false), table.seats.map { it.blocked })

        // ALL blocks every seat, whatever flags were set before.
        table.blockedSeatsType = TableSeatBlockedType.ALL.value
        table.blockSeatsIfNeeded()
        assertEquals(List(6) { true }, table.seats.map { it.blocked })
    }
}
