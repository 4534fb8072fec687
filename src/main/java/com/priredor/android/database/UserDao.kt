/*
 * Room access to user rows, where the current user is the row whose logged column equals 1.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.priredor.android.model.User

@Dao
interface UserDao {

    //  CRUD
    @Insert
    fun insertUser(user: User):Long

    //  QUERY
    @Query("SELECT * FROM user")
    fun getUsers():List<User>

    /**
     * Returns null when no row is logged in; if several are, Room reads only the first.
     */
    @Query("SELECT * FROM user WHERE logged == 1")
    fun getCurrentUser():User?

    @Query("SELECT * FROM user WHERE logged == 1")
    fun getLiveCurrentUser():LiveData<User?>
}
