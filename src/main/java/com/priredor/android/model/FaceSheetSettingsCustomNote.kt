/*
 * Holds nullable note text tied to a settings configuration through
 * faceSheetSettingsConfigurationFk.
 */
package com.priredor.android.model

data class FaceSheetSettingsCustomNote(val id: Int = 0,
                                       var note: String?,
                                       var faceSheetSettingsConfigurationFk: Int)
