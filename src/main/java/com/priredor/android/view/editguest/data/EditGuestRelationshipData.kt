/*
 * Mutable, Serializable record of a guest's sync ID, name, relationship and optional (nullable)
 * picture URL.
 */
package com.priredor.android.view.editguest.data

import java.io.Serializable

class EditGuestRelationshipData(var guestSyncId: String, var guestName: String, var pictureURL: String?, var relationshipName: String) : Serializable
