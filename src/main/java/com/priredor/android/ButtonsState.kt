/*
 * Whether a swiped guest row currently has its left action buttons revealed.
 */
package com.priredor.android

enum class ButtonsState {
  GONE,
  LEFT_VISIBLE
}
