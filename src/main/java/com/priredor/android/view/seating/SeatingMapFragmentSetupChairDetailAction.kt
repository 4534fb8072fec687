/*
 * Forwards the received Int to the chair detail view's setupRelationshipsButton.
 */
package com.priredor.android.view.seating

class SeatingMapFragmentSetupChairDetailAction(
    private val seatingChairDetailView: SeatingChairDetailView
) : (Int) -> Unit {
    override fun invoke(args: Int) {
        seatingChairDetailView.setupRelationshipsButton(args)
    }
}
