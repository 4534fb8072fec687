/*
 * Access level codes run from NONE at -1 through NO_ACCESS 0 and READ_ONLY 1 to FULL_ACCESS 2.
 */
package com.priredor.android.model

enum class EventPermissionAccessLevel(val value: Int) {
    NONE(-1),
    NO_ACCESS(0),
    READ_ONLY(1),
    FULL_ACCESS(2)
}
