package com.priredor.android.networking.serializer.guest

/**
 * Pairs each version constant with its dotted version string.
 */
enum class VersionsToUpdate(val value: String) {
    VERSION_2_8_0("2.8.0"),
    VERSION_2_30_0("2.30.0"),
    VERSION_3_15_0("3.15.0"),
}
