/*
 * Builds an authorization string from the stored token type and token, and stores the nested
 * value-set maps as JSON under COVID_CERTIFICATE_VALUE_SETS.
 */
package com.priredor.android.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val PreferencesManager.token: String get() {
    val tokenType = read(PreferencesManager.AUTHENTICATION_TOKEN_TYPE)
    val token = read(PreferencesManager.AUTHENTICATION_TOKEN)
    // Missing entries are rendered as the text "null", for example "null null" when neither is
    // stored.
    return "$tokenType $token"
}

fun PreferencesManager.writeValueSets(valueSets: HashMap<String, HashMap<String, String>>) {
    val json = Gson().toJson(valueSets)
    write(PreferencesManager.COVID_CERTIFICATE_VALUE_SETS, json)
}

fun PreferencesManager.readValueSets(): HashMap<String, HashMap<String, String>> {
    val gson = Gson()
    val json = read(PreferencesManager.COVID_CERTIFICATE_VALUE_SETS)
    val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
    // With nothing stored, fromJson receives null and returns null, so an empty map is returned.
    return gson.fromJson<HashMap<String, HashMap<String, String>>>(json, type) ?: HashMap()
}
