/*
 * Picks a guest serializer by exact string match of the version against three VersionsToUpdate
 * values, each mapped to its own serializer class. Any other version gets
 * GuestDataSerializerDefault.
 */
package com.priredor.android.networking.serializer.guest

import com.priredor.android.networking.data.GuestData
import com.priredor.android.networking.serializer.guest.VersionsToUpdate.VERSION_2_8_0
import com.priredor.android.networking.serializer.guest.VersionsToUpdate.VERSION_2_30_0
import com.priredor.android.networking.serializer.guest.VersionsToUpdate.VERSION_3_15_0

class GuestDataSerializerFactory {

    companion object {
        /**
         * The returned builder is still empty; its steps must be run, as
         * GuestDataSerializerDirector.buildGuest does, before getGuestData holds anything.
         */
        fun createSerializer(version : String?, guestData: GuestData) : GuestDataSerializerBuilder {
            return when (version) {
                VERSION_2_8_0.value -> GuestDataSerializerForVersion2_8_0(guestData)
                VERSION_2_30_0.value -> GuestDataSerializerForVersion2300(guestData)
                VERSION_3_15_0.value -> GuestDataSerializerForVersion3150(guestData)
                else -> GuestDataSerializerDefault(guestData)
            }
        }
    }
}
