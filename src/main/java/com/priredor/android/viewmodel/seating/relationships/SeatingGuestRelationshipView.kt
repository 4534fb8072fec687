/*
 * Pairs a relationship type label with the related guest for display.
 */
package com.priredor.android.viewmodel.seating.relationships

import com.priredor.android.model.relationships.GuestWithSeatAndRelationships

data class SeatingGuestRelationshipView(val relationshipType : String, val guest : GuestWithSeatAndRelationships?)
