/*
 * Holds one custom field value for guest editing: free text, selected options keyed by Int, and
 * optional ids.
 */
package com.priredor.android.view.editguest.data

data class EditGuestCustomFieldValueData(
        var value: String?,
        var selectedOptions: HashMap<Int, String>,
        val guestFieldId: Int? = null,
        val eventCustomFieldId: Int? = null
)
