/*
 * Holds a device's type index and subtype index, fills its type name, subtype name and image id
 * from lookup functions at construction, and passes through a Parcel carrying only the two
 * indices, so a rebuilt object derives its text fields again.
 */
package com.garvefen.database.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.database.db.getDeviceImageID
import com.garvefen.database.db.getDeviceSubtypeName
import com.garvefen.database.db.getDeviceTypeName

class MobiDeviceType(
    var deviceTypeIndex: Int,
    var deviceSubtypeIndex:Byte = 0 ,
): Parcelable{
    var deviceTypeName: String = ""
    var deviceSubtypeName: String = ""
    var imageId:String= ""

    init {
        deviceTypeName = getDeviceTypeName(deviceTypeIndex)
        // The subtype byte is masked with 0xFF, so a byte of -1 is looked up as 255 rather than a
        // negative index; the image lookup below gets the raw byte instead.
        deviceSubtypeName = getDeviceSubtypeName(deviceTypeIndex, deviceSubtypeIndex.toInt() and 0xFF)
        imageId = getDeviceImageID(deviceTypeIndex, deviceSubtypeIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MobiDeviceType(deviceTypeIndex=$deviceTypeIndex, deviceSubtypeIndex=$deviceSubtypeIndex, deviceTypeName='$deviceTypeName', deviceSubtypeName='$deviceSubtypeName', imageId='$imageId')"
    }

    // Only the indices are parcelled; names and image id are derived again on construction
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deviceTypeIndex)
        out.writeByte(deviceSubtypeIndex)
    }
    class Creator: Parcelable.Creator<MobiDeviceType> {
        override fun createFromParcel(parcel: Parcel): MobiDeviceType {
            // Reads the int first and then the byte, which is the same order writeToParcel writes
            // them.
            return MobiDeviceType(parcel.readInt(), parcel.readByte())
        }
        override fun newArray(size: Int): Array<MobiDeviceType?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField val CREATOR = Creator()
    }
}
