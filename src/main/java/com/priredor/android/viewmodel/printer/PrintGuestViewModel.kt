/*
 * Builds the printable HTML badge for one guest of one event and delivers it through a callback.
 * getBadgeHTML loads the event, the badge template, the guest with list, seat and custom field
 * values, and the paper size, all on the IO dispatcher. It replaces text tags in the template with
 * HTML-encoded guest values. It then fills the template's image placeholders one by one, each with
 * an uploaded image, a generated QR code or the guest picture URL. The callback is posted back on
 * viewModelScope, and nothing is posted if the event is not found or the template HTML is null.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.TypedValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.BadgeImageQRCodeTicketType
import com.priredor.android.model.BadgeImageQRCodeType
import com.priredor.android.model.BadgeImageType
import com.priredor.android.model.extensions.createVCardWithFields
import com.priredor.android.model.extensions.getGuestDataForBadgeFieldId
import com.priredor.android.model.extensions.getTagsAndValues
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.utils.BitmapUtils
import com.priredor.android.utils.encodeImageForWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * eventId and guestId are fixed when the view model is built, so every getBadgeHTML call renders
 * the same guest with the same event's template.
 */
class PrintGuestViewModel(
    application: Application,
    private val eventId: Int,
    private val guestId: Int
) : AndroidViewModel(application) {
    val preferencesManager = PreferencesManager.getInstance(application)
    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)
    companion object {
        // In templates the placeholder is written in braces; the regex escapes them, and each
        // replaceFirst uses up one occurrence.
        private const val GUEST_BADGE_IMAGE_TAG = "GUEST_BADGEIMAGE"
    }

    /**
     * The callback receives the finished HTML (null when the event has no badge template), the
     * template orientation id (1 when unset), and the paper width and height read from printer
     * settings.
     */
    fun getBadgeHTML(context: Context?, callBack: (String?, Int, Int, Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            appDatabase.eventDao().getEventWithGuestFieldsAndSeatingMaps(eventId)?.let { event ->
                val badgeTemplate = appDatabase.badgeTemplateDao().getBadgeTemplateFor(eventId)
                val guestGuestListSeatWithCustomFields =
                    guestsRepository.getGuestAndGuestListAndSeatAndCustomFieldValues(guestId)!!

                // The paper height is also used below as the dp size passed to the QR code
                // generator.
                val paperHeight = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS")
                val paperWidth = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_WIDTH_MILLIMETERS")
                if (badgeTemplate != null) {
                    var html = badgeTemplate.html
                    val guest = guestGuestListSeatWithCustomFields.guest
                    val seat = guestGuestListSeatWithCustomFields.seat
                    val seats = guestGuestListSeatWithCustomFields.seats
                    val guestCustomFieldValues =
                        guestGuestListSeatWithCustomFields.guestCustomFieldValues
                    // These tag-to-value pairs feed both the HTML substitution below and the
                    // ADVANCED QR code text.
                    val tagsAndValues = guest.getTagsAndValues(
                        event,
                        guestGuestListSeatWithCustomFields.guestList,
                        seats,
                        guestCustomFieldValues,
                        emptyList()
                    )
                    // Each tag is replaced by its HTML-encoded value, so "A&B" is inserted as
                    // "A&amp;B". A tag whose value is null stays in the HTML.
                    html = html?.let { originalHtml ->
                        tagsAndValues.keys.fold(originalHtml) { currentHtml, key ->
                            tagsAndValues[key]?.let { value ->
                                currentHtml.replace(key, TextUtils.htmlEncode(value))
                            } ?: currentHtml
                        }
                    }

                    if (html != null) {
                        // Images are applied in the order the DAO returns them, so that order
                        // decides which image fills which placeholder.
                        val badgeImages = appDatabase.badgeImageDao().getBadgeImagesFor(badgeTemplate.id)
                        if (!badgeImages.isNullOrEmpty()) {
                            // Each badge image fills the next image placeholder in the template, in order
                            for (badgeImage in badgeImages) {
                                when (badgeImage.typeId) {
                                    BadgeImageType.UPLOAD_IMAGE.value -> {
                                        // The stored value is already base64, so it goes into a
                                        // data URI as is, without HTML encoding.
                                        html = html?.replaceFirst(
                                            "\\{$GUEST_BADGE_IMAGE_TAG\\}".toRegex(),
                                            "data:application/png;base64,${badgeImage.imageBase64Encoded}"
                                        )
                                    }
                                    BadgeImageType.QR_CODE.value -> {
                                        // This is lazy, so the conversion only runs when a QR code
                                        // is actually generated. It turns paperHeight, taken as
                                        // dp, into pixels for this display; for example, 50 on a
                                        // density of 2.0 gives 100f.
                                        val dpTextSize: Float by lazy {
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                paperHeight.toFloat(),
                                                context?.resources?.displayMetrics
                                            )
                                        }
                                        // If no branch below sets this (an unmatched type, a
                                        // missing custom check-in id or null guest data), the
                                        // placeholder stays and the next badge image fills it.
                                        var qrCodeBitmap: Bitmap? = null

                                        when (badgeImage.qrCodeTypeID) {
                                            BadgeImageQRCodeType.TICKET_ID.value -> {
                                                when (badgeImage.ticketTypeID) {
                                                    BadgeImageQRCodeTicketType.PRIREDOR_ID.value -> {
                                                        // With a null context the QR text is null, and it is
                                                        // passed on to the generator as it is.
                                                        val qrDataString = context?.getString(R.string.qr_code_priredor_format, guest.syncID)
                                                        qrCodeBitmap = BitmapUtils.generateQRCodeImageWithText(qrDataString, dpTextSize)
                                                    }
                                                    BadgeImageQRCodeTicketType.CUSTOM_ID.value -> {
                                                        // A null custom check-in id produces no bitmap.
                                                        // Otherwise the id and the custom field id choose
                                                        // which piece of guest data becomes the QR text.
                                                        badgeImage.customCheckInID?.let { checkInId ->
                                                            val qrDataString = guest.getGuestDataForBadgeFieldId(
                                                                checkInId.toInt(),
                                                                badgeImage.customCheckInCustomFieldID,
                                                                seat = seat,
                                                                guestCustomFieldValueAndSelectedOptions = guestCustomFieldValues
                                                            )
                                                            qrCodeBitmap = if (qrDataString != null) {
                                                                BitmapUtils.generateQRCodeImageWithText(qrDataString, dpTextSize)
                                                            } else {
                                                                null
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            BadgeImageQRCodeType.GUEST_DETAIL.value -> {
                                                // The badge fields attached to this image choose
                                                // which guest details go into the vCard that the QR
                                                // code encodes.
                                                appDatabase.badgeFieldDao().getBadgeFieldsFor(badgeImage.id)?.let { badgeFields ->
                                                    val qrDataString = guest.createVCardWithFields(
                                                        badgeFields,
                                                        seat = seat,
                                                        guestCustomFieldValues)
                                                    qrCodeBitmap =  BitmapUtils.generateQRCodeImageWithText(qrDataString, dpTextSize)
                                                }
                                            }
                                            BadgeImageQRCodeType.ADVANCED.value -> {
                                                badgeImage.advancedText?.let { text ->
                                                    var qrDataString = text
                                                    // Unlike the HTML template, values are inserted raw
                                                    // because the result is QR payload text, not markup.
                                                    // For example, "A&B" stays "A&B".
                                                    tagsAndValues.keys.forEach { key ->
                                                        tagsAndValues[key]?.let { value ->
                                                            qrDataString = qrDataString.replace(key, value)
                                                        }
                                                    }
                                                    qrCodeBitmap = BitmapUtils.generateQRCodeImageWithText(qrDataString, dpTextSize)
                                                }
                                            }
                                        }
                                        // The encoded string is the whole replacement for the
                                        // placeholder. If encoding returns null, the placeholder
                                        // is left for the next image.
                                        qrCodeBitmap?.let { qrCodeBitmap ->
                                            qrCodeBitmap.encodeImageForWebView()?.let { base64Encoding ->
                                                html = html?.replaceFirst(
                                                    "\\{$GUEST_BADGE_IMAGE_TAG\\}".toRegex(),
                                                    base64Encoding
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        val url = guest.pictureURL
                                        // Any other image type acts only when it is GUEST_PICTURE
                                        // and the guest has a URL. The URL is HTML-encoded because
                                        // it is inserted into markup. Otherwise the placeholder is
                                        // left untouched.
                                        if (badgeImage.typeId == BadgeImageType.GUEST_PICTURE.value && url != null) {
                                            html = html?.replaceFirst(
                                                "\\{$GUEST_BADGE_IMAGE_TAG\\}".toRegex(),
                                                TextUtils.htmlEncode(url)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The callback is launched again on viewModelScope so that it runs off the
                        // IO dispatcher this work runs on.
                        viewModelScope.launch {
                            callBack(
                                html,
                                badgeTemplate.orientationID ?: 1,
                                paperWidth,
                                paperHeight
                            )
                        }
                    }
                } else {
                    // With no template, the callback still gets the paper size, with null HTML and
                    // orientation 1.
                    viewModelScope.launch {
                        callBack(null, 1, paperWidth, paperHeight)
                    }
                }
            }
        }
    }
}
