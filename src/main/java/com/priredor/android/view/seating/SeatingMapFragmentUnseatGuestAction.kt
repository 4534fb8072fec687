/*
 * A callback that asks the fragment's view model to unseat the given guest from the given seat id.
 */
package com.priredor.android.view.seating

class SeatingMapFragmentUnseatGuestAction(
    val fragment: SeatingMapFragment,
    val guestSyncId: String,
    val seatId: Int
) : (Unit) -> Unit {

    // region - Implementations

    override fun invoke(args: Unit) {
        fragment.viewModel.unseatGuest(guestSyncId, seatId)
    }

    // endregion
}
