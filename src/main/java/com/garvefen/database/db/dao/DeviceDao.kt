/*
 * Room access to the device table, keyed by address. Every method suspends, and insert replaces
 * any existing row with the same address.
 */
package com.garvefen.database.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvefen.database.db.entity.MobiDeviceEntity

@Dao
interface DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mobiDeviceEntity: MobiDeviceEntity)

    @Delete
    suspend fun delete(mobiDeviceEntity: MobiDeviceEntity)

    @Update
    suspend fun update(mobiDeviceEntity: MobiDeviceEntity)

    @Query("SELECT * FROM device WHERE address = :address")
    suspend fun loadingDevice(address: String?): MobiDeviceEntity?

    @Query("SELECT * FROM device")
    suspend fun loadAllDevicesJob(): List<MobiDeviceEntity>

    @Query("DELETE FROM device WHERE address = :address")
    suspend fun deleteDevice(address: String)

    /**
     * Changes only the connectStatus column of the matching row. An unknown address updates
     * nothing.
     */
    @Query("UPDATE device SET connectStatus =:connectStatus  WHERE address = :address")
    suspend fun updateConnectStatus(address: String, connectStatus: Boolean)

    /**
     * Returns the row whose connectTime equals the maximum. If several rows tie, Room returns the
     * first one read. An empty table gives null.
     */
    @Query("SELECT * FROM device WHERE connectTime = (SELECT MAX(connectTime) FROM device)")
    suspend fun loadLastDeviceJob(): MobiDeviceEntity?

}
