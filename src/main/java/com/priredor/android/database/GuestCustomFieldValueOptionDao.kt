/*
 * Records which options a guest selected for one custom field value. A batch insert replaces
 * clashing rows, a delete clears every selection of one value, and a read returns each selection
 * joined with its option.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.android.model.GuestCustomFieldOptionsSelected
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption

@Dao
interface GuestCustomFieldValueOptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestCustomFieldValueOptionSelected(guestCustomFieldValueOptionSelected: List<GuestCustomFieldOptionsSelected>)

    @Query("Delete From GuestCustomFieldOptionsSelected Where :guestCustomFieldValuePk = guestCustomFieldValuePk")
    fun deleteAllGuestCustomFieldValueOptions(guestCustomFieldValuePk: Int)
    
    /**
     * The transaction reads each selection and its joined EventCustomFieldOption together in one
     * pass.
     */
    @Transaction
    @Query("Select * From GuestCustomFieldOptionsSelected Where :guestCustomFieldValuePk = guestCustomFieldValuePk")
    fun getSelectedOptions(guestCustomFieldValuePk: Int): List<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>
}
