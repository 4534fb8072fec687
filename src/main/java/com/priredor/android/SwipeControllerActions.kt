/*
 * Receives the adapter position of the row whose swipe action was chosen.
 */
package com.priredor.android

interface SwipeControllerActions {
  fun onMainCheckInButtonSelected(position: Int)

  fun onPlusOneButtonSelected(position: Int)
}
