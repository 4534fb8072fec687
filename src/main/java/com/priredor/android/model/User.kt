/*
 * Holds a user's server and account identifiers, role, permission name and support-channel flags.
 */
package com.priredor.android.model

/**
 * Only id and the three support flags have defaults, and email is the only field that can be
 * reassigned.
 */
data class User (
    val id: Int = 0,

    val userServerId: Int,

    val accountId: Int,

    val username: String,

    var email: String,

    val intercomUserHash: String?,

    val chatSupportEnabled: Boolean = false,

    val emailSupportEnabled: Boolean = false,

    val phoneSupportEnabled: Boolean = false,

    val role: Int,

    val isSamlLogin: Boolean,

    val accountPermissionName: String?
)
