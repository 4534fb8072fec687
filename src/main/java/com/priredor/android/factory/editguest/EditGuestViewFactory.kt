/*
 * Builds the row models for the guest edit screen, one EditGuestView per requested
 * EditGuestViewOrderID, from the guest data, field configuration, custom-field definitions,
 * session repository and preferences given at construction. createView is the single entry point:
 * most order IDs map straight to a view, while GUEST_FIELDS passes the given GuestFieldOrder to
 * createViewForGuestField. That method first resolves the field's display text from the guest
 * record, then picks a view by field ID, and hands custom fields on to
 * getCustomFieldEditViewChoice, which picks by data type. Sessions and relationships are
 * summarised into newline-joined strings by their own helpers. A null return marks a row this
 * factory does not build for the current mode or configuration.
 */
package com.priredor.android.factory.editguest

import android.content.Context
import android.text.InputType

import com.priredor.android.R
import com.priredor.android.enums.editguest.EditGuestViewOrderID
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.SeatingColors
import com.priredor.android.model.extensions.getColor
import com.priredor.android.model.extensions.getGuestDataForGuestField
import com.priredor.android.model.extensions.getTotalGuestsString
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.removeLastCharacter
import com.priredor.android.view.editguest.data.EditGuestData

/**
 * Holds only read-only constructor values; the check-in preference and the session repository are
 * read again on each createView call, so those rows can differ between calls.
 */
class EditGuestViewFactory
    (
    private val context: Context,
    private val guest: EditGuestData,
    private val rsvpEnabled: Boolean,
    private val guestFields: List<GuestFieldOrder>?,
    private val eventCustomFields: List<EventCustomField>?,
    private val eventId: Int,
    private val sessionRepository: SessionRepository,
    private val preferencesManager: PreferencesManager
) {

    // Returns null when a row does not apply: FIRST_NAME and LAST_NAME need add mode or a matching
    // entry in guestFields, EMAIL needs a matching entry in both modes, CHECK_IN appears only when
    // adding and DELETE_GUEST only when editing. guestField is required only for GUEST_FIELDS;
    // elsewhere it just supplies guestFieldId, which stays null when the argument is omitted.
    fun createView(
        type: EditGuestViewOrderID,
        guestField: GuestFieldOrder? = null,
        isAddGuest: Boolean
    ): EditGuestView? {
        // The when has no else branch, so it must stay exhaustive over EditGuestViewOrderID; a new
        // enum value will not compile until a branch is added here.
        return when (type) {
            EditGuestViewOrderID.PICTURE -> EditGuestViewPicture(guest.pictureURL)
            EditGuestViewOrderID.GUEST_LIST -> EditGuestViewChoice(
                viewOrderId = EditGuestViewOrderID.GUEST_LIST,
                name = context.getString(R.string.guest_list_field_name),
                value = guest.guestListName,
                selectedOptions = HashMap(),
                guestFieldId = guestField?.guestFieldID
            )
            EditGuestViewOrderID.FIRST_NAME -> {
                // The match in guestFields only decides whether the row exists; guestFieldId still
                // comes from the guestField argument. With guestFields null and isAddGuest false
                // the row is dropped.
                val givenField = guestFields?.firstOrNull {
                    it.guestFieldID == GuestFieldsOrderType.FIRST_NAME.value
                }
                if (isAddGuest || givenField != null) {
                    // In this factory only the first-name row sets becomeFirstResponder, so it is
                    // the one that asks for initial focus.
                    EditGuestViewText(
                        viewOrderId = EditGuestViewOrderID.FIRST_NAME,
                        name = context.getString(R.string.guest_first_name_field_name),
                        value = guest.firstName,
                        becomeFirstResponder = true,
                        guestFieldId = guestField?.guestFieldID
                    )
                } else null
            }
            EditGuestViewOrderID.LAST_NAME -> {
                val givenField = guestFields?.firstOrNull {
                    it.guestFieldID == GuestFieldsOrderType.LAST_NAME.value
                }
                if (isAddGuest || givenField != null) {
                    EditGuestViewText(
                        viewOrderId = EditGuestViewOrderID.LAST_NAME,
                        name = context.getString(R.string.guest_last_name_field_name),
                        value = guest.lastName,
                        guestFieldId = guestField?.guestFieldID
                    )
                } else null
            }
            EditGuestViewOrderID.EMAIL -> {
                val givenField = guestFields?.firstOrNull {
                    it.guestFieldID == GuestFieldsOrderType.EMAIL.value
                }
                // Unlike the name rows, add mode does not force the email row; it appears only
                // when guestFields includes EMAIL.
                if (givenField != null) {
                    EditGuestViewText(
                        viewOrderId = EditGuestViewOrderID.EMAIL,
                        name = context.getString(R.string.guest_email_field_name),
                        value = guest.email,
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                        guestFieldId = guestField?.guestFieldID

                    )
                } else null
            }
            EditGuestViewOrderID.GUEST_FIELDS -> {
                // Without a GuestFieldOrder there is nothing to resolve, so the row is null.
                guestField?.let {
                    createViewForGuestField(
                        guest,
                        it
                    )
                }
            }
            EditGuestViewOrderID.CHECK_IN -> {
                if (isAddGuest) {
                    // The initial state comes from the stored
                    // CHECK_IN_ALL_SETTINGS_ON_ADD_GUEST_OPTION preference, read when the view is
                    // built.
                    EditGuestViewCheckIn(
                        EditGuestViewOrderID.CHECK_IN,
                        context.getString(R.string.check_in_settings_field_title),
                        context.getString(R.string.check_in_settings_field_value),
                        preferencesManager.readBoolean("CHECK_IN_ALL_SETTINGS_ON_ADD_GUEST_OPTION")
                    )
                } else {
                    null
                }
            }
            EditGuestViewOrderID.SESSIONS -> {
                // The repository list only decides whether the row exists; the row's content comes
                // from the guest's selectedSessions. A null or empty list for eventId hides the
                // row even if the guest has selected sessions.
                val list = sessionRepository.getSessionsForEvent(eventId)
                if (!list.isNullOrEmpty()) getSessionsEditViewChoice(guest) else null
            }
            EditGuestViewOrderID.RELATIONSHIPS -> {
                // Always built, even when the guest has no relationships; the value is then
                // derived from an empty string.
                getGuestRelationshipsEditViewChoice(guest)
            }
            EditGuestViewOrderID.DELETE_GUEST -> {
                if (!isAddGuest) {
                    DeleteGuestView()
                } else {
                    null
                }
            }
        }
    }

    // Resolves the display text once, then dispatches on guestFieldID; any ID without a branch
    // here yields null.
    private fun createViewForGuestField(
        editGuestData: EditGuestData,
        guestField: GuestFieldOrder
    ): EditGuestView? {
        val guestData = editGuestData.guest
        val selectedGuest = guestData?.guest
        // The text is looked up only when both the guest wrapper and its inner guest exist;
        // otherwise guestFieldValue stays null and every row below that uses it starts with a null
        // value.
        val guestFieldValue = if (guestData != null && selectedGuest != null) {
            selectedGuest.getGuestDataForGuestField(
                isRSVPEnabled = rsvpEnabled,
                guestFieldID = guestField.guestFieldID,
                eventCustomFieldId = guestField.eventCustomFieldID,
                customFieldsSeparatorFormat = "\n",
                guestList = guestData.guestList,
                seats = guestData.seats,
                guestCustomFieldValueAndSelectedOptions = guestData.guestCustomFieldValues
            )
        } else {
            null
        }

        when (guestField.guestFieldID) {
            GuestFieldsOrderType.TOTAL_GUESTS.value -> {
                // Total guests ignores guestFieldValue and formats editGuestData.totalGuests
                // through getTotalGuestsString instead.
                return EditGuestViewChoice(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = getTotalGuestsString(editGuestData.totalGuests, context),
                    selectedOptions = HashMap(),
                    guestFieldId = guestField.guestFieldID
                )

            }
            GuestFieldsOrderType.GUEST_STATUS.value -> {
                // The row is blocked only when the status text equals "Checked-In" exactly.
                return EditGuestViewChoice(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value =guestFieldValue,
                    selectedOptions = HashMap(),
                    isBlocked = guestFieldValue == "Checked-In",
                    guestFieldId = guestField.guestFieldID
                )
            }
            GuestFieldsOrderType.SEATING_COLOR.value -> {
                // The stored RGB value is matched against SeatingColors to get a localised name;
                // when nothing matches or the entry has no resource, value is null while color
                // still carries the raw RGB.
                val value = SeatingColors.getByValue(guest.seatingMapCategoryRGB)?.seatingColorResourceName?.let {
                    context.getString(it)
                }
                return EditGuestViewColor(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = value,
                    color = guest.seatingMapCategoryRGB,
                    selectedOptions = HashMap(),
                    guestFieldId = guestField.guestFieldID,
                    eventCustomFieldId = guestField.eventCustomFieldID
                )
            }
            GuestFieldsOrderType.NOTE.value -> {
                // Among the built-in text fields, only the note passes multiline = true.
                return EditGuestViewText(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = guestFieldValue,
                        multiline = true,
                        guestFieldId = guestField.guestFieldID
                )
            }
            GuestFieldsOrderType.TWITTER.value,
            GuestFieldsOrderType.INSTAGRAM.value,
            GuestFieldsOrderType.ORGANIZATION.value,
            GuestFieldsOrderType.SALUTATION.value,
            GuestFieldsOrderType.SECONDARY_EMAIL.value -> {
                return EditGuestViewText(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = guestFieldValue,
                    guestFieldId = guestField.guestFieldID
                )
            }
            GuestFieldsOrderType.PHONE_NUMBER.value -> {
                // Phone uses the guest's separate phoneNumber and countryCode rather than the
                // resolved text, and passes no guestFieldId because EditGuestViewPhoneNumber fixes
                // it.
                return EditGuestViewPhoneNumber(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    phoneNumber = guest.phoneNumber,
                    countryCode = guest.countryCode
                )
            }
            GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
                // Finds the event's custom field definition by server ID; if none is found, the
                // null definition makes getCustomFieldEditViewChoice return null.
                val eventCustomField =
                    eventCustomFields?.firstOrNull { it.eventCustomFieldServerId == guestField.eventCustomFieldID }

                return getCustomFieldEditViewChoice(
                    guest,
                    guestFieldValue,
                    guestField,
                    eventCustomField
                )
            }
            GuestFieldsOrderType.EXTERNAL_ID.value -> {
                // The external ID is the only built-in row given a length cap, 80 characters.
                return EditGuestViewText(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = guestFieldValue,
                    maxLength = 80,
                    guestFieldId = guestField.guestFieldID
                )

            }
            else -> return null
        }
    }

    // Chooses the view by the definition's dataType: STRING gives free text, CHECKBOX and DROPDOWN
    // share a choice view, COLOR a colour view; a null definition or any other data type returns
    // null.
    private fun getCustomFieldEditViewChoice(
        editGuestData: EditGuestData,
        guestFieldValue: String?,
        guestField: GuestFieldOrder,
        eventCustomField: EventCustomField?
    ): EditGuestView? {
        // Two lookups by the same eventCustomFieldID: the guest's stored value, used only for its
        // colour, and the editable customFields entry, which supplies the current selected
        // options.
        val guestCustomFieldOption =
            editGuestData.guest?.guestCustomFieldValues?.firstOrNull { it.eventCustomField.eventCustomFieldServerId == guestField.eventCustomFieldID }
        val customField =
            editGuestData.customFields.firstOrNull { guestField.eventCustomFieldID == it.eventCustomFieldId }
        when (eventCustomField?.dataType) {
            EventCustomFieldDataType.STRING.value -> {
                return EditGuestViewText(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = guestFieldValue,
                    guestFieldId = guestField.guestFieldID,
                    eventCustomFieldId = guestField.eventCustomFieldID
                )
            }
            EventCustomFieldDataType.CHECKBOX.value, EventCustomFieldDataType.DROPDOWN.value -> {
                // Missing selections fall back to an empty HashMap, so the view is never handed
                // null options.
                return EditGuestViewChoice(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName ?: "",
                    value = guestFieldValue,
                    selectedOptions = customField?.selectedOptions ?: HashMap(),
                    guestFieldId = guestField.guestFieldID,
                    eventCustomFieldId = guestField.eventCustomFieldID
                )
            }
            EventCustomFieldDataType.COLOR.value -> {
                return EditGuestViewColor(
                    viewOrderId = EditGuestViewOrderID.GUEST_FIELDS,
                    name = guestField.guestFieldName
                        ?: "",
                    value = guestFieldValue,
                    color = guestCustomFieldOption?.getColor(),
                    selectedOptions = customField?.selectedOptions ?: HashMap(),
                    guestFieldId = guestField.guestFieldID,
                    eventCustomFieldId = guestField.eventCustomFieldID
                )
            }

        }
        return null
    }

    // Builds a map of sessionId to name for preselection plus a display string with one name per
    // line; for sessions A and B the string is "A\nB\n" before removeLastCharacter("\n") is
    // applied. A repeated sessionId keeps one map entry, but its name appears twice in the text.
    private fun getSessionsEditViewChoice(editGuestData: EditGuestData): EditGuestViewChoice {
        val map = HashMap<Int, String>()
        var sessionString = ""

        editGuestData.selectedSessions.forEach {
            map[it.sessionId] = it.sessionName
            sessionString += it.sessionName + "\n"
        }

        return EditGuestViewChoice(
            viewOrderId = EditGuestViewOrderID.SESSIONS,
            name = context.getString(R.string.edit_sessions_field_name),
            value = sessionString.removeLastCharacter("\n"),
            selectedOptions = map
        )
    }

    // Each relationship becomes "guestName (relationshipName) " plus a newline, so two entries
    // give "A (x) \nB (y) \n" before removeLastCharacter; each line keeps its trailing space.
    private fun getGuestRelationshipsEditViewChoice(editGuestData: EditGuestData): EditGuestViewChoice {
        var groupString = ""
        editGuestData.relationships.forEach {
            groupString += "${it.guestName} (${it.relationshipName}) \n"
        }

        // No options are preselected here, unlike the sessions row.
        return EditGuestViewChoice(
            viewOrderId = EditGuestViewOrderID.RELATIONSHIPS,
            name = context.getString(R.string.relationships),
            value = groupString.removeLastCharacter("\n"),
            selectedOptions = HashMap()
        )
    }
}
