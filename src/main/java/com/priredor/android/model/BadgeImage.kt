package com.priredor.android.model

/**
 * A model that handles Badge Image
 * @property id is the unique ID of badge image
 * @property advancedText is manually created text
 * @property alignment is position of badge image
 * @property imageBase64Encoded is the image encoded as a Base64 string
 * @property imageType is type of badge image
 * @property locationID is the location ID of badge image
 * @property qrCodeTypeID is the type of qrCode
 * @property qrCodeValue is value of QR Code
 * @property customCheckInCustomFieldID is the custom check-in custom field ID
 * @property customCheckInID is the custom check-in ID
 * @property ticketTypeID is the ticket type ID
 * @property typeId is type image of badge image
 * @property url is badge image url
 * @property badgeTemplateFk is badge template fk
 */
data class BadgeImage(
    val id: Int = 0,
    var advancedText: String? = null,
    var alignment: Int? = null,
    var imageBase64Encoded: String? = null,
    var imageType: String? = null,
    var locationID: Int? = null,
    var qrCodeTypeID: Int? = null,
    var qrCodeValue: String? = null,
    var customCheckInCustomFieldID: Int? = null,
    var customCheckInID: Int? = null,
    var ticketTypeID: Int? = null,
    var typeId: Int? = null,
    var url: String? = null,
    var badgeTemplateFk: Int
)
