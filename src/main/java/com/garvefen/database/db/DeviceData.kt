/*
 * Parcelable Room entity for the device table, keyed by address. Equality and hashing use only
 * address, so two copies with a different alias or battery count as equal and collapse in sets.
 */
package com.garvefen.database.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "device")
data class DeviceData (
    @PrimaryKey
    val address:String,
    val name:String?,
    var alias:String,
    var deviceType:DeviceType,
    var deviceSubtype:DeviceSubType,
    var second:Boolean = true,
    var connectTime: Long,
    var bleProtocolVer: Int,
    val battery: Int
):Parcelable {

    override fun equals(other: Any?): Boolean {
        // A null argument passes this test but still returns false, because the safe cast gives
        // null and address is never null.
        if (other == null || other is DeviceData)
            return address == (other as? DeviceData)?.address
        return false
    }

    /**
     * This uses address only, matching equals. The other fields are left out.
     */
    override fun hashCode(): Int {
        return address.hashCode()
    }

}
