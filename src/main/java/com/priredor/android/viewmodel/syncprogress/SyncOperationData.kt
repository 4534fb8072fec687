/*
 * Describes one sync step for an event: its stage, an optional message, progress counts starting
 * at zero and any API error.
 */
package com.priredor.android.viewmodel.syncprogress

import com.priredor.kmm.networking.APIException
import java.io.Serializable

data class SyncOperationData(
        val eventServerId: Int,
        var operationType: SyncOperationType,
        var message: String? = null,
        var currentOperation: Int = 0,
        var totalOperations: Int = 0,
        var errorResponse: APIException? = null
): Serializable
