/*
 * Builds the JSON body for one guest from a GuestData, adding most fields only when the matching
 * guestUpdate flag is set. Each set step appends its section to the shared jsonObject: scalar
 * guest fields, seat assignments, custom field values, sessions, and a COVID certificate with at
 * most one subtype block. getGuestData returns that same object, so it reflects only the steps
 * already run. The class is open so version-specific subclasses can replace single steps and
 * inherit the rest.
 */
package com.priredor.android.networking.serializer.guest

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.android.model.CovidTestCertificate
import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.android.networking.data.GuestCustomFieldOptionsSelectedData
import com.priredor.android.networking.data.GuestData
import com.priredor.android.networking.serializer.GuestCustomFieldOptionsSelectedDataSerializer
import com.priredor.android.utils.formatDate
import com.priredor.android.utils.formatDateUTC

open class GuestDataSerializerDefault(private val guestData: GuestData) : GuestDataSerializerBuilder {

    /**
     * Shared accumulator for all steps and subclasses. Gson's add and addProperty replace an
     * existing member with the same key, so running a step again overwrites its keys instead of
     * duplicating them.
     */
    val jsonObject = JsonObject()

    /**
     * Returns the accumulator itself, so later set calls still change an object a caller already
     * holds.
     */
    override fun getGuestData(): JsonObject {
        return jsonObject
    }

    /**
     * syncId is always written, and id only when guestServerId is non-null. Every other key is
     * written only when its guestUpdate flag is true, so an unchanged field is absent from the
     * JSON rather than sent as null.
     */
    override fun setGuestData() {
        jsonObject.addProperty("syncId", guestData.guest.syncID)

        if (guestData.guest.guestServerId != null) {
            jsonObject.addProperty("id", guestData.guest.guestServerId)
        }

        if (guestData.guestUpdate.guestList) {
            jsonObject.addProperty("GuestListId", guestData.guest.guestListFk)
        }

        if (guestData.guestUpdate.firstName) {
            jsonObject.addProperty("firstName", guestData.guest.firstName)
        }
        if (guestData.guestUpdate.lastName) {
            jsonObject.addProperty("lastName", guestData.guest.lastName)
        }
        // Both keys are sent when either flag is set, so a change of status alone still resends
        // totalGuestsV2, and the reverse also holds.
        if (guestData.guestUpdate.totalGuests || guestData.guestUpdate.guestStatus) {
            jsonObject.addProperty("totalGuestsV2", guestData.guest.totalGuests)
            jsonObject.addProperty("status", guestData.guest.guestStatus)
        }
        if (guestData.guestUpdate.email) {
            jsonObject.addProperty("email", guestData.guest.email)
        }
        if (guestData.guestUpdate.note) {
            jsonObject.addProperty("note", guestData.guest.note)
        }
        if (guestData.guestUpdate.checkedGuests) {
            jsonObject.addProperty("checkedGuests", guestData.guest.checkedGuests)
        }
        if (guestData.guestUpdate.checkInDate) {
            // With the flag set, a non-null date goes out as UTC text in the pattern
            // yyyy-MM-dd'T'HH:mm:ss with no zone suffix. A null date sends uncheckMainGuest = true
            // instead, and no checkInDate key is written.
            if (guestData.guest.checkInDate != null) {
                jsonObject.addProperty("checkInDate", guestData.guest.checkInDate!!.formatDateUTC("yyyy-MM-dd'T'HH:mm:ss"))
            } else {
                jsonObject.addProperty("uncheckMainGuest", true)
            }
        }
        // countryCode and phoneNumber share one flag, so they are always sent as a pair.
        if (guestData.guestUpdate.phoneNumber) {
            jsonObject.addProperty("countryCode", guestData.guest.countryCode)
            jsonObject.addProperty("phoneNumber", guestData.guest.phoneNumber)
        }
        if (guestData.guestUpdate.organization) {
            jsonObject.addProperty("organization", guestData.guest.organization)
        }
        if (guestData.guestUpdate.instagram) {
            jsonObject.addProperty("instagram", guestData.guest.instagram)
        }
        if (guestData.guestUpdate.twitter) {
            jsonObject.addProperty("twitter", guestData.guest.twitter)
        }
        if (guestData.guestUpdate.seatingMapCategoryRGB) {
            jsonObject.addProperty("seatingMapCategoryRGB", guestData.guest.seatingMapCategoryRGB)
        }
        if (guestData.guestUpdate.guestDeleted) {
            jsonObject.addProperty("isDeleted", guestData.guest.guestDeleted)
        }
        if (guestData.guestUpdate.salutation) {
            jsonObject.addProperty("salutation", guestData.guest.salutation)
        }
        if (guestData.guestUpdate.externalID) {
            jsonObject.addProperty("externalId", guestData.guest.externalID)
        }
        if (guestData.guestUpdate.secondaryEmail) {
            jsonObject.addProperty("secondaryEmail", guestData.guest.secondaryEmail)
        }
    }

    /**
     * Runs only when the seatingMap flag is set. A null guestUpdatedSeats list still produces an
     * empty seatingInformation array, not a missing key.
     */
    override fun setSeatingMapData() {
        if (guestData.guestUpdate.seatingMap) {
            val seatingInformation = JsonArray()
            guestData.guestUpdatedSeats?.forEach {
                val seat = JsonObject()
                // FloorPlanId is written in both branches below, so a cleared seat still carries
                // its floor plan id.
                seat.addProperty("FloorPlanId", it.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMap.floorPlanId)

                // A locally unseated guest sends explicit nulls to clear the seat on the server
                if (it.guestUpdateSeat.isLocallyUnseated) {
                    seat.add("SeatNumber", JsonNull.INSTANCE)
                    seat.add("ItemNumber", JsonNull.INSTANCE)
                    seat.add("ItemLabel", JsonNull.INSTANCE)
                    seat.add("SeatLabel", JsonNull.INSTANCE)
                } else {
                    // Seat number and seat label come from the seat row; item number and item
                    // label come from its parent item.
                    seat.addProperty("SeatNumber", it.seatingMapSeatWithItemAndSeatingMap.seatingMapItemSeat.seatNumber)
                    seat.addProperty("ItemNumber", it.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMapItem.itemNumber)
                    seat.addProperty("ItemLabel", it.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel)
                    seat.addProperty("SeatLabel", it.seatingMapSeatWithItemAndSeatingMap.seatingMapItemSeat.seatLabel)
                }

                seatingInformation.add(seat)
            }
            jsonObject.add("seatingInformation", seatingInformation)
        }
    }

    /**
     * Runs only under the customFields flag. Each value becomes an object with options,
     * eventCustomFieldId and value, and a null list sends an empty array.
     */
    override fun setCustomFieldsData() {
        if (guestData.guestUpdate.customFields) {
            val customFields = JsonArray()
            guestData.customFieldValues?.forEach {
                val customField = JsonObject()
                // options are converted with a Gson instance that registers
                // GuestCustomFieldOptionsSelectedDataSerializer for
                // GuestCustomFieldOptionsSelectedData, so that serializer decides the shape of
                // each option element. A new Gson instance is built for each field value.
                customField.add("options", GsonBuilder().registerTypeAdapter(GuestCustomFieldOptionsSelectedData::class.java, GuestCustomFieldOptionsSelectedDataSerializer())
                        .create().toJsonTree(it.options))
                customField.addProperty("eventCustomFieldId", it.eventCustomFieldId)
                customField.addProperty("value", it.value)

                customFields.add(customField)
            }

            jsonObject.add("customFieldValues", customFields)
        }
    }

    /**
     * Only sessions whose syncWithServer is true are emitted. If the flag is set but no session
     * syncs, an empty sessions array is sent.
     */
    override fun setGuestSessionData() {
        if (guestData.guestUpdate.sessions) {
            val sessions = JsonArray()
            guestData.sessions?.forEach {
                if (it.syncWithServer) {
                    val session = JsonObject()
                    session.addProperty("sessionId", it.sessionId)
                    // checkInDate is force-unwrapped, so every syncing session must have one. A
                    // null value throws NullPointerException and stops the whole build.
                    session.addProperty("checkInDate", it.checkInDate!!.formatDateUTC("yyyy-MM-dd'T'HH:mm:ss"))
                    session.addProperty("checkedGuests", it.checkedGuests)

                    // isDeleted appears only when true; a live session omits the key instead of
                    // sending false.
                    if (it.isGuestSessionDeleted) {
                        session.addProperty("isDeleted", it.isGuestSessionDeleted)
                    }

                    sessions.add(session)
                }
            }
            jsonObject.add("sessions", sessions)
        }
    }

    /**
     * When the covidCertificate flag is set, the key is always added. If no certificate is loaded,
     * its value is an empty object.
     */
    override fun setCovidCertificateData() {
        if (guestData.guestUpdate.covidCertificate) {
            val covidCertificateJsonObject = JsonObject()
            if (guestData.covidCertificate != null) {
                covidCertificateJsonObject.addProperty("isApproved", guestData.covidCertificate!!.covidCertificate.isApproved)
                // The isVerified key takes its value from isValid.
                covidCertificateJsonObject.addProperty("isVerified", guestData.covidCertificate!!.covidCertificate.isValid)
                covidCertificateJsonObject.addProperty("isCertificateToDelete", guestData.covidCertificate!!.covidCertificate.isCertificateToDelete)
                covidCertificateJsonObject.addProperty("reviewDateTime", guestData.covidCertificate!!.covidCertificate.reviewDateTime.formatDateUTC("yyyy-MM-dd'T'HH:mm:ss"))
                covidCertificateJsonObject.addProperty("reviewedByUserName", guestData.covidCertificate!!.covidCertificate.reviewedByUserName)
                covidCertificateJsonObject.addProperty("reviewedByUserId", guestData.covidCertificate!!.covidCertificate.reviewedByUserID)
                covidCertificateJsonObject.addProperty("covidCertificateTypeId", guestData.covidCertificate!!.covidCertificate.covidCertificateTypeId)

                // certificateJsonObject starts with the identity fields that every subtype shares.
                // The chosen subtype helper then adds its own keys to this same object.
                val certificateJsonObject = JsonObject()
                certificateJsonObject.addProperty("birthDate", guestData.covidCertificate!!.covidCertificate.dateOfBirth)
                certificateJsonObject.addProperty("forename", guestData.covidCertificate!!.covidCertificate.forename)
                certificateJsonObject.addProperty("surname", guestData.covidCertificate!!.covidCertificate.surname)
                certificateJsonObject.addProperty("version", guestData.covidCertificate!!.covidCertificate.version)
                certificateJsonObject.addProperty("certificateIssuer", guestData.covidCertificate!!.covidCertificate.certificateIssuer)
                certificateJsonObject.addProperty("certificateUniqueIdentifier", guestData.covidCertificate!!.covidCertificate.uniqueCertificateIdentifier)

                // Subtypes are checked in the order vaccination, test, recovery, and only the
                // first non-null one is serialized, under its own key. If all three are null, only
                // the review fields above are sent and certificateJsonObject is dropped.
                when {
                    guestData.covidCertificate!!.covidVaccinationCertificate != null -> {
                        createVaccinationCertificate(certificateJsonObject, guestData.covidCertificate!!.covidVaccinationCertificate!!)
                        covidCertificateJsonObject.add("covidVaccinationCertificate", certificateJsonObject)
                    }
                    guestData.covidCertificate!!.covidTestCertificate != null -> {
                        createTestCertificate(certificateJsonObject, guestData.covidCertificate!!.covidTestCertificate!!)
                        covidCertificateJsonObject.add("covidTestCertificate", certificateJsonObject)
                    }
                    guestData.covidCertificate!!.covidRecoveryCertificate != null -> {
                        createRecoveryCertificate(certificateJsonObject, guestData.covidCertificate!!.covidRecoveryCertificate!!)
                        covidCertificateJsonObject.add("covidRecoveryCertificate", certificateJsonObject)
                    }
                }
            }
            jsonObject.add("covidCertificate", covidCertificateJsonObject)
        }
    }

    /**
     * Adds the vaccine-specific keys. vaccinationDate is passed to addProperty as stored, with no
     * date formatting.
     */
    private fun createVaccinationCertificate(certificateJsonObject: JsonObject, vaccinationCertificate: CovidVaccinationCertificate) {
        certificateJsonObject.addProperty("vaccinationCountry", vaccinationCertificate.countryOfVaccineAdministered)
        certificateJsonObject.addProperty("vaccineType", vaccinationCertificate.vaccineType)
        certificateJsonObject.addProperty("vaccineMedicalProduct", vaccinationCertificate.vaccineProduct)
        certificateJsonObject.addProperty("vaccinationDate", vaccinationCertificate.dateOfVaccination)
        certificateJsonObject.addProperty("currentDoses", vaccinationCertificate.numberOfDoses)
        certificateJsonObject.addProperty("totalDoses", vaccinationCertificate.totalNumberOfDoses)
        certificateJsonObject.addProperty("targetedAgent", vaccinationCertificate.targetAgent)
        certificateJsonObject.addProperty("vaccineManufacturer", vaccinationCertificate.vaccineManufacturer)
    }

    private fun createTestCertificate(certificateJsonObject: JsonObject, testCertificate: CovidTestCertificate) {
        certificateJsonObject.addProperty("isTestResultPositive", testCertificate.isDetected)
        certificateJsonObject.addProperty("testType", testCertificate.typeOfTest)
        certificateJsonObject.addProperty("testName", testCertificate.testName)
        certificateJsonObject.addProperty("testDeviceIdentifier", testCertificate.testDeviceIdentifier)
        // samplingDate uses formatDate rather than formatDateUTC, with a pattern that ends in a Z
        // zone offset, unlike the other timestamps in this class.
        certificateJsonObject.addProperty("samplingDate", testCertificate.dateAndTimeOfSampleCollection.formatDate("yyyy-MM-dd'T'HH:mm:ssZ"))
        certificateJsonObject.addProperty("testCountry", testCertificate.countryOfTestCarriedOut)
        certificateJsonObject.addProperty("testFacility", testCertificate.testingCenter)
        certificateJsonObject.addProperty("targetedAgent", testCertificate.targetAgent)
    }

    /**
     * The recovery validity bounds are cut to calendar dates (yyyy-MM-dd), while
     * firstPositiveTestDate is passed through unformatted.
     */
    private fun createRecoveryCertificate(certificateJsonObject: JsonObject, recoveryCertificate: CovidRecoveryCertificate) {
        certificateJsonObject.addProperty("firstPositiveTestDate", recoveryCertificate.dateOfFirstPositiveTest)
        certificateJsonObject.addProperty("validFromDate", recoveryCertificate.certificateValidFrom.formatDate( "yyyy-MM-dd"))
        certificateJsonObject.addProperty("validUntilDate", recoveryCertificate.certificateValidUntil.formatDate("yyyy-MM-dd"))
        certificateJsonObject.addProperty("testCountry", recoveryCertificate.countryOfTestCarriedOut)
        certificateJsonObject.addProperty("targetedAgent", recoveryCertificate.targetAgent)
    }
}
