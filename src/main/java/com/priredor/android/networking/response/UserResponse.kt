/*
 * Gson fills this class from a user account JSON response, reading each @SerializedName key into
 * the property beneath it. Keys the JSON leaves out keep the defaults given here, such as 0 for
 * the ids and false for the support flags.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("token_type")
        var tokenType: String? = null,
        @SerializedName("account_id")
        var accountID: Int = 0,
        @SerializedName("role_id")
        var roleID: Int? = 0,
        @SerializedName("user_id")
        var userID: Int = 0,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("intercom_user_hash_android")
        val intercomUserHash: String? = null,
        @SerializedName("is_email_support_enabled")
        val emailSupportEnabled: Boolean = false,
        @SerializedName("is_chat_support_enabled")
        val chatSupportEnabled: Boolean = false,
        @SerializedName("is_phone_support_enabled")
        val phoneSupportEnabled: Boolean = false,
        @SerializedName("isSamlLogin")
        var isSamlLogin: Boolean = false,
        @SerializedName("account_permission_scheme_name")
        var accountPermissionName : String?=null,
        var username: String? = null
)
