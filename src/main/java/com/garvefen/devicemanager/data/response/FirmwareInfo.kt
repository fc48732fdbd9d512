/*
 * Firmware upgrade details passed between Android components through a hand-written Parcelable;
 * deviceAddress is the one mutable field, so it can be set after construction.
 */
package com.garvefen.devicemanager.data.response

import android.os.Parcel
import android.os.Parcelable

data class FirmwareInfo(
    val has_upgrade: Int = 0,
    val version: String = "",
    val url: String = "",
    val size: String = "",
    var deviceAddress: String = "",
): Parcelable {

    /**
     * Field order here is the wire format, and Creator must read the same order: one Int, then
     * four strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(has_upgrade)
        parcel.writeString(version)
        parcel.writeString(url)
        parcel.writeString(size)
        parcel.writeString(deviceAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FirmwareInfo> {
        /**
         * The !! reads hold for parcels from writeToParcel, since every written string is
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): FirmwareInfo {
            return FirmwareInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirmwareInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FirmwareInfo> = Creator()
    }
}
