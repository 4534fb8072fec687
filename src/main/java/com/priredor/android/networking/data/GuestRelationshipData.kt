/*
 * Pairs two invitation sync ids under a named relationship type, with a changeable delete flag.
 */
package com.priredor.android.networking.data

data class GuestRelationshipData(
    val invitation1SyncId: String,
    val invitation2SyncId: String,
    val accountRelationshipTypeName: String,
    var isRelationshipToDelete: Boolean
)
