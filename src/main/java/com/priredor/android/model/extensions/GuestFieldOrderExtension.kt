/*
 * Fills a local GuestFieldOrder from a server guest-field response and turns a guest field into a
 * colon-prefixed tag string. mergeWith overwrites the field's id, name, order and custom-field id,
 * and attaches the row to an event through eventFk. getGuestTagForGuestField switches on
 * guestFieldID and returns a fixed tag for each standard field. Status, seating colour, note and
 * recipient fields return null. Custom fields build their tag from the linked event custom field's
 * name.
 */
package com.priredor.android.model.extensions

import android.content.Context
import com.priredor.android.R
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.relationships.GuestFieldOrderWithEventCustomFields
import com.priredor.android.utils.encodeSpecialCharactersFromText
import com.priredor.kmm.networking.api.GuestFieldResponse
import java.util.Locale

fun GuestFieldOrder.mergeWith(remoteGuestFieldOrder: GuestFieldResponse, eventId: Int, rsvpEnabled: Boolean, context: Context) {
    this.guestFieldID = remoteGuestFieldOrder.guestFieldID
    this.guestFieldName = remoteGuestFieldOrder.guestFieldName
    this.guestFieldOrder = remoteGuestFieldOrder.order
    this.eventCustomFieldID = remoteGuestFieldOrder.eventCustomFieldId
    this.eventFk = eventId
    // This runs after the remote name has been assigned, so the localized label replaces the
    // server name only for the guest-status field when RSVP is off.
    if (!rsvpEnabled && remoteGuestFieldOrder.guestFieldID == GuestFieldsOrderType.GUEST_STATUS.value) {
        this.guestFieldName = context.getString(R.string.guest_status_no_rsvp)
    }
}

fun GuestFieldOrderWithEventCustomFields.getGuestTagForGuestField(): String? {
    // Any guestFieldID not listed falls to else and yields null, the same result as the fields
    // that have no tag.
    return when (guestField.guestFieldID) {
        GuestFieldsOrderType.GUEST_LIST.value -> {
            ":guest_list"
        }
        GuestFieldsOrderType.FIRST_NAME.value -> {
            ":guest_firstname"
        }
        GuestFieldsOrderType.LAST_NAME.value -> {
            ":guest_lastname"
        }
        GuestFieldsOrderType.TOTAL_GUESTS.value -> {
            ":guest_totalguests"
        }
        GuestFieldsOrderType.GUEST_STATUS.value -> null
        GuestFieldsOrderType.TABLE_LABEL.value -> {
            ":guest_table"
        }
        GuestFieldsOrderType.SEAT_LABEL.value -> {
            ":guest_seat"
        }
        GuestFieldsOrderType.SEATING_COLOR.value -> null
        GuestFieldsOrderType.EMAIL.value -> {
            ":guest_email"
        }
        GuestFieldsOrderType.PHONE_NUMBER.value -> {
            ":guest_phone"
        }
        GuestFieldsOrderType.TWITTER.value -> {
            ":guest_twitter"
        }
        GuestFieldsOrderType.INSTAGRAM.value -> {
            ":guest_instagram"
        }
        GuestFieldsOrderType.ORGANIZATION.value -> {
            ":guest_organization"
        }
        GuestFieldsOrderType.EMAIL_RECIPIENTS.value -> null
        GuestFieldsOrderType.NOTE.value -> null
        GuestFieldsOrderType.TEXT_RECIPIENTS.value -> null
        GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
            // A null eventCustomFieldID makes let return null, and an id of 0 counts as not
            // linked, so neither case produces a tag.
            guestField.eventCustomFieldID?.let { eventCustomFieldId ->
                if (eventCustomFieldId != 0) {
                    // The name is lowercased with the default locale, encoded, and then its spaces
                    // become underscores. For example, "meal choice" becomes ":guest_meal_choice".
                    // A missing custom field or name gives null.
                    eventCustomField?.name?.lowercase(Locale.getDefault())?.encodeSpecialCharactersFromText()?.let {
                        String.format(":guest_%s", it.replace(" ", "_"))
                    }
                } else {
                    null
                }

            }
        }
        GuestFieldsOrderType.EXTERNAL_ID.value -> {
            ":guest_externalid"
        }
        GuestFieldsOrderType.SALUTATION.value -> {
            ":guest_salutation"
        }
        GuestFieldsOrderType.SECONDARY_EMAIL.value -> {
            ":guest_secondaryemail"
        }
        else -> {
            null
        }
    }
}
