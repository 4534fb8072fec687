/*
 * Stores only the server-assigned relationship id from the response on a local GuestRelationship;
 * no other field is taken.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.GuestRelationship
import com.priredor.kmm.networking.api.GuestRelationshipResponse

fun GuestRelationship.mergeWith(remoteGuestRelationship: GuestRelationshipResponse) {
    this.guestRelationshipServerId = remoteGuestRelationship.guestRelationshipId
}
