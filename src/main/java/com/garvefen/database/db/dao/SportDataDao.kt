/*
 * Room access to the sportData table. startTime serves as the key for single-row reads, deletes
 * and the upload flag update. delete, updateSportData and sportDataCount are not suspending, so
 * they block the calling thread, while the rest suspend.
 */
package com.garvefen.database.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvefen.database.db.entity.SportDataEntity

@Dao
interface SportDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoEntity: SportDataEntity)

    @Delete
    fun delete(videoEntity: SportDataEntity)

    @Update
    suspend fun update(videoEntity: SportDataEntity)

    @Query("SELECT * FROM sportData")
    suspend fun loadAllSportData(): List<SportDataEntity>

    /**
     * The id argument is compared with startTime. No matching row gives null.
     */
    @Query("SELECT * FROM sportData WHERE startTime = :id")
    suspend fun loadSportData(id: String?): SportDataEntity?

    @Query("DELETE FROM sportData WHERE startTime = :id")
    suspend fun deleteSportData(id: String)

    @Query("UPDATE sportData SET uploadData =:isupload  WHERE startTime = :id")
    fun updateSportData(id: String, isupload: String)

    /**
     * Counts the stored rows; blocking call.
     */
    @Query("SELECT COUNT(startTime) FROM sportData")
    fun sportDataCount(): Long
}
