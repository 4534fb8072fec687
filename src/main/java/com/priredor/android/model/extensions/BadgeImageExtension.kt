/*
 * Refreshes a local badge image from its response and ties it to a badge template. The plain image
 * part and the QR code part are each copied only when present.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.BadgeImage
import com.priredor.kmm.networking.api.BadgeImageResponse

fun BadgeImage.mergeWith(remoteBadgeImage: BadgeImageResponse, badgeTemplateId: Int) {
    typeId = remoteBadgeImage.typeId
    imageType = remoteBadgeImage.imageType
    locationID = remoteBadgeImage.locationID

    // When the response has no image, url, encoded image and alignment keep their earlier values
    // instead of being cleared.
    remoteBadgeImage.image?.let {
        url = it.url
        imageBase64Encoded = it.imageBase64Encoded
        alignment = it.alignment
    }

    remoteBadgeImage.qrCode?.let {
        qrCodeTypeID = it.qrCodeTypeID
        qrCodeValue = it.qrCodeValue

        // Each nested level is optional, and a missing ticket or selected field leaves the
        // matching check-in fields untouched.
        it.ticket?.let { ticket ->
            ticketTypeID = ticket.ticketTypeID

            ticket.selectedField?.let { selectedField ->
                customCheckInID = selectedField.customCheckInID
                customCheckInCustomFieldID = selectedField.customCheckInCustomFieldID
            }
        }

        it.qrCodeAdvancedTypeResponse?.let { advancedQRCode ->
            advancedText = advancedQRCode.advancedText
        }
    }

    badgeTemplateFk = badgeTemplateId
}
