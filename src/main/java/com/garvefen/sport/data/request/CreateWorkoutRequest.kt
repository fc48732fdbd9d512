/*
 * Holds the parameters for creating a workout and moves them between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, writing content as a count
 * followed by each OptionTypeBean. CREATOR.createFromParcel reads the fields back in exactly that
 * order. Any change to one side must be made on the other too, or every later field is misread.
 */
package com.garvefen.sport.data.request

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.ext.preferences

class CreateWorkoutRequest(
    var name: String = "",
    var introduction: String = "",
    var num_of_bars: Int = 0,
    val is_official: Boolean = false,
    val device_type: Int = preferences.deviceType,
    var duration: Int = 0,
    var content: List<OptionTypeBean> = arrayListOf(),
    var level: Int = 0,
    var training_id: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(introduction)
        dest.writeInt(num_of_bars)
        dest.writeInt(if (is_official) 1 else 0)
        dest.writeInt(device_type)
        dest.writeInt(duration)
        // The size prefix tells the reader how many OptionTypeBean entries follow; an empty list
        // writes just 0.
        dest.writeInt(content.size)
        content.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(level)
        // A present id is written as a 1 flag followed by the value; a missing one as a single 0.
        dest.writeInt(training_id.let {
            if(it == null) {
                0
            } else {
                dest.writeInt(1)
                it
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateWorkoutRequest> {
        override fun createFromParcel(parcel: Parcel): CreateWorkoutRequest {
            return CreateWorkoutRequest(
                name = parcel.readString()!!,
                introduction = parcel.readString()!!,
                num_of_bars = parcel.readInt(),
                is_official = parcel.readInt() != 0,
                device_type = parcel.readInt(),
                duration = parcel.readInt(),
                content = parcel.readInt().let { size ->
                    val list = ArrayList<OptionTypeBean>(size)
                    // Reads exactly the count written earlier, each entry through OptionTypeBean's
                    // own creator, so that layout must match OptionTypeBean.writeToParcel.
                    for (i in 0 until size) {
                        list.add(OptionTypeBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                level = parcel.readInt(),
                training_id = parcel.readInt().let {
                    // A 0 flag means no id follows; otherwise the next int is the id, so 1
                    // followed by 42 yields training_id 42.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CreateWorkoutRequest?> {
            return arrayOfNulls(size)
        }
    }
}
