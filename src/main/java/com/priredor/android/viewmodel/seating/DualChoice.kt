/*
 * Selectable id and name option with optional nested sub-choices.
 */
package com.priredor.android.viewmodel.seating

data class DualChoice(val id: Int, val name: String, var isSelected: Boolean, var multipleOptions: List<DualChoice>? = null)
