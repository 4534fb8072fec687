/*
 * Decides when a sync for an event runs. The sync is posted to a main-looper Handler after zero,
 * three or sixty seconds, and SyncManager.syncEvent is then run on the IO dispatcher. fireSync
 * picks the delay from its flags and from the reschedule flag. That flag records an immediate
 * request that arrived while SyncManager reported a sync running. All of this state is shared
 * process-wide, and cancelScheduler works through whichever Handler was stored last.
 */
package com.priredor.android.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SyncSchedulerManager {
    /**
     * Set when an immediate sync is requested while one is running; the next non-immediate
     * fireSync call uses it up.
     */
    private var reschedule: Boolean = false
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val backgroundScope = CoroutineScope(Dispatchers.IO)

    private var syncHandler: Handler? = null
    private const val SYNC_DELAY_SECONDS = 3L
    private const val SYNC_INTERVAL_SECONDS = 60L

    fun fireSync(
        now: Boolean,
        eventId: Int,
        isUserAction: Boolean,
        delayed: Boolean,
        context: Context,
        callBack: (() -> Unit)?
    ) {
        // For example, delayed=true gives 3 seconds, which scheduleSync turns into 3000 ms.
        val delaySeconds = if (delayed) SYNC_DELAY_SECONDS else 0L

        if (now) {
            if (SyncManager.running.get()) {
                reschedule = true
            } else {
                reschedule = false
                cancelScheduler()
                scheduleSync(eventId, isUserAction, delayed, delaySeconds, context, callBack)
            }
        } else {
            // A pending reschedule drops queued work and uses the short delay instead of the
            // 60-second interval.
            if (reschedule) {
                reschedule = false
                cancelScheduler()
                scheduleSync(eventId, isUserAction, delayed, delaySeconds, context, callBack)
            } else {
                // With no pending reschedule, earlier posts stay queued and this one runs 60
                // seconds later.
                scheduleSync(
                    eventId,
                    isUserAction,
                    delayed,
                    SYNC_INTERVAL_SECONDS,
                    context,
                    callBack
                )
            }
        }
    }

    fun cancelScheduler() {
        syncHandler?.removeCallbacksAndMessages(null)
    }

    internal fun runSyncForEvent(
        eventId: Int,
        isUserAction: Boolean,
        delayed: Boolean,
        context: Context,
        callBack: (() -> Unit)?
    ) {
        // syncEvent runs off the main thread, so the caller returns at once.
        backgroundScope.launch {
            SyncManager.syncEvent(
                eventId,
                isUserAction,
                delayed,
                context,
                callBack
            )
        }
    }

    /**
     * Schedules the Sync after a specified amount of seconds
     *
     * @param isUserAction if it is a user action or a background sync.
     */
    private fun scheduleSync(
        eventId: Int,
        isUserAction: Boolean,
        savedLocally: Boolean,
        delayedSeconds: Long,
        context: Context,
        callBack: (() -> Unit)?
    ) {
        // Each call replaces the stored Handler, so cancelScheduler removes callbacks only from
        // the Handler set by the latest schedule.
        syncHandler = Handler(Looper.getMainLooper())

        syncHandler?.postDelayed({
            mainScope.launch {
                runSyncForEvent(
                    eventId,
                    isUserAction,
                    savedLocally,
                    context,
                    callBack
                )
            }
        }, TimeUnit.SECONDS.toMillis(delayedSeconds))
    }
}
