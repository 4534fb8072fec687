package com.priredor.android.adapter.editguest

/**
 * The adapter uses these ordinals as RecyclerView view types.
 */
enum class EditGuestViewType {
    PICTURE,
    TEXT,
    PHONE_NUMBER,
    SINGLE_CHOICE,
    COLOR,
    DELETE,
    SWITCH,
    MULTI_LINE
}
