/*
 * Room access to the stored profile: a Flow that re-emits on table changes, an insert that
 * replaces a row with the same id, and a delete of all rows.
 */
package com.mivelio.fastenergy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivelio.fastenergy.database.entities.DatabaseProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    /**
     * Emits the first row, or null when the table is empty.
     */
    @Query("Select * from DatabaseProfile")
    fun getProfile(): Flow<DatabaseProfile?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: DatabaseProfile)

    @Query("DELETE FROM DatabaseProfile")
    suspend fun deleteProfiles()
}
