/*
 * Pairs a source label with a byte array and makes them Parcelable. The parcel constructor reads
 * the label and bytes in the order writeToParcel writes them. goString prints the label and then
 * the bytes as hex.
 */
package com.garvefen.mobi.device.event

import android.os.Parcel
import android.os.Parcelable

import com.clj.fastble.utils.HexUtil

data class SerialPortRawData(
    var where: String,
    var data: ByteArray
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createByteArray()!!
    )

    fun goString() = "$where: ${HexUtil.formatHexString(data, true)}"
    /**
     * Only the byte contents decide equality, so two instances with different labels but identical
     * bytes are equal. hashCode uses only the bytes to match that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SerialPortRawData
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(where)
        parcel.writeByteArray(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialPortRawData> {
        override fun createFromParcel(parcel: Parcel): SerialPortRawData = SerialPortRawData(parcel)

        override fun newArray(size: Int): Array<SerialPortRawData?> {
            return arrayOfNulls(size)
        }
    }
}
