/*
 * Holds one selectable option (its option map, type, display texts and numeric settings) and makes
 * it Parcelable so it can travel through Android Parcels. writeToParcel writes the map as a count
 * followed by key/value pairs, then every other field in declaration order. The Parcel constructor
 * reads them back in exactly that order, so the two must always change together. The nested
 * Creator, exposed through CREATOR, is how the platform builds instances from a Parcel.
 */
package com.garvefen.sport.data.request

import android.os.Parcel
import android.os.Parcelable

data class OptionTypeBean(
    var options: HashMap<String, Number> = hashMapOf(),
    var type: String? = "",
    var currentValue: Int? = null,
    var valueDesc: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var distance: Int? = null,
    var resistance_percentage: Int? = null,
    var imageId: Int? = null,
    var rpm: Int? = null,
    var spm: Int? = null,
    var time: Int? = null,
    var easy: Int? = null,
    var stroke: Int? = null,
    var speed: Double? = null,
    var incline: Int? = -11,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Each nullable number becomes null when its
     * flag is 0; otherwise the value follows, so flags 1 then 30 give distance = 30. A written
     * null incline comes back null, not the -11 default.
     */
    constructor(parcel: Parcel) : this(
        hashMapOf<String, Number>().also { map ->
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A null key string from the Parcel is stored as an empty string, because the
                // map's keys are non-null.
                val key = parcel.readString() ?: ""
                // Values went through writeSerializable, so each comes back as a boxed Number of
                // its own class: an Int stays an Int and a Double stays a Double.
                map[key] = parcel.readSerializable() as Number
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Each nullable number is preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs to loop over; an empty map
        // writes just 0.
        out.writeInt(options.size)
        for ((key, value) in options) {
            out.writeString(key)
            out.writeSerializable(value)
        }
        out.writeString(type)
        if (currentValue == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(currentValue!!) }
        out.writeString(valueDesc)
        out.writeString(title)
        out.writeString(subtitle)
        if (distance == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(distance!!) }
        if (resistance_percentage == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(resistance_percentage!!) }
        if (imageId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(imageId!!) }
        if (rpm == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(rpm!!) }
        if (spm == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(spm!!) }
        if (time == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(time!!) }
        if (easy == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(easy!!) }
        if (stroke == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(stroke!!) }
        // speed is the only Double, so its value uses writeDouble, matching readDouble at the same
        // position in the constructor.
        if (speed == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(speed!!) }
        if (incline == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(incline!!) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OptionTypeBean> {
        override fun createFromParcel(parcel: Parcel): OptionTypeBean = OptionTypeBean(parcel)
        override fun newArray(size: Int): Array<OptionTypeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionTypeBean> = Creator()
    }
}
