/*
 * Keeps kiosk-mode settings in preferences: an event id and a session id as plain ints, and the
 * passcode as a JSON array of strings written with Gson and parsed back on read.
 */
package com.priredor.android.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priredor.android.manager.PreferencesManager
import java.lang.reflect.Type

class PasscodeRepository(context: Context) {
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(context)

    fun hasPasscode(): Boolean {
        // An empty list still counts as a passcode; only a stored value that parses to null gives
        // false.
        return getPasscode() != null
    }

    fun getEventIdOfKioskMode(): Int {
        return preferencesManager.readInt("KIOSK_MODE_PASSCODE_EVENT_ID")
    }

    fun getSessionIdOfKioskMode(): Int {
        return preferencesManager.readInt("KIOSK_MODE_PASSCODE_SESSION_ID")
    }

    fun setEventIdOfKioskMode(eventServerId: Int) {
        preferencesManager.write("KIOSK_MODE_PASSCODE_EVENT_ID", eventServerId)
    }

    fun setSessionIdOfKioskMode(sessionServerId: Int) {
        preferencesManager.write("KIOSK_MODE_PASSCODE_SESSION_ID", sessionServerId)
    }

    fun savePasscode(passcode: ArrayList<String>) {
        val gson: Gson = Gson()
        val jsonString: String = gson.toJson(passcode)
        preferencesManager.write("KIOSK_MODE_PASSCODE", jsonString)
    }

    fun deletePasscode() {
        preferencesManager.removeKey("KIOSK_MODE_PASSCODE")
    }

    fun getPasscode(): ArrayList<String>? {

        val string = preferencesManager.read("KIOSK_MODE_PASSCODE")

        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at runtime,
        // which a plain class literal would lose to erasure.
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type

        return Gson().fromJson<ArrayList<String>>(string, type)
    }
}
