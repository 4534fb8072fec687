/*
 * Pairs the background tint color and icon drawable resource that QRCodeSnackbar.make applies.
 */
package com.priredor.android.view.qrcode

data class QRCodeSnackbarData (
    val backgroundColor: Int,
    val imageResId: Int
)
