/*
 * Wraps one EncryptedSharedPreferences store behind typed read, write and remove helpers, shared
 * through a single PreferencesManager object. getInstance creates the store on its first call, and
 * that call must come before any helper runs. Every helper uses the lateinit sharedPreferences in
 * the companion, which throws if it is not yet set. Keys are encrypted with AES256-SIV and values
 * with AES256-GCM under a master key from MasterKeys, and the store file is named after the app
 * package.
 */
package com.priredor.android.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * The private constructor leaves the companion's instance as the only one.
 */
class PreferencesManager private constructor() {

    /**
     * A missing key gives null here; the other readers fall back to false, 0 and 0L, so a stored
     * default cannot be told apart from absence without containsKey.
     */
    fun read(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    fun readBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun readInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun readLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    fun readStringSet(key: String): Set<String>? {
        return sharedPreferences.getStringSet(key, null)
    }

    fun write(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // commit writes synchronously and returns a success flag that is ignored here; each write
        // is its own commit.
        editor.commit()
    }

    fun write(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun write(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    fun write(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    fun write(key: String, value: Set<String>) {
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, value)
        editor.commit()
    }

    fun clear() {
        val editor = sharedPreferences.edit()
        // Removes every entry in this store, including the authentication token and value sets.
        editor.clear()
        editor.commit()
    }

    fun removeKey(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.commit()
    }

    fun containsKey(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    companion object {

        private val preferencesManager: PreferencesManager = PreferencesManager()
        private lateinit var sharedPreferences: SharedPreferences

        const val AUTHENTICATION_TOKEN = "AUTHENTICATION_TOKEN"
        const val AUTHENTICATION_TOKEN_TYPE = "AUTHENTICATION_TOKEN_TYPE"
        const val SETTINGS_AUTO_CHECK_IN_OPTION = "SETTINGS_AUTO_CHECK_IN_OPTION"
        const val SETTINGS_SYNC_NOTIFICATIONS_OPTIONS = "SETTINGS_SYNC_NOTIFICATIONS_OPTIONS"
        const val SEATING_SETTINGS_SHOW_LEGEND = "SEATING_SETTINGS_SHOW_LEGEND"
        const val IS_DEMO_USER = "IS_DEMO_USER"
        const val QR_CODE_CONTINUOUS_SCAN_ENABLED = "QR_CODE_CONTINUOUS_SCAN_ENABLED"
        const val QR_CODE_FLASH_ENABLED = "QR_CODE_FLASH_ENABLED"
        const val VALUE_SETS_DOWNLOAD_DATE_MILLISECONDS = "VALUE_SETS_DOWNLOAD_DATE_MILLISECONDS"
        const val COVID_CERTIFICATE_VALUE_SETS = "COVID_CERTIFICATE_VALUE_SETS"

        fun getInstance(context: Context): PreferencesManager {
            // Double-checked initialization: the lock is taken only while the store is unset. The
            // context passed to later calls is not used.
            if (!Companion::sharedPreferences.isInitialized) {
                synchronized(PreferencesManager::class.java) {
                    if (!Companion::sharedPreferences.isInitialized) {
                        // getOrCreate reuses the Keystore master key if it already exists, so data
                        // written earlier stays readable.
                        val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

                        val scheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                        val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

                        // The store file name is the package name, so all callers share one file.
                        sharedPreferences = EncryptedSharedPreferences.create(
                            context.packageName,
                            masterKeys,
                            context,
                            scheme,
                            valueScheme
                        )
                    }
                }
            }
            return preferencesManager
        }
    }
}
