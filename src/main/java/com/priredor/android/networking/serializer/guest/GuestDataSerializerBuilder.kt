/*
 * Declares five section-setting steps and a getter for the JsonObject that those steps fill.
 */
package com.priredor.android.networking.serializer.guest

import com.google.gson.JsonObject

interface GuestDataSerializerBuilder {

    fun setGuestData()
    fun setSeatingMapData()
    fun setCustomFieldsData()
    fun setGuestSessionData()
    fun setCovidCertificateData()
    fun getGuestData() : JsonObject
}
