/*
 * Refreshes a GuestAttachment's download URL, file name and type from the server and links it to
 * its guest by the given id.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.GuestAttachment
import com.priredor.kmm.networking.api.GuestAttachmentResponse

internal fun GuestAttachment.mergeWith(
    remoteGuestAttachment: GuestAttachmentResponse,
    guestId: Int
) {
    this.downloadURL = remoteGuestAttachment.downloadURL
    this.fileName = remoteGuestAttachment.fileName
    this.fileType = remoteGuestAttachment.fileType
    this.guestFk = guestId
}
