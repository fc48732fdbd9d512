/*
 * Represents a device as a row of the device table keyed by address, and as a Parcelable that can
 * pass between Android components. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, because the parcel carries values without names. deviceType is written and read
 * through MobiDeviceType's own parcel methods in the middle of that sequence. toString lists every
 * field.
 */
package com.garvefen.database.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Each column name repeats its property name. battery's schema default of -1 equals its property
 * default.
 */
@Keep
@Entity(tableName = "device")
open class MobiDeviceEntity(
    @PrimaryKey
    @ColumnInfo(name = "address")
    var address: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "alias")
    var alias: String = "",
    @ColumnInfo(name = "deviceType")
    var deviceType: MobiDeviceType = MobiDeviceType(
        DeviceType.OTHER.value,
        DeviceSubType.未知设备.ordinal.toByte()
    ),
    @ColumnInfo(name = "second")
    var second: Boolean = false,
    @ColumnInfo(name = "connectStatus")
    var connectStatus: Boolean = false,
    @ColumnInfo(name = "connectTime")
    var connectTime: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "bleProtocolVer")
    var bleProtocolVer: Int = 1,
    @ColumnInfo(name = "resistanceMAX")
    var resistanceMAX: Int = 24,
    @ColumnInfo(name = "supportTmall")
    var supportTmall: Boolean = false,
    @ColumnInfo(name = "resistanceMode")
    var resistanceMode: Int = 0,
    @ColumnInfo(name = "battery", defaultValue = "-1")
    var battery: Int = -1,
    @ColumnInfo(name = "uninitializedBox")
    var uninitializedBox: Boolean = false,
    @ColumnInfo(name = "firmwareVersion")
    var firmwareVersion: String = "",
    @ColumnInfo(name = "serialNumber")
    var serialNumber: String = "",
    @ColumnInfo(name = "modelNumber")
    var modelNumber: String = "",
    @ColumnInfo(name = "machineType")
    var machineType: String = "",
    @ColumnInfo(name = "deviceSerialNumber")
    var deviceSerialNumber: String = ""
) : Parcelable {

    override fun toString(): String {
        return "MobiDeviceEntity(address='$address', name='$name', alias='$alias', deviceType=$deviceType, second=$second, connectStatus=$connectStatus, connectTime=$connectTime, bleProtocolVer=$bleProtocolVer, resistanceMAX=$resistanceMAX, supportTmall=$supportTmall, resistanceMode=$resistanceMode, battery=$battery, uninitializedBox=$uninitializedBox, firmwareVersion='$firmwareVersion', serialNumber='$serialNumber', modelNumber='$modelNumber', machineType='$machineType', deviceSerialNumber='$deviceSerialNumber')"
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(alias)
        deviceType.writeToParcel(dest, flags)
        // Booleans travel as ints and are read back as nonzero-is-true. For example, second = true
        // writes 1, which reads back as true.
        dest.writeInt(if (second) 1 else 0)
        dest.writeInt(if (connectStatus) 1 else 0)
        dest.writeLong(connectTime)
        dest.writeInt(bleProtocolVer)
        dest.writeInt(resistanceMAX)
        dest.writeInt(if (supportTmall) 1 else 0)
        dest.writeInt(resistanceMode)
        dest.writeInt(battery)
        dest.writeInt(if (uninitializedBox) 1 else 0)
        dest.writeString(firmwareVersion)
        dest.writeString(serialNumber)
        dest.writeString(modelNumber)
        dest.writeString(machineType)
        dest.writeString(deviceSerialNumber)
    }

    companion object CREATOR : Parcelable.Creator<MobiDeviceEntity> {
        override fun createFromParcel(parcel: Parcel): MobiDeviceEntity {
            // Values are read positionally in constructor order, mirroring writeToParcel: three
            // strings, the device type, two flags, connectTime, four ints and a flag, and finally
            // five strings. The !! calls throw if a string slot holds null. writeToParcel writes
            // only non-null String properties, so a parcel it produced has none.
            return MobiDeviceEntity(
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!, MobiDeviceType.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,parcel.readInt() != 0,parcel.readLong(),parcel.readInt(),parcel.readInt(),
                parcel.readInt() != 0,parcel.readInt(),parcel.readInt(),parcel.readInt() != 0,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MobiDeviceEntity?> {
            // Array factory required by Parcelable.Creator; its entries start as null.
            return arrayOfNulls(size)
        }
    }
}
