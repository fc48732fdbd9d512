/*
 * Pairs a string tag with a byte array and makes the pair Parcelable. Equality and hashing compare
 * the bytes by content. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.garvefen.mobi.device.event

import android.os.Parcel
import android.os.Parcelable

import com.clj.fastble.utils.HexUtil

data class BleRawData(
    val ble: String,
    var byte: ByteArray
) : Parcelable {
    /**
     * The non-null assertions throw if the parcel holds a null string or a null array here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.createByteArray()!!)

    /**
     * Puts the tag, then "-byte:", then the bytes formatted as spaced hex by HexUtil.
     */
    fun goString() = "$ble-byte:${HexUtil.formatHexString(byte, true)}"

    /**
     * Overridden because the generated data-class equals would compare the arrays by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleRawData

        if (ble != other.ble) return false
        if (!byte.contentEquals(other.byte)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ble.hashCode()
        result = 31 * result + byte.contentHashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ble)
        parcel.writeByteArray(byte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BleRawData> {
        override fun createFromParcel(parcel: Parcel): BleRawData {
            return BleRawData(parcel)
        }

        override fun newArray(size: Int): Array<BleRawData?> {
            return arrayOfNulls(size)
        }
    }

}
