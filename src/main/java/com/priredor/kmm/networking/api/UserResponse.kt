/*
 * Holds a user session payload decoded from JSON by kotlinx.serialization, mapping the API's key
 * names onto Kotlin properties, and exposes its class reference through a static accessor.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

/**
 * Every property has a default, so a missing key decodes to null or 0; username has no SerialName,
 * so its key is "username".
 */
@Serializable
data class UserResponse(
    @SerialName("access_token") var accessToken: String? = null,
    @SerialName("token_type") var tokenType: String? = null,
    @SerialName("account_id") var accountID: Int = 0,
    @SerialName("user_id") var userID: Int = 0,
    @SerialName("email") val email: String? = null,
    @SerialName("intercom_user_hash_android") val intercomUserHashAndroid: String? = null,
    @SerialName("intercom_user_hash_ios") val intercomUserHashIOS: String? = null,
    @SerialName("is_email_support_enabled") val emailSupportEnabled: String? = null,
    @SerialName("is_chat_support_enabled") val chatSupportEnabled: String? = null,
    @SerialName("is_phone_support_enabled") val phoneSupportEnabled: String? = null,
    @SerialName("isSamlLogin") var isSamlLogin: String? = null,
    @SerialName("account_permission_scheme_name") var accountPermissionName: String? = null,
    var username: String? = null,
) {
    companion object {
        /**
         * JvmStatic lets Java call UserResponse.kClass() without going through Companion.
         */
        @JvmStatic
        fun kClass(): KClass<UserResponse> = UserResponse::class
    }
}
