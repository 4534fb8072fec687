/*
 * Assigns each of the two face sheet view layouts a fixed integer code.
 */
package com.priredor.android.model

enum class FaceSheetViewTypeId(val value: Int) {
    GRID_VIEW(1), LIST_VIEW(2)
}
