package com.priredor.android.enums

// Result of the continuous scan
enum class ContinuousScanResult {
    CHECKED_IN,
    ALREADY_CHECKED_IN,
    /**
     * Adding a constant here forces every exhaustive when on this type to handle it.
     */
    GUEST_NOT_FOUND
}
