/*
 * Carries one workout and its list of content entries, both as an item a multi-type list adapter
 * can show and as a Parcelable. writeToParcel writes each field in declaration order, and the
 * Parcel constructor reads them back in exactly that order. Nested Content entries are written
 * inline in the same Parcel. Nullable fields carry a presence flag, so a null reads back as null
 * rather than as a default.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorkoutInfo(
    val add_time: String,
    var content: List<Content>,
    val description: String,
    val head_img_path: String,
    val id: Int,
    val mobi_id: Int,
    val nickname: String,
    var store_num: Int,
    val title: String,
    var is_store: Int,
    var intensity: Int = 0,
    val is_open: Int? = 0,
    val duration: Int? = 0,
    val progress: Double? = 0.0
): MultiItemEntity, Parcelable {

    /**
     * Reading must match the write order. Each !! relies on writeToParcel writing only non-null
     * Strings, because all those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Content>().apply {
            // The count written before the list sets how many Content records are read. With 2
            // entries, this reads the int 2 and then two Content blocks before moving on to
            // description.
            val size = parcel.readInt()
            repeat(size) {
                add(Content.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )


    /**
     * Every WorkoutInfo reports the WORK_OUT layout as its adapter view type.
     */
    override val itemType: Int
        get() = HomeLayoutType.WORK_OUT.value

    /**
     * Defaults apply only when a Content is built in code, because the Parcel constructor passes
     * every argument from the stream.
     */
    data class Content(
        var res: Int,
        var spm: Int,
        var type: Int,
        var speed: Double = 0.0,
        var value: Double,
        var speedMode: Boolean = false,
        var rowingSpeed: Double = 0.0,
        var rpm: Int = 0,
        var incline: Int? = -11,
        var resistance_percentage: Int? = 0,
        var isSelectIncline: Boolean? = false,
    ): Parcelable {
        /**
         * For each nullable field, a value is read only when its flag is non-zero. For
         * isSelectIncline, flag 1 followed by 0 gives false, and flag 0 gives null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(res)
            parcel.writeInt(spm)
            parcel.writeInt(type)
            parcel.writeDouble(speed)
            parcel.writeDouble(value)
            parcel.writeInt(if (speedMode) 1 else 0)
            parcel.writeDouble(rowingSpeed)
            parcel.writeInt(rpm)
            // Nullable values are written as a presence flag followed by the value
            incline?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            resistance_percentage?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            isSelectIncline?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Content list goes out as its size followed by each entry inline, which matches the read
     * loop in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(add_time)
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(head_img_path)
        parcel.writeInt(id)
        parcel.writeInt(mobi_id)
        parcel.writeString(nickname)
        parcel.writeInt(store_num)
        parcel.writeString(title)
        parcel.writeInt(is_store)
        parcel.writeInt(intensity)
        // Nullable values are written as a presence flag followed by the value
        is_open?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // progress is a Double, so its value goes through writeDouble and readDouble after the int
        // flag.
        progress?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * WorkoutResult also calls createFromParcel directly to read an embedded WorkoutInfo.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutInfo> {
        override fun createFromParcel(parcel: Parcel): WorkoutInfo {
            return WorkoutInfo(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
