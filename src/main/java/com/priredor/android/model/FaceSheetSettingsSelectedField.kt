/*
 * Stores one selected guest field and its ordering position under a settings configuration.
 */
package com.priredor.android.model

/**
 * Only eventCustomFieldId may be null, and id defaults to 0.
 */
data class FaceSheetSettingsSelectedField(val id: Int = 0,
                                          var position: Int,
                                          var guestFieldId: Int,
                                          var eventCustomFieldId: Int?,
                                          var faceSheetSettingsConfigurationFk: Int)
