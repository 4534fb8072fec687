/*
 * An editor panel for seat counts on four sides, with a plus/minus button group for each side and
 * two lock buttons that pair top with bottom and left with right. Each group reports its presses
 * back here. A press changes one side's count, and also the opposite side's count when that pair
 * is locked. The listener then receives all four counts plus both lock flags, and the groups are
 * refreshed. A pair starts locked only when its two counts are equal at construction, and the lock
 * buttons can only unlock.
 */
package com.priredor.android.view.seating.views.edit.seats

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R

/**
 * The constructor takes counts and a listener instead of an AttributeSet, so this view is built in
 * code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class AllSeatsView(private var numberOfTopSeats: Int,
                   private var numberOfBottomSeats: Int,
                   private var numberOfLeftSeats: Int,
                   private var numberOfRightSeats: Int,
                   val listener: AllSeatsViewListener?,
                   context: Context) : ConstraintLayout(context), IncreaseDecreaseSeatButtons.IncreaseDecreaseSeatButtonsListener {

    private val increaseDecreaseTopSeatButtons: IncreaseDecreaseSeatButtons
    private val increaseDecreaseBottomSeatButtons: IncreaseDecreaseSeatButtons
    private val increaseDecreaseLeftSeatButtons: IncreaseDecreaseSeatButtons
    private val increaseDecreaseRightSeatButtons: IncreaseDecreaseSeatButtons
    private val blockTopBottomSeatsButton: ImageButton
    private val blockLeftRightSeatsButton: ImageButton
    /**
     * True while top and bottom change together; it is cleared by its lock button, or by
     * validateNumberOfSeats when the two counts differ.
     */
    private var topBottomSeatsBlocked = false
    private var leftRightSeatsBlocked = false

    interface AllSeatsViewListener {
        fun didChangeNumberOf(topSeats: Int, bottomSeats: Int, leftSeats: Int, rightSeats: Int, horizontalSeatsLocked: Boolean, verticalSeatsLocked: Boolean)
    }

    init {
        inflate(context, R.layout.edit_all_seats_view, this)
        increaseDecreaseTopSeatButtons = findViewById(R.id.clTopSeatsButtons)
        increaseDecreaseBottomSeatButtons = findViewById(R.id.clBottomSeatButtons)
        increaseDecreaseLeftSeatButtons = findViewById(R.id.clLeftSeatButtons)
        increaseDecreaseRightSeatButtons = findViewById(R.id.clRightSeatButtons)
        blockTopBottomSeatsButton = findViewById(R.id.ibLockTopAndBottomSeats)
        blockLeftRightSeatsButton = findViewById(R.id.ibLockLeftAndRightSeats)

        // set delegates
        increaseDecreaseTopSeatButtons.listener = this
        increaseDecreaseBottomSeatButtons.listener = this
        increaseDecreaseLeftSeatButtons.listener = this
        increaseDecreaseRightSeatButtons.listener = this
        // The constructor counts are shown as given; no clamping runs until the first minus press.
        updateNumberOfSeatsTextViews()
        setupBlockButtons()

        // setup actions
        setupActions()
    }

    private fun setupActions() {
        blockTopBottomSeatsButton.setOnClickListener {
            // A click does something only while the pair is locked, so clicking an unlocked button
            // leaves both the flag and the image unchanged.
            if (topBottomSeatsBlocked) {
                // unselect
                topBottomSeatsBlocked = false
                // change image
                setLockImageFor(blockTopBottomSeatsButton, R.drawable.seats_unlock)
            }
        }

        blockLeftRightSeatsButton.setOnClickListener {
            if (leftRightSeatsBlocked) {
                leftRightSeatsBlocked = false
                // change image
                setLockImageFor(blockLeftRightSeatsButton, R.drawable.seats_unlock)
            }
        }
    }

    private fun setupBlockButtons() {
        if (numberOfTopSeats == numberOfBottomSeats) {
            topBottomSeatsBlocked = true
            // change image
            setLockImageFor(blockTopBottomSeatsButton, R.drawable.seats_lock)
        } else {
            // unselect
            topBottomSeatsBlocked = false
            // change image
            setLockImageFor(blockTopBottomSeatsButton, R.drawable.seats_unlock)
        }


        if (numberOfLeftSeats == numberOfRightSeats) {
            leftRightSeatsBlocked = true
            // change image
            setLockImageFor(blockLeftRightSeatsButton, R.drawable.seats_lock)
        } else {
            // unselect
            leftRightSeatsBlocked = false
            // change image
            setLockImageFor(blockLeftRightSeatsButton, R.drawable.seats_unlock)
        }
    }

    private fun setLockImageFor(imageButton: ImageButton, resourceId: Int) {
        imageButton.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
    }

    private fun updateNumberOfSeatsTextViews() {
        increaseDecreaseTopSeatButtons.setupNumberOfSeats(numberOfTopSeats)
        increaseDecreaseBottomSeatButtons.setupNumberOfSeats(numberOfBottomSeats)
        increaseDecreaseLeftSeatButtons.setupNumberOfSeats(numberOfLeftSeats)
        increaseDecreaseRightSeatButtons.setupNumberOfSeats(numberOfRightSeats)
    }

    /**
     * A side at zero or below becomes 0 if any other side has seats, otherwise 1. The sides are
     * checked top, bottom, right, left, and each check sees earlier results: with all four at 0,
     * top becomes 1, and then the other three stay 0.
     */
    private fun validateNumberOfSeats() {
        // there is always at least one seat rower
        if (numberOfTopSeats <= 0) numberOfTopSeats = if (numberOfBottomSeats > 0 || numberOfLeftSeats > 0 || numberOfRightSeats > 0) 0 else 1
        if (numberOfBottomSeats <= 0) numberOfBottomSeats = if (numberOfTopSeats > 0 || numberOfLeftSeats > 0 || numberOfRightSeats > 0) 0 else 1

        // Once the paired counts differ, the lock is dropped so later presses move each side on
        // its own.
        if (numberOfTopSeats != numberOfBottomSeats) {
            // unselect
            topBottomSeatsBlocked = false
            // change image
            setLockImageFor(blockTopBottomSeatsButton, R.drawable.seats_unlock)
        }

        // there is always at least one seat rower
        if (numberOfRightSeats <= 0) numberOfRightSeats = if (numberOfTopSeats > 0 || numberOfBottomSeats > 0 || numberOfLeftSeats > 0) 0 else 1
        if (numberOfLeftSeats <= 0) numberOfLeftSeats = if (numberOfTopSeats > 0 || numberOfBottomSeats > 0 || numberOfRightSeats > 0) 0 else 1

        if (numberOfRightSeats != numberOfLeftSeats) {
            leftRightSeatsBlocked = false
            // change image
            setLockImageFor(blockLeftRightSeatsButton, R.drawable.seats_unlock)
        }
    }

    /**
     * Increase Decrease Seat Listener
     */
    override fun selectedMinusButton(increaseButtons: IncreaseDecreaseSeatButtons) {
        // The sender is matched by equality against the four group fields; any other sender skips
        // the when block but still runs validation and notification.
        when(increaseButtons) {
            increaseDecreaseTopSeatButtons -> {
                if (topBottomSeatsBlocked) {
                    // A locked pair at 0 and 0 ends the press here, so the listener is not called.
                    if (numberOfTopSeats == 0 && numberOfBottomSeats == 0) {
                        // do nothing
                        return
                    }

                    // For a locked pair the partner is decremented first; with top and bottom at
                    // 2, a top minus leaves both at 1.
                    numberOfBottomSeats--
                }

                // An unlocked side already at zero stays there, and the press ends without
                // notifying.
                if (numberOfTopSeats == 0) return

                numberOfTopSeats--
            }
            increaseDecreaseBottomSeatButtons -> {
                if (topBottomSeatsBlocked) {
                    if (numberOfTopSeats == 0 && numberOfBottomSeats == 0) {
                        // do nothing
                        return
                    }

                    numberOfTopSeats--
                }

                if (numberOfBottomSeats == 0) return

                numberOfBottomSeats--
            }
            increaseDecreaseLeftSeatButtons -> {
                if (leftRightSeatsBlocked) {
                    if (numberOfRightSeats == 0 && numberOfLeftSeats == 0) {
                        // do nothing
                        return
                    }

                    numberOfRightSeats--
                }

                if (numberOfLeftSeats == 0) return

                numberOfLeftSeats--
            }
            increaseDecreaseRightSeatButtons -> {
                if (leftRightSeatsBlocked) {
                    if (numberOfRightSeats == 0 && numberOfLeftSeats == 0) {
                        // do nothing
                        return
                    }

                    numberOfLeftSeats--
                }

                if (numberOfRightSeats == 0) return

                numberOfRightSeats--
            }
        }

        // Validation runs before notifying, so the listener sees the clamped counts and any lock
        // that was just cleared.
        validateNumberOfSeats()
        listener?.didChangeNumberOf(numberOfTopSeats, numberOfBottomSeats, numberOfLeftSeats, numberOfRightSeats, topBottomSeatsBlocked, leftRightSeatsBlocked)
        updateNumberOfSeatsTextViews()
    }

    /**
     * Plus has no upper bound and no validation; with a locked pair at 3 and 3, a bottom plus
     * gives 4 and 4.
     */
    override fun selectedPlusButton(increaseButtons: IncreaseDecreaseSeatButtons) {
        when(increaseButtons) {
            increaseDecreaseTopSeatButtons -> {
                if (topBottomSeatsBlocked) {
                    numberOfBottomSeats++
                }

                numberOfTopSeats++
            }
            increaseDecreaseBottomSeatButtons -> {
                if (topBottomSeatsBlocked) {
                    numberOfTopSeats++
                }

                numberOfBottomSeats++
            }
            increaseDecreaseLeftSeatButtons -> {
                if (leftRightSeatsBlocked) {
                    numberOfRightSeats++
                }

                numberOfLeftSeats++
            }
            increaseDecreaseRightSeatButtons -> {
                if (leftRightSeatsBlocked) {
                    numberOfLeftSeats++
                }

                numberOfRightSeats++
            }
        }

        // The listener is told before the groups redraw their numbers.
        listener?.didChangeNumberOf(numberOfTopSeats, numberOfBottomSeats, numberOfLeftSeats, numberOfRightSeats, topBottomSeatsBlocked, leftRightSeatsBlocked)
        updateNumberOfSeatsTextViews()
    }
}
