package com.priredor.android.view.seating

/**
 * Stateless singleton, usable wherever a () -> Unit seat-selection callback is required but no
 * reaction is wanted.
 */
object SeatingMapFragmentDidSelectSeatAction : () -> Unit {

    // region - Implementations

    // Intentionally does nothing
    override fun invoke() {
    }

    // endregion
}
