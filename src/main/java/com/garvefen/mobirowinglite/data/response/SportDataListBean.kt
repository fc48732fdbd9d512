/*
 * Holds one record's numeric stats and three string times, and lets it be passed both by Java
 * serialization and as an Android Parcel. writeToParcel writes all thirteen fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so the two lists must
 * change together. The companion exposes a Creator instance as the static CREATOR field that the
 * Parcelable contract looks up.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SportDataListBean(val calorie: Int,
                             val distance: Int,
                             val duration: Int,
                             val end_time: String,
                             val mean_resistance: Int,
                             val mean_speed: Double,
                             val mobi_id: Int,
                             val mode: Int,
                             val oars: Int,
                             val record_type: Int,
                             val role: Int,
                             val start_time: String,
                             val upload_time: String) : Serializable,Parcelable{
    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // This order is the parcel layout: moving or adding a write without the matching read shifts
      // every later field.
      with(parcel){
          writeInt(calorie)
          writeInt(distance)
          writeInt(duration)
          writeString(end_time)
          writeInt(mean_resistance)
          writeDouble(mean_speed)
          writeInt(mobi_id)
          writeInt(mode)
          writeInt(oars)
          writeInt(record_type)
          writeInt(role)
          writeString(start_time)
          writeString(upload_time)
      }
    }
    class Creator: Parcelable.Creator<SportDataListBean> {
        override fun createFromParcel(source: Parcel): SportDataListBean {
            // readString() may return null, and the !! then throws instead of building a record
            // with a null time.
            return with(source) {
                SportDataListBean(
                    calorie = readInt(),
                    distance = readInt(),
                    duration = readInt(),
                    end_time = readString()!!,
                    mean_resistance = readInt(),
                    mean_speed = readDouble(),
                    mobi_id = readInt(),
                    mode = readInt(),
                    oars = readInt(),
                    record_type = readInt(),
                    role = readInt(),
                    start_time = readString()!!,
                    upload_time = readString()!!
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SportDataListBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR = Creator()
    }

}
