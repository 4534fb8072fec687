/*
 * Copies the server id and name from a network response onto a local account relationship type,
 * overwriting both fields in place.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.AccountRelationshipType
import com.priredor.kmm.networking.api.AccountRelationshipTypeResponse

fun AccountRelationshipType.mergeWith(remoteAccountRelationshipType: AccountRelationshipTypeResponse) {
    accountRelationshipTypeServerId = remoteAccountRelationshipType.accountRelationshipTypeId
    name = remoteAccountRelationshipType.name
}
