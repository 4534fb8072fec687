/*
 * Runs the five steps of whichever builder was set, in a fixed order. Without setBuilder,
 * buildGuest does nothing, and the result is read from the builder.
 */
package com.priredor.android.networking.serializer.guest

class GuestDataSerializerDirector {

    private var builder: GuestDataSerializerBuilder? = null

    fun setBuilder(builder: GuestDataSerializerBuilder) {
        this.builder = builder
    }

    fun buildGuest() {
        builder?.setGuestData()
        builder?.setSeatingMapData()
        builder?.setCustomFieldsData()
        builder?.setGuestSessionData()
        builder?.setCovidCertificateData()
    }

}
