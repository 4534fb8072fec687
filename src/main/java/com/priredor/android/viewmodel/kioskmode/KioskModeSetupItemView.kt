/*
 * Describes one kiosk setup list row: its view type, title and description.
 */
package com.priredor.android.viewmodel.kioskmode

interface KioskModeSetupItemView {
   val viewTypeId: KioskModeSetupViewType
   val title: String?
   val description: String?
}
