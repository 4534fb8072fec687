/*
 * Links a view type number to an event; id defaults to 0 when omitted.
 */
package com.priredor.android.model

data class FaceSheetSettingsConfiguration(val id: Int = 0,
                                          var viewTypeId: Int,
                                          var eventFk: Int)
