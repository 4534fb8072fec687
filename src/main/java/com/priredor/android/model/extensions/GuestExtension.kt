/*
 * Extension functions that reconcile a local Guest with a server GuestResponse and turn the guest
 * into display text, badge text, a vCard and a tag-to-value map for template substitution.
 * updateWith and mergeWith copy server fields into the guest. updateWith keeps fields that
 * GuestUpdate flags, while mergeWith overwrites nearly everything. getGuestDataForGuestField and
 * getGuestDataForBadgeFieldId map a numeric field id to a string, and both use
 * parseGuestPhoneNumber for phones. createVCardWithFields builds on the badge lookup, and
 * getTagsAndValues builds on the guest-field lookup. getTagsAndValues also uses getTableSeats and
 * getSeatLabelIncludingPlusOnes to list the seats a guest's party fills at a table.
 */
package com.priredor.android.model.extensions

import android.content.Context
import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.priredor.android.R
import com.priredor.android.model.BadgeField
import com.priredor.android.model.BadgeFieldType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.GuestList
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.PrintableFields
import com.priredor.android.model.Seat
import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions
import com.priredor.android.model.relationships.GuestRelationAndGuest
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap
import com.priredor.android.utils.encodeSpecialCharactersFromText
import com.priredor.android.utils.formatDate
import com.priredor.kmm.networking.api.GuestListResponse
import com.priredor.kmm.networking.api.GuestResponse
import com.priredor.kmm.toEpochMilliseconds
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.SortedMap

/**
 * Applies the server copy of a guest onto this one but keeps local values where guestUpdate says
 * so: a true flag keeps the local field and a false flag lets the server value replace it. Server
 * id, syncID and includedInFaceSheet are taken from the server on every call, whatever the flags.
 */
fun Guest.updateWith(remoteGuest: GuestResponse, guestUpdate: GuestUpdate, guestListId: Int) {
    guestServerId = remoteGuest.guestId
    syncID = remoteGuest.syncID
    includedInFaceSheet = remoteGuest.includedInFaceSheet
    // A locally stored image takes priority, so the server picture URL is only copied when there
    // is none.
    if (!hasLocalImage) {
        pictureURL = remoteGuest.pictureURL
    }
    // The guest moves to guestListId unless the guest-list flag keeps its current list.
    if (guestListFk != guestListId && !guestUpdate.guestList) {
        guestListFk = guestListId
    }
    if (!guestUpdate.firstName) {
        this.firstName = remoteGuest.firstName
    }
    if (!guestUpdate.lastName) {
        this.lastName = remoteGuest.lastName
    }
    if (!guestUpdate.totalGuests) {
        // A null count from the server leaves the local count unchanged instead of clearing it;
        // checkedGuests below follows the same rule.
        if (remoteGuest.totalGuests != null) {
            this.totalGuests = remoteGuest.totalGuests!!
        }
    }
    if (!guestUpdate.guestStatus) {
        // Status text and status id share one flag, so they are always replaced together and stay
        // consistent; phone number and country code are paired the same way.
        this.guestStatus = remoteGuest.guestStatus
        this.guestStatusID = remoteGuest.guestStatusID
    }
    if (!guestUpdate.email) {
        this.email = remoteGuest.email
    }
    if (!guestUpdate.note) {
        this.note = remoteGuest.note
    }
    if (!guestUpdate.phoneNumber) {
        this.phoneNumber = remoteGuest.phoneNumber
        this.countryCode = remoteGuest.countryCode
    }
    if (!guestUpdate.organization) {
        this.organization = remoteGuest.organization
    }
    if (!guestUpdate.twitter) {
        this.twitter = remoteGuest.twitter
    }
    if (!guestUpdate.instagram) {
        this.instagram = remoteGuest.instagram
    }
    if (!guestUpdate.checkedGuests) {
        if (remoteGuest.checkedGuests != null) {
            this.checkedGuests = remoteGuest.checkedGuests!!
        }
    }
    if (!guestUpdate.checkInDate) {
        // The server check-in time becomes epoch milliseconds and then a Date; when the flag is
        // not set, a null server value clears the local check-in date.
        this.checkInDate = remoteGuest.checkInDate?.toEpochMilliseconds()?.let { Date(it) }
    }
    if (!guestUpdate.salutation) {
        this.salutation = remoteGuest.salutation
    }
    if (!guestUpdate.externalID) {
        this.externalID = remoteGuest.externalId
    }

    if (!guestUpdate.secondaryEmail) {
        this.secondaryEmail = remoteGuest.secondaryEmail
    }
}

/**
 * Overwrites the guest from the server without consulting any update flags. The list comes from
 * remoteGuestList when one is given, otherwise from remoteGuest.guestListId, and is left unchanged
 * when both are null.
 */
fun Guest.mergeWith(remoteGuest: GuestResponse, remoteGuestList: GuestListResponse? = null) {

    if (remoteGuestList != null) {
        if (this.guestListFk != remoteGuestList.guestListId) {
            this.guestListFk = remoteGuestList.guestListId
        }
    } else if (remoteGuest.guestListId != null) {
        this.guestListFk = remoteGuest.guestListId!!
    }

    this.guestServerId = remoteGuest.guestId
    // Unlike updateWith, this clears allGuestFieldValues and also copies seating color,
    // unconfirmed guests and the consent-form flag.
    allGuestFieldValues = null
    checkInDate = remoteGuest.checkInDate?.toEpochMilliseconds()?.let { Date(it) }
    countryCode = remoteGuest.countryCode
    email = remoteGuest.email
    firstName = remoteGuest.firstName
    instagram = remoteGuest.instagram
    lastName = remoteGuest.lastName
    note = remoteGuest.note
    organization = remoteGuest.organization
    phoneNumber = remoteGuest.phoneNumber
    guestStatus = remoteGuest.guestStatus
    guestStatusID = remoteGuest.guestStatusID
    seatingMapCategoryRGB = remoteGuest.seatingMapCategoryRGB
    syncID = remoteGuest.syncID
    includedInFaceSheet = remoteGuest.includedInFaceSheet
    isConsentFormPdfGenerated = remoteGuest.isConsentFormPdfGenerated
    salutation = remoteGuest.salutation
    externalID = remoteGuest.externalId
    secondaryEmail = remoteGuest.secondaryEmail
    twitter = remoteGuest.twitter

    // Counts differ from the nullable fields above: those take a server null as is, while a null
    // count keeps the local value.
    if (remoteGuest.totalGuests != null) {
        this.totalGuests = remoteGuest.totalGuests!!
    }
    if (remoteGuest.checkedGuests != null) {
        this.checkedGuests = remoteGuest.checkedGuests!!
    }
    if (remoteGuest.unconfirmedGuests != null) {
        this.unconfirmedGuests = remoteGuest.unconfirmedGuests!!
    }
    if (!hasLocalImage) {
        pictureURL = remoteGuest.pictureURL
    }
}

/**
 * Returns the text for one GuestFieldsOrderType id. Unknown ids and the email and text recipient
 * fields give null.
 */
fun Guest.getGuestDataForGuestField(isRSVPEnabled: Boolean, guestFieldID: Int, eventCustomFieldId: Int? = null, customFieldsSeparatorFormat: String = ", ", guestList: GuestList?, seats: List<SeatingMapItemSeatWithItemAndSeatingMap>?, guestCustomFieldValueAndSelectedOptions: List<GuestCustomFieldValueAndSelectedOptions>?): String? {
    return when(guestFieldID) {
        GuestFieldsOrderType.GUEST_LIST.value -> guestList?.name
        GuestFieldsOrderType.FIRST_NAME.value -> firstName
        GuestFieldsOrderType.LAST_NAME.value -> lastName
        GuestFieldsOrderType.FIRST_NAME_LAST_NAME.value -> "$firstName $lastName"
        GuestFieldsOrderType.LAST_NAME_FIRST_NAME.value -> "$lastName $firstName"
        GuestFieldsOrderType.TOTAL_GUESTS.value -> totalGuests.toString()
        // With RSVP enabled the status column shows the guest status text; otherwise it shows the
        // check-in time formatted as "HH:mm a".
        GuestFieldsOrderType.GUEST_STATUS.value -> if (isRSVPEnabled) guestStatus else checkInDate.formatDate("HH:mm a")
        // Picks the first custom value whose eventCustomFieldFk equals eventCustomFieldId; a null
        // eventCustomFieldId matches nothing and gives null.
        GuestFieldsOrderType.CUSTOM_FIELDS.value -> guestCustomFieldValueAndSelectedOptions?.firstOrNull { eventCustomFieldId != null && it.guestCustomFieldValue.eventCustomFieldFk == eventCustomFieldId }?.getValue(customFieldsSeparatorFormat)
        GuestFieldsOrderType.EMAIL.value -> email
        GuestFieldsOrderType.PHONE_NUMBER.value -> parseGuestPhoneNumber(countryCode, phoneNumber)
        GuestFieldsOrderType.ORGANIZATION.value -> organization
        GuestFieldsOrderType.SEAT_LABEL.value -> {
            // Seat and table labels come only from the seat on the floor plan with floorPlanOrder
            // 1, and are null when the guest has no seat there.
            seats?.firstOrNull { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanOrder == 1 }?.seatingMapItemSeat?.seatLabel
        }
        GuestFieldsOrderType.TABLE_LABEL.value -> {
            seats?.firstOrNull { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanOrder == 1 }?.seatingMapItemWithSeatingMap?.seatingMapItem?.itemLabel
        }
        GuestFieldsOrderType.SEATING_COLOR.value -> seatingMapCategoryRGB
        GuestFieldsOrderType.TWITTER.value -> twitter
        GuestFieldsOrderType.INSTAGRAM.value -> instagram
        GuestFieldsOrderType.NOTE.value -> note
        GuestFieldsOrderType.EMAIL_RECIPIENTS.value -> null
        GuestFieldsOrderType.TEXT_RECIPIENTS.value -> null
        GuestFieldsOrderType.SEATING.value -> {
            // Joins every seat, sorted by floorPlanOrder, as "plan: table, seat" with " | "
            // between entries. For example, "Hall" table "T1" seat "3" (order 1) and "Garden"
            // table "G2" seat "5" (order 2) give "Hall: T1, 3 | Garden: G2, 5". An empty list
            // gives "".
            seats?.sortedBy { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanOrder }?.foldIndexed("") { index, acc, seat ->
                val seatingMapItemSeat = seat.seatingMapItemSeat
                val seatingMapItem = seat.seatingMapItemWithSeatingMap.seatingMapItem
                val seatingMap = seat.seatingMapItemWithSeatingMap.seatingMap
                val seatData = "${seatingMap.floorPlanName}: ${seatingMapItem.itemLabel}, ${seatingMapItemSeat?.seatLabel}"
                val separator = if (index < seats.size -1) " | " else ""
                "$acc$seatData$separator"
            }
        }
        GuestFieldsOrderType.SALUTATION.value -> salutation
        GuestFieldsOrderType.EXTERNAL_ID.value -> externalID
        GuestFieldsOrderType.SECONDARY_EMAIL.value -> secondaryEmail
        else -> null
    }
}

/**
 * Null only when both names are null or empty; otherwise the one non-empty name, or both joined by
 * a space. For example, first "" and last "Doe" gives "Doe".
 */
fun Guest.getFullName(): String? {
    return if ((firstName.isNullOrEmpty()) && (lastName.isNullOrEmpty())) {
        null
    } else {
        if (firstName.isNullOrEmpty()) {
            lastName
        } else if (lastName.isNullOrEmpty()) {
            firstName
        } else {
            "$firstName $lastName"
        }
    }
}

/**
 * totalGuests counts the main guest, so 3 gives 2 plus-ones; coerceAtLeast turns 0 into 0 instead
 * of -1.
 */
fun Guest.getPlusOnes(): Int {
    return (this.totalGuests - 1).coerceAtLeast(0)
}

/**
 * Parses with countryCode as libphonenumber's default region and formats in INTERNATIONAL style.
 * For example, ("US", "2025550123") gives "+1 202-555-0123". Empty input gives null, and so does a
 * parse failure, which also logs a warning.
 */
fun parseGuestPhoneNumber(countryCode: String?, phoneNumber: String?): String? {
    if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
        return null
    }
    val phoneUtil = PhoneNumberUtil.getInstance()
    val number: Phonenumber.PhoneNumber
    try {
        number = phoneUtil.parse(phoneNumber, countryCode)
    } catch (e: NumberParseException) {
        Log.w("Guests Extension", "Invalid Phone Number $countryCode $phoneNumber")
        return null
    }
    return phoneUtil.format(
        number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
    )
}

/**
 * Badge counterpart of getGuestDataForGuestField. Ids are compared with PrintableFields ordinals,
 * so reordering that enum's constants changes which id means which field. Table and seat labels
 * come from the single Seat passed in.
 */
fun Guest.getGuestDataForBadgeFieldId(badgeFieldId: Int, eventCustomFieldId: Int? = null, customFieldsSeparatorFormat: String = ", ", seat: Seat?,
                                      guestCustomFieldValueAndSelectedOptions: List<GuestCustomFieldValueAndSelectedOptions>?): String? {
    return when (badgeFieldId){
        PrintableFields.FIRST_NAME.ordinal -> firstName
        PrintableFields.LAST_NAME.ordinal -> lastName
        PrintableFields.FIRST_NAME_LAST_NAME.ordinal -> "$firstName $lastName"
        PrintableFields.LAST_NAME_FIRST_NAME.ordinal -> "$lastName $firstName"
        PrintableFields.TOTAL_GUESTS.ordinal -> totalGuests.toString()
        PrintableFields.CUSTOM_FIELDS.ordinal -> guestCustomFieldValueAndSelectedOptions?.firstOrNull {
                eventCustomFieldId != null && it.guestCustomFieldValue.eventCustomFieldFk == eventCustomFieldId }?.getValue(customFieldsSeparatorFormat)
        PrintableFields.EMAIL.ordinal -> email
        PrintableFields.PHONE_NUMBER.ordinal -> parseGuestPhoneNumber(countryCode, phoneNumber)
        PrintableFields.ORGANIZATION.ordinal -> organization
        PrintableFields.TABLE_LABEL.ordinal -> seat?.itemLabel
        PrintableFields.SEAT_LABEL.ordinal -> seat?.seatLabelText?.toString()
        PrintableFields.SEATING_COLOR.ordinal -> seatingMapCategoryRGB
        PrintableFields.TWITTER.ordinal -> twitter
        PrintableFields.INSTAGRAM.ordinal -> instagram
        PrintableFields.NOTE.ordinal -> note
        PrintableFields.EXTERNAL_ID.ordinal -> externalID
        PrintableFields.SALUTATION.ordinal -> salutation
        else -> null
    }
}

/**
 * Builds a vCard 3.0 text with "\n" line ends. Each badge field that has a vCardFieldID adds lines
 * in list order, and the text closes with END:VCARD.
 */
fun Guest.createVCardWithFields(badgeFields: List<BadgeField>, seat: Seat?, guestCustomFieldValueAndSelectedOptions: List<GuestCustomFieldValueAndSelectedOptions>?) : String {
    var vCard = "BEGIN:VCARD\nVERSION:3.0\n"
    badgeFields.forEach {badgeField ->
        val data : String? = if (badgeField.vCardFieldID == null || badgeField.vCardFieldID!! != BadgeFieldType.PHOTO.value) {
            getGuestDataForBadgeFieldId(badgeField.fieldID!!, badgeField.eventCustomFieldID, seat = seat, guestCustomFieldValueAndSelectedOptions = guestCustomFieldValueAndSelectedOptions)
        } else { null }
        // A non-photo field with no text adds no line, while a photo field passes with null data.
        // A field whose vCardFieldID is null adds no line even with data, because the let below
        // does nothing.
        if (data == null && (badgeField.vCardFieldID == null || badgeField.vCardFieldID != BadgeFieldType.PHOTO.value)) { return@forEach }
        // The photo field carries no data of its own; it is written from the guest's picture URL
        data.let {
            badgeField.vCardFieldID?.let { value ->
                when (value) {
                    // NAME writes FN from the badge field's text and a structured N from the raw
                    // names, using "" for null. For example, "Ann Lee" gives "FN:Ann Lee" and
                    // "N:Lee;Ann;".
                    BadgeFieldType.NAME.value -> {
                        vCard += String.format("FN:%s\n", it)
                        val lastName = lastName?: ""
                        val firstName = firstName?: ""
                        vCard += String.format("N:%s;%s;\n", lastName, firstName)
                    }
                    BadgeFieldType.EMAIL.value -> vCard += String.format("EMAIL:%s\n", it)
                    BadgeFieldType.PHONE_NUMBER.value -> vCard += String.format("TEL;TYPE=WORK:%s\n", it)
                    BadgeFieldType.HOME_PHONE_NUMBER.value -> vCard += String.format("TEL;TYPE=HOME:%s\n", it)
                    BadgeFieldType.ORGANIZATION.value -> vCard += String.format("ORG:%s\n", it)
                    BadgeFieldType.ADDRESS.value -> vCard += String.format("ADR;TYPE=WORK:%s\n", it)
                    BadgeFieldType.HOME_ADDRESS.value -> vCard += String.format("ADR;TYPE=HOME:%s\n", it)
                    BadgeFieldType.TITLE.value -> vCard += String.format("TITLE:%s\n", it)
                    BadgeFieldType.ROLE.value -> vCard += String.format("ROLE:%s\n", it)
                    BadgeFieldType.URL.value -> vCard += String.format("URL:%s\n", it)
                    BadgeFieldType.NOTE.value -> vCard += String.format("NOTE:%s\n", it)
                    BadgeFieldType.PHOTO.value -> {
                        // The PHOTO line is written only when the guest has a pictureURL, and the
                        // URL is inserted as is.
                        pictureURL?.let { photoURL ->
                            vCard += String.format("PHOTO;TYPE=JPEG;VALUE=URI:%s\n", photoURL)
                        }
                    }
                }
            }
        }
    }
    vCard += "END:VCARD"

    return vCard
}

/**
 * Zero and one guests get their own strings; larger parties pass the plus-one count, so 4 gives 3.
 */
fun getTotalGuestsString(totalGuests: Int, context: Context) : String {
    return when {
        totalGuests == 0 -> context.getString(R.string.total_guests_no_rsvp)
        totalGuests == 1 -> context.getString(R.string.total_guests_main_guest_only)
        else -> context.getString(R.string.total_guests_main_guest_with_plus_one, totalGuests-1)
    }
}

/**
 * Needs a check-in date and every member of the party checked in; for example, 2 checked of 3
 * total is false.
 */
fun Guest.isFullyCheckedIn() : Boolean {
    return checkInDate != null && checkedGuests == totalGuests
}

fun Guest.hasCovidCertificate(covidCertificate: CovidCertificateAndCertificateType?) : Boolean {
    // A certificate marked for deletion counts as absent even though the record still exists.
    if (covidCertificate?.covidCertificate?.isCertificateToDelete == true) return false
    return covidCertificate?.covidCertificate != null
}

fun Guest.getPlusOnesCheckedIn() : Int {
    // Before check-in the count is returned unchanged; after check-in one is subtracted for the
    // main guest.
    if (checkInDate == null) return  this.checkedGuests
    return this.checkedGuests - 1
}

/**
 * Gathers every seat in all maps and items whose seatingMapItemFk equals the given seat's, which
 * covers the whole table including the given seat. They come in traversal order and are not
 * sorted.
 */
fun getTableSeats(event: EventWithGuestFieldsAndSeatingMaps, seat: SeatingMapItemSeat): List<SeatingMapItemSeat> {
    val seats = mutableListOf<SeatingMapItemSeat>()
    event.seatingMaps.forEach { seatingMap ->
        seatingMap.items.forEach { item ->
            item.seats.forEach { itemSeat ->
                if (itemSeat.seatingMapItemFk == seat.seatingMapItemFk) {
                    seats.add(itemSeat)
                }
            }
        }
    }

    return seats
}

/**
 * Builds the tag-to-value map used for substitution, with keys such as ":guest_list". Guest-field
 * tags are added first, then fixed guest tags, then per-floor-plan seating tags and the
 * relationships HTML. A later write to the same key replaces the earlier value.
 */
fun Guest.getTagsAndValues(event: EventWithGuestFieldsAndSeatingMaps, guestList: GuestList, seats: List<SeatingMapItemSeatWithItemAndSeatingMap>?, guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?, relationships: List<GuestRelationAndGuest>) : SortedMap<String,String> {
    val tagsAndValues = HashMap<String, String>()
    event.guestFields.forEach { guestFieldAndCustomField ->
        val guestFieldTag = guestFieldAndCustomField.getGuestTagForGuestField()
        val guestFieldData = this.getGuestDataForGuestField(event.event.rsvpEnabled, guestFieldAndCustomField.guestField.guestFieldID, guestFieldAndCustomField.guestField.eventCustomFieldID,
            guestList = guestList, seats = seats, guestCustomFieldValueAndSelectedOptions = guestCustomFieldValues)?.let { if (it.isEmpty()) null else it } ?: ""
        if (guestFieldTag != null) {
            tagsAndValues[guestFieldTag] = guestFieldData
        }
    }

    // A missing check-in date yields an empty value rather than no entry.
    val guestCheckInString = this.checkInDate.formatDate("MM/dd/yyyy HH:mm a") ?: ""
    tagsAndValues[":guest_checkindate"] = guestCheckInString
    val plusOnesCheckedIN = this.checkedGuests.toString()
    tagsAndValues[":guest_checkedguests"] = plusOnesCheckedIN
    tagsAndValues[":guest_list"] = guestList.name
    var plusOneSeatingString = ""
    // Uses the main floor plan (order 1): the main guest's seat followed by the next seats at that
    // table, totalGuests labels in all.
    val mainGuestSeat = seats?.firstOrNull { (it.seatingMapItemWithSeatingMap.seatingMap.floorPlanOrder) == 1 }
    mainGuestSeat?.let {
        mainGuestSeat.seatingMapItemSeat?.let {
            val totalSeatLabels = getTableSeats(event, mainGuestSeat.seatingMapItemSeat)
            plusOneSeatingString = getSeatLabelIncludingPlusOnes(mainGuestSeat.seatingMapItemSeat, totalSeatLabels)
        }
    }
    tagsAndValues[":guest_plus_ones_seat"] = plusOneSeatingString


    // Each named floor plan adds four tags from its lowercased, encoded name; plans with no name
    // add none. The tags are filled from the guest's seat on that plan, or all set to "" when the
    // guest has no seat there, so every tag for every named plan is present.
    event.seatingMaps.forEach { eventAndFloorPlan ->

        eventAndFloorPlan.seatingMap.floorPlanName?.let { floorPlanName ->
            val floorPlanTagValue = floorPlanName.lowercase(Locale.getDefault()).encodeSpecialCharactersFromText()

            val tableTagValue = ":seating_${floorPlanTagValue}_table"
            val seatTagValue = ":seating_${floorPlanTagValue}_seat"
            val plusOnesSeatValue = ":seating_${floorPlanTagValue}_plus_ones_seat"
            val floorPlanTag = ":seating_${floorPlanTagValue}"

            seats?.firstOrNull { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanId == eventAndFloorPlan.seatingMap.floorPlanId }?.let { guestSeat ->
                tagsAndValues[floorPlanTag] = guestSeat.seatingMapItemWithSeatingMap.seatingMap.floorPlanName ?: ""
                tagsAndValues[tableTagValue] = guestSeat.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel ?: ""
                tagsAndValues[seatTagValue] = guestSeat.seatingMapItemSeat?.seatLabel ?: ""
                // CHECK WHETHER USING MAIN GUEST TAG OR PLUS ON TAG
                if (totalGuests > 1) {
                    // For a party larger than one, the plus-ones tag lists every seat the party
                    // takes on this plan; for a single guest it copies the seat tag.
                    var plusOneSeatingStringSpecific = ""
                    guestSeat.seatingMapItemSeat?.let {
                        val plusOneTag = guestSeat.seatingMapItemSeat
                        val totalSeatLabelsFloorPlanSpecific = getTableSeats(event, plusOneTag)
                        plusOneSeatingStringSpecific = getSeatLabelIncludingPlusOnes(guestSeat.seatingMapItemSeat, totalSeatLabelsFloorPlanSpecific)
                    }
                    tagsAndValues[plusOnesSeatValue] = plusOneSeatingStringSpecific
                } else {
                    tagsAndValues[plusOnesSeatValue] = tagsAndValues[seatTagValue] ?: ""
                }

            } ?: run {
                tagsAndValues[floorPlanTag] = ""
                tagsAndValues[tableTagValue]= ""
                tagsAndValues[seatTagValue] = ""
                tagsAndValues[plusOnesSeatValue] = ""
            }

        }
    }


    // Each relationship becomes an HTML paragraph with a bullet entity, the other guest's full
    // name and the relation type; relationships missing either part are skipped.
    var relationshipsList = ""
    relationships.forEach { relationship ->
        val relationOf = relationship.getRelationshipOf(syncID)
        val relationType = relationship.relationType?.name
        if (relationOf != null && relationType != null) {
            relationshipsList += "<p>&#8226; ${relationOf.getFullName()} ($relationType)</p>"
        }
    }
    tagsAndValues[":guest_relationships"] = relationshipsList

    // Longest tags first, tags of equal length in alphabetical order
    val lengthComparator = compareBy<String> { it.length }
    // Descending length puts ":seating_hall_table" ahead of its prefix ":seating_hall".
    val descendingLengthComparator = lengthComparator.reversed()
    // thenBy keeps keys of equal length distinct. A sorted map treats keys that compare as equal
    // as the same key, so without it entries of equal length would be dropped.
    val descendingSortedMap = tagsAndValues.toSortedMap(descendingLengthComparator.thenBy { it })


    return descendingSortedMap
}

/**
 * Lists totalGuests seat labels starting at currentSeat. It walks positions from seatNumber minus
 * one over the table's seats sorted by seatNumber, so seat numbers are treated as 1-based
 * positions. A null seatNumber gives "".
 */
fun Guest.getSeatLabelIncludingPlusOnes(currentSeat: SeatingMapItemSeat, tableSeats: List<SeatingMapItemSeat>): String {
    var result = ""
    val orderedSeats = tableSeats.sortedBy { it.seatNumber }
    val seatsArray = mutableListOf<String>()

    currentSeat.seatNumber?.let {
        var counter = 0
        var index = it.minus(1)
        // For example, a 6-seat table, current seat 5 and totalGuests 4 give positions 4 to 7,
        // which yield seats 5, 6, 1 and 2.
        val endIndex = index.plus(totalGuests)

        // Seats past the end of the table wrap around to the table's first seats
        while (index < endIndex) {

            if (index < orderedSeats.size) {
               val label = orderedSeats[index].seatLabel ?: ""
                seatsArray.add(label)
            } else {
                // counter caps wrapped labels at the table size, so the walk wraps around at most
                // once.
                if (index > (orderedSeats.size - 1) && counter < orderedSeats.size) {
                    val label = orderedSeats[counter].seatLabel ?: ""
                    seatsArray.add(label)
                    counter ++
                }
            }

            index++
        }
    }

    // Labels are joined with ", ", for example "5, 6, 1, 2"; a missing label adds an empty entry.
    seatsArray.forEachIndexed { index, s ->
        result += s
        if (index < seatsArray.size - 1)  {
            result += ", "
        }
    }

    return result
}
