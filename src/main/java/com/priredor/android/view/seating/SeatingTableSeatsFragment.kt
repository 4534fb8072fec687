/*
 * Lets the user change how many seats a seating-map table has while keeping its seated guests in
 * place. newInstance stores the table in the fragment arguments. onCreateView inflates the layout,
 * wires the back button and adds one of three seat-count editors chosen by tableType; each editor
 * reports changes back through the listener methods. Each callback collects the guests by their
 * first seats, adds seats when growing, writes the new counts, reseats guests, removes trailing
 * seats when shrinking, sets seatsChanged and redraws. The seats list of seatingMapItemView is the
 * shared state: a guest is found through the seat that holds it with isFirstSeat set, and blocked
 * seats are skipped whenever a party is placed.
 */
package com.priredor.android.view.seating

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.priredor.android.R
import com.priredor.android.model.Guest
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.halfmoon.HalfMoonTableView
import com.priredor.android.view.seating.tables.rectangle.RectangleTableView
import com.priredor.android.view.seating.tables.round.RoundTableView
import com.priredor.android.view.seating.tables.seatingblock.SeatingBlockTableView
import com.priredor.android.view.seating.views.edit.seats.AllSeatsView
import com.priredor.android.view.seating.views.edit.seats.HorizontalAndVerticalSeatsView
import com.priredor.android.view.seating.views.edit.seats.SeatsView
import com.priredor.kmm.SeatingMapItemType

/**
 * Implements all three editor listener interfaces; each callback casts seatingMapItemView to the
 * table class whose editor setupTableSeats adds for that table type.
 */
class SeatingTableSeatsFragment : Fragment(), SeatsView.SeatsViewListener, HorizontalAndVerticalSeatsView.HorizontalAndVerticalSeatsViewListener, AllSeatsView.AllSeatsViewListener {

    /**
     * Set in onCreateView before setupToolBar and setupTableSeats run, since both look up views
     * inside it.
     */
    private lateinit var rootView: View
    /**
     * Assigned in setupTableSeats from the arguments; every callback and helper reads and edits
     * its seats list.
     */
    private lateinit var seatingMapItemView: SeatingMapItemView

    companion object {
        /**
         * Bundle key under which newInstance stores the table and setupTableSeats reads it back.
         */
        private const val SEATING_MAP_VIEW = "SEATING_MAP_VIEW"
        fun newInstance(seatingMapItemView: SeatingMapItemView): SeatingTableSeatsFragment {
            val bundle = Bundle()
            // putSerializable requires SeatingMapItemView to be Serializable; keeping the table in
            // the arguments lets the fragment read it again when the system re-creates the
            // fragment.
            bundle.putSerializable(SEATING_MAP_VIEW, seatingMapItemView)
            val fragment = SeatingTableSeatsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.table_seats_fragment, container, false)
        setupToolBar()
        // Runs after inflation because it adds the editor into the flTableSeats frame of rootView.
        setupTableSeats()
        return rootView
    }

    /**
     * Handles round and half-moon tables; any other table type returns before anything changes.
     * Example: going from 8 to 6 seats collects guests over the old 8 seats, sets numberOfSeats to
     * 6, reseats them, then removes the last 2 seats.
     */
    override fun didChangeNumberOfSeats(numberOfSeats: Int) {
        val currentNumberOfSeats = when (seatingMapItemView) {
            is RoundTableView -> {
                (seatingMapItemView as RoundTableView).numberOfSeats
            }
            is HalfMoonTableView -> {
                (seatingMapItemView as HalfMoonTableView).numberOfSeats
            }
            else -> return
        }

        // Exactly one of these ends up true, and reseatGuests picks its branch from them.
        var increasedSeats = false
        var decreasedSeats = false
        when {
            // Growing adds a single seat, whatever the difference between the two counts.
            numberOfSeats >= currentNumberOfSeats -> {
                increasedSeats = true
                seatingMapItemView.addNewSeat()
            }
            else -> {
                decreasedSeats = true
            }
        }

        // Scans only the first currentNumberOfSeats seats, so the seat just added is left out.
        // This must run before any seats are removed, because guests are found through the seats
        // they hold.
        val seatedGuests = seatingMapItemView.getSeatedGuests(currentNumberOfSeats)

        when (seatingMapItemView) {
            is RoundTableView -> {
                (seatingMapItemView as RoundTableView).numberOfSeats = numberOfSeats
            }
            is HalfMoonTableView -> {
                (seatingMapItemView as HalfMoonTableView).numberOfSeats = numberOfSeats
            }
            else -> return
        }

        // reseatGuests reads seatedGuests.last(), so it is called only when at least one guest was
        // found.
        if (seatedGuests.isNotEmpty()) {
            reseatGuests(seatedGuests, increasedSeats = increasedSeats, decreasedSeats = decreasedSeats)
        }

        // Removal waits until after reseatGuests, whose index lookups need each guest's first seat
        // to still be in the list.
        if (decreasedSeats) {
            val numberOfUnseats = currentNumberOfSeats - numberOfSeats
            for (i in 0 until numberOfUnseats) {
                // Removes from the end; for 8 to 6 this loop runs twice.
                seatingMapItemView.seats.remove(seatingMapItemView.seats.last())
            }
        }

        seatingMapItemView.seatsChanged = true

        reloadTable()
    }
    /**
     * Seating-block rows: each call grows or shrinks the seats list by one full row of
     * numberOfColumns seats. Example: with 4 columns, going from 3 to 4 rows adds 4 seats, and
     * going back removes the last 4.
     */
    override fun didChangeNumberOfVerticalSeats(numberOfSeats: Int) {
        val seatingBlock = seatingMapItemView as SeatingBlockTableView
        val currentNumberOfVerticalSeats = seatingBlock.numberOfRows

        var increasedSeats = false
        var decreasedSeats = false
        when {
            numberOfSeats >= currentNumberOfVerticalSeats -> {
                increasedSeats = true
                for (i in 0 until seatingBlock.numberOfColumns) {
                    seatingBlock.addNewSeat()
                }
            }
            else -> {
                decreasedSeats = true
            }
        }

        // Unlike the round-table case, this scan covers totalSeatsNumber seats; it still runs
        // before numberOfRows is written.
        val seatedGuests = seatingMapItemView.getSeatedGuests(seatingMapItemView.totalSeatsNumber)

        seatingBlock.numberOfRows = numberOfSeats

        if (seatedGuests.isNotEmpty()) {
            reseatGuests(seatedGuests, increasedSeats = increasedSeats, decreasedSeats = decreasedSeats)
        }

        if (decreasedSeats) {
            // Removes exactly one row's worth of seats, however far numberOfSeats dropped.
            for (i in 0 until seatingBlock.numberOfColumns) {
                seatingMapItemView.seats.remove(seatingMapItemView.seats.last())
            }
        }

        seatingMapItemView.seatsChanged = true

        reloadTable()
    }

    /**
     * Same flow as the row change with the roles swapped: a column change adds or removes
     * numberOfRows seats. Example: with 3 rows, going from 5 to 6 columns adds 3 seats.
     */
    override fun didChangeNumberOfHorizontalSeats(numberOfSeats: Int) {
        val seatingBlock = seatingMapItemView as SeatingBlockTableView
        val currentNumberOfSeats = seatingBlock.numberOfColumns

        var increasedSeats = false
        var decreasedSeats = false
        when {
            numberOfSeats >= currentNumberOfSeats -> {
                increasedSeats = true
                for (i in 0 until seatingBlock.numberOfRows) {
                    seatingBlock.addNewSeat()
                }
            }
            else -> {
                decreasedSeats = true
            }
        }

        val seatedGuests = seatingMapItemView.getSeatedGuests(seatingMapItemView.totalSeatsNumber)

        seatingBlock.numberOfColumns = numberOfSeats

        if (seatedGuests.isNotEmpty()) {
            reseatGuests(seatedGuests, increasedSeats = increasedSeats, decreasedSeats = decreasedSeats)
        }

        if (decreasedSeats) {
            for (i in 0 until seatingBlock.numberOfRows) {
                seatingMapItemView.seats.remove(seatingMapItemView.seats.last())
            }
        }

        seatingMapItemView.seatsChanged = true

        reloadTable()
    }

    /**
     * Rectangle tables report all four side counts at once, together with the two lock states.
     */
    override fun didChangeNumberOf(topSeats: Int, bottomSeats: Int, leftSeats: Int, rightSeats: Int, horizontalSeatsLocked: Boolean, verticalSeatsLocked: Boolean) {
        val rectangleTable = seatingMapItemView as RectangleTableView

        val currentVerticalSeatStates = mapOf(
            "top" to rectangleTable.numberOfTopSeats,
            "bottom" to rectangleTable.numberOfBottomSeats)

        val currentHorizontalSeatStates = mapOf(
            "left" to rectangleTable.numberOfLeftSeats,
            "right" to rectangleTable.numberOfRightSeats
        )

        // True when top or bottom changed, the two are now equal, and horizontalSeatsLocked is
        // set. shouldUpdateHorizontal is the same test for left and right under
        // verticalSeatsLocked. Example: locked top and bottom going from 3 and 3 to 4 and 4 gives
        // true, so numberOfUpdates is 2.
        val shouldUpdateVertical = ((currentVerticalSeatStates["top"] != topSeats) || (currentVerticalSeatStates["bottom"] != bottomSeats)) && (topSeats == bottomSeats) && horizontalSeatsLocked
        val shouldUpdateHorizontal = ((currentHorizontalSeatStates["right"] != rightSeats) || (currentHorizontalSeatStates["left"] != leftSeats)) &&
                rightSeats == leftSeats && verticalSeatsLocked

        // Locked sides change in pairs, so two seats are added or removed at once
        val numberOfUpdates = when {
            shouldUpdateVertical || shouldUpdateHorizontal -> {
                2
            }
            else -> {
                1
            }
        }

        // Both branches below overwrite both flags, so this initial true for increasedSeats never
        // survives.
        var increasedSeats = true
        var decreasedSeats = false
        when {
            // Growing requires all four sides to be at or above their current counts; if any side
            // shrinks, even while another grows, the decrease branch is taken.
            topSeats >= rectangleTable.numberOfTopSeats && bottomSeats >= rectangleTable.numberOfBottomSeats && leftSeats >= rectangleTable.numberOfLeftSeats && rightSeats >= rectangleTable.numberOfRightSeats -> {
                increasedSeats = true
                decreasedSeats = false
                for (i in 0 until numberOfUpdates) {
                    rectangleTable.addNewSeat()
                }
            }
            else -> {
                decreasedSeats = true
                increasedSeats = false
            }
        }

        // Collected before the four counts are written, as in the other callbacks.
        val seatedGuests = seatingMapItemView.getSeatedGuests(seatingMapItemView.totalSeatsNumber)

        rectangleTable.numberOfTopSeats = topSeats
        rectangleTable.numberOfBottomSeats = bottomSeats
        rectangleTable.numberOfLeftSeats = leftSeats
        rectangleTable.numberOfRightSeats= rightSeats

        if (seatedGuests.isNotEmpty()) {
            reseatGuests(seatedGuests, increasedSeats = increasedSeats, decreasedSeats = decreasedSeats)
        }

        if (decreasedSeats) {
            // Removes numberOfUpdates seats from the end: 2 when a locked pair shrank, otherwise
            // 1.
            for (i in 0 until numberOfUpdates) {
                seatingMapItemView.seats.remove(seatingMapItemView.seats.last())
            }
        }

        seatingMapItemView.seatsChanged = true

        reloadTable()
    }

    /**
     * Only runs when tbTableSeats exists; the back button pops this fragment off the parent
     * fragment manager's back stack.
     */
    private fun setupToolBar() {
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbTableSeats)
        toolbar?.let { toolbar ->
            val titleTextView = toolbar.findViewById<TextView>(R.id.tvTitle)
            titleTextView.text = resources.getString(R.string.table_seats)

            val backButton = toolbar.findViewById<TextView>(R.id.tvLeft)
            backButton.text = resources.getString(R.string.back_button)
            backButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Reads the table from the arguments, stores it in the field and adds the matching editor to
     * flTableSeats. If the arguments are missing, the value is not a SeatingMapItemView, or no
     * context is attached, the frame stays empty.
     */
    private fun setupTableSeats() {
        val frameLayout = rootView.findViewById<FrameLayout>(R.id.flTableSeats)

        arguments?.let { bundle ->
            val seatingMapItemView = when {
                // API 33 and later use the typed getSerializable overload; older versions only
                // have the untyped one, whose result the as? cast checks.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable(SEATING_MAP_VIEW, SeatingMapItemView::class.java)
                else -> bundle.getSerializable(SEATING_MAP_VIEW)
            } as? SeatingMapItemView ?: return
            // The this qualifier is needed because the local val shadows the field.
            this.seatingMapItemView = seatingMapItemView
            // Each editor view takes a Context as its last constructor argument.
            context?.let {
                // The branch follows tableType, not the runtime class. Each as statement below
                // throws ClassCastException if the two disagree; otherwise it smart casts the
                // local so the type-specific counts can be read.
                when (seatingMapItemView.tableType) {
                    SeatingMapItemType.RECTANGLE_TABLE.value -> {
                        seatingMapItemView as RectangleTableView
                        frameLayout.addView(AllSeatsView(
                                                numberOfTopSeats = seatingMapItemView.numberOfTopSeats,
                                                numberOfBottomSeats = seatingMapItemView.numberOfBottomSeats,
                                                numberOfLeftSeats = seatingMapItemView.numberOfLeftSeats,
                                                numberOfRightSeats = seatingMapItemView.numberOfRightSeats,
                                                this,
                                                it))
                    }
                    SeatingMapItemType.SEATING_BLOCK.value -> {
                        seatingMapItemView as SeatingBlockTableView
                        frameLayout.addView(HorizontalAndVerticalSeatsView(
                            horizontalSeats = seatingMapItemView.numberOfColumns,
                            verticalSeats = seatingMapItemView.numberOfRows,
                            this,
                            it))
                    }
                    SeatingMapItemType.ROUND_TABLE.value, SeatingMapItemType.HALF_MOON_TABLE.value -> {
                        // Round and half-moon editors start from seats.size rather than from
                        // numberOfSeats.
                        frameLayout.addView(SeatsView(seatingMapItemView.seats.size, this, it))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns each seated guest once, in seat order, taken from the seat marked isFirstSeat.
     * Example: seats A (first), A, B (first), B give [A, B]. Indices 0 until currentNumberOfSeats
     * must exist in seats.
     */
    private fun SeatingMapItemView.getSeatedGuests(currentNumberOfSeats: Int): List<Guest> {
        val seatedGuests = mutableListOf<Guest>()
        var oldGuest: Guest? = null
        for (i in 0 until currentNumberOfSeats) {
            var guest = seats[i].guest
            if (guest != null) {
                // A seat that holds a guest without being that guest's first seat is treated as
                // empty, which resets oldGuest to null.
                if (!seats[i].isFirstSeat) {
                    guest = null
                }
            }

            // A guest equal to the one found at the last non-blocked seat is not added again.
            if (guest != oldGuest && guest != null) {
                seats[i].guest = guest
                seatedGuests.add(guest)
            }

            // Blocked seats leave oldGuest unchanged, so a guest found just before a blocked seat
            // is still compared against after it.
            if (!seats[i].blocked) {
                oldGuest = guest
            }
        }
        return seatedGuests.toList()
    }

    /**
     * Requires seatedGuests to be non-empty, because last() throws otherwise. When growing, every
     * guest keeps its current first-seat index. When shrinking, the method either clears the table
     * if the parties no longer fit, leaves it alone if the last guest still fits, or moves the
     * overflowing guests toward the front with seatGuestRecursive.
     */
    private fun reseatGuests(seatedGuests: List<Guest>, increasedSeats: Boolean, decreasedSeats: Boolean) {
        val lastGuest = seatedGuests.last()
        when {
            increasedSeats -> {
                Log.d(this::class.java.name, "Increased Seats. Reseat the old guests on the same seat index...")
                for (guest in seatedGuests) {
                    val seatViewIndex = guest.getSeatViewIndexOfGuest()
                    seatGuest(guest = guest, seatIndex = seatViewIndex)
                    // Stops at the first guest equal to the last one in the list.
                    if (guest == lastGuest) {
                        break
                    }
                }
            }

            decreasedSeats -> {
                var unseatedGuests = 0
                for (guest in seatedGuests) {
                    // Sums party sizes, since each guest takes totalGuests seats.
                    unseatedGuests += guest.totalGuests
                }

                val freeSeatsInFrontOfFirstPosition = freeSeatsInFrontOfPosition(0)
                // Example: parties of 3 and 4 need 7 seats; with only 6 unblocked seats from index
                // 0, everyone is unseated.
                if (unseatedGuests > freeSeatsInFrontOfFirstPosition) {
                    Log.d(this::class.java.name, "We have too many guests, just unseat them all...")
                    // Clearing both guest and isFirstSeat keeps later first-seat lookups from
                    // finding stale guests.
                    for (seatView in seatingMapItemView.seats) {
                        seatView.guest = null
                        seatView.isFirstSeat = false
                    }
                    seatingMapItemView.setupTable()
                } else {
                    val currentLastGuest = seatedGuests.last()
                    val oldLastGuestSeatIndex = currentLastGuest.getSeatViewIndexOfGuest()
                    val freeSeatsInFrontOfLastPosition = freeSeatsInFrontOfPosition(oldLastGuestSeatIndex)
                    // Guests are in seat order, so when the last one still fits in the unblocked
                    // seats after its first seat, no reseat is done.
                    if (currentLastGuest.totalGuests > freeSeatsInFrontOfLastPosition) {
                        var blockedSeatsNumber = 0
                        for (i in 0 until seatingMapItemView.totalSeatsNumber) {
                            if (seatingMapItemView.seats[i].blocked) {
                                blockedSeatsNumber += 1
                            }
                        }
                        // With blocked seats, a guest overflows when its party exceeds the
                        // unblocked seats from its first seat to the end; without blocked seats,
                        // the index-plus-size test further below is used.
                        if (blockedSeatsNumber != 0) {
                            val guestsToRedistribute = mutableListOf<Guest>()
                            for (guest in seatedGuests) {
                                val guestSeatIndex = guest.getSeatViewIndexOfGuest()
                                val numberOfFreeSeats = freeSeatsInFrontOfPosition(guestSeatIndex)
                                if (guest.totalGuests > numberOfFreeSeats) {
                                    guestsToRedistribute.add(guest)
                                } else {
                                    Log.d(this::class.java.name, "Do Nothing. Reseat not needed.")
                                }
                            }
                            // Never empty here: the last guest failed this same test just above,
                            // so it is always in the list.
                            val lastGuestToRedistribute = guestsToRedistribute.last()
                            for (guestToRedistribute in guestsToRedistribute) {
                                // Each overflowing guest is retried one seat earlier, clamped to
                                // the last valid index.
                                val seatIndex = guestToRedistribute.getSeatViewIndexOfGuest() - 1
                                val seatIndexToUse = when {
                                    seatIndex >= seatingMapItemView.totalSeatsNumber -> seatingMapItemView.totalSeatsNumber - 1
                                    else -> seatIndex
                                }
                                seatGuestRecursive(guest = guestToRedistribute, index = seatIndexToUse, totalSeats = seatingMapItemView.totalSeatsNumber)
                                if (guestToRedistribute == lastGuestToRedistribute) {
                                    break
                                }
                            }
                        } else {
                            val guestsToRedistribute = mutableListOf<Guest>()
                            for (guest in seatedGuests) {
                                val guestSeatIndex = guest.getSeatViewIndexOfGuest()
                                // Example: with 6 seats, a party of 3 starting at index 4 gives 7
                                // > 6, so it is retried from index 3.
                                if ((guestSeatIndex + guest.totalGuests) > seatingMapItemView.totalSeatsNumber) {
                                    guestsToRedistribute.add(guest)
                                } else {
                                    Log.d(this::class.java.name, "Do Nothing. Reseat not needed.")
                                }
                            }
                            // Non-empty as well: with no blocked seats, the free seats from an
                            // index equal totalSeatsNumber minus that index, so the last guest
                            // passes this test too.
                            val lastGuestToRedistribute = guestsToRedistribute.last()
                            for (guestToRedistribute in guestsToRedistribute) {
                                val seatIndex = guestToRedistribute.getSeatViewIndexOfGuest() - 1
                                val seatIndexToUse = when {
                                    seatIndex >= seatingMapItemView.totalSeatsNumber -> seatingMapItemView.totalSeatsNumber - 1
                                    else -> seatIndex
                                }
                                seatGuestRecursive(guest = guestToRedistribute, index = seatIndexToUse, totalSeats = seatingMapItemView.totalSeatsNumber)
                                if (guestToRedistribute == lastGuestToRedistribute) {
                                    break
                                }
                            }
                        }
                    } else {
                        Log.d(this::class.java.name, "Do Nothing. Reseat not needed.")
                    }
                }
            }
        }
    }

    /**
     * Moves a guest so it starts at seatIndex: frees every seat it held, fills totalGuests
     * unblocked seats from that index, then redraws. Seats in that range are overwritten whatever
     * they held. Example: index 2, a party of 3, seat 3 blocked: the end moves from 5 to 6, and
     * seats 2, 4 and 5 are filled.
     */
    private fun seatGuest(guest: Guest, seatIndex: Int) {
        // Clearing first lets a guest be reseated over its own old seats.
        val oldSeats = seatingMapItemView.seats.filter { it.guest == guest }
        for (oldSeat in oldSeats) {
            oldSeat.guest = null
            oldSeat.isFirstSeat = false
        }

        // Blocked seats are skipped, so the seating range grows by one for each of them
        var seatingEnd = seatIndex+guest.totalGuests
        var i = seatIndex
        while (i < seatingEnd) {
            val seat = seatingMapItemView.seats[i]
            when {
                seat.blocked -> {
                    seatingEnd += 1
                }
                else -> {
                    seat.guest = guest
                    // Only the seat at seatIndex is marked first; getSeatViewIndexOfGuest relies
                    // on that mark.
                    seat.isFirstSeat = i == seatIndex
                }
            }
            i++
        }
        seatingMapItemView.setupTable()
    }

    /**
     * Walks left from index until the guest fits, moving any guest it meets further left first.
     * Below index 0 it returns without placing the guest.
     */
    private fun seatGuestRecursive(guest: Guest, index: Int, totalSeats: Int) {
        if (index < 0) {
            return
        }

        val numberOfSeatsOfTheGuest = guest.totalGuests
        val seatingEnd = index+numberOfSeatsOfTheGuest
        val existentGuest = seatingMapItemView.seats[index].guest
        val freeSeatsOfTheTable = freeSeatsInFrontOfPosition(index)
        // The first case applies only to tables without blocked seats and checks the end against
        // totalSeats. The second counts unblocked seats to the end and needs the start seat itself
        // unblocked. Both cases check only the start seat for an occupant.
        when {
            (seatingEnd <= totalSeats && existentGuest == null) &&
                    !seatingMapItemView.blockedSeats -> {
                seatGuest(guest, index)
            }
            numberOfSeatsOfTheGuest <= freeSeatsOfTheTable &&
                    existentGuest == null && !seatingMapItemView.seats[index].blocked -> {
                seatGuest(guest, index)
            }
            // The occupant's seats are cleared before it is moved, so its own seats look free
            // while it is placed. The guest is then retried at the same index, which is now empty.
            existentGuest != null -> {
                var existentGuestIndex = existentGuest.getSeatViewIndexOfGuest()
                val oldSeats = seatingMapItemView.seats.filter { it.guest == existentGuest }
                for (oldSeat in oldSeats) {
                    oldSeat.guest = null
                    oldSeat.isFirstSeat = false
                }

                // The occupant is retried one seat before its own first seat, which may lie before
                // index.
                existentGuestIndex -= 1
                seatGuestRecursive(guest = existentGuest, index = existentGuestIndex, totalSeats = totalSeats)
                seatGuestRecursive(guest = guest, index = index, totalSeats = totalSeats)
            }
            else -> {
                // Example: a blocked seat 5 on a table with blocked seats fails both placement
                // tests, so the guest is retried from 4.
                val indexToTry = index - 1
                seatGuestRecursive(guest = guest, index = indexToTry, totalSeats = totalSeats)
            }
        }
    }

    /**
     * Index of the seat that holds this guest with isFirstSeat set; first throws
     * NoSuchElementException when no such seat exists, so the guest must be seated.
     */
    private fun Guest.getSeatViewIndexOfGuest(): Int = seatingMapItemView.seats.indexOf(seatingMapItemView.seats.first {
        it.guest == this && it.isFirstSeat
    })

    /**
     * Counts unblocked seats from position through totalSeatsNumber - 1; a position at or past the
     * end gives 0. Example: with 6 seats and seat 4 blocked, position 3 gives 2.
     */
    private fun freeSeatsInFrontOfPosition(position: Int): Int {
        var numberOfFreeSeats = 0
        for (i in position until seatingMapItemView.totalSeatsNumber) {
            if (!seatingMapItemView.seats[i].blocked) {
                numberOfFreeSeats += 1
            }
        }
        return numberOfFreeSeats
    }

    private fun reloadTable() {
        // Reassigning layoutParams makes View.setLayoutParams request a new layout for the changed
        // seat count; seat labels are then updated before the table is set up again.
        seatingMapItemView.layoutParams = seatingMapItemView.layoutParams
        seatingMapItemView.updateSeatLabels()
        seatingMapItemView.setupTable()
    }
}
