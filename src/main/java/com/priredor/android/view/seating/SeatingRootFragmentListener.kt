/*
 * Declares one callback, selectedZButtonOnSeating, that an implementer receives from seating code.
 */
package com.priredor.android.view.seating

interface SeatingRootFragmentListener {
    fun selectedZButtonOnSeating()
}
