/*
 * Maps integer codes to certificate kinds; getByValue returns null for unknown codes.
 */
package com.priredor.android.model

enum class CovidCertificateType(val value: Int) {
    EU(1),
    CLEAR(2);

    companion object {
        fun getByValue(value: Int): CovidCertificateType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
