/*
 * Holds one course record and lets Android carry it between components as a Parcel. writeToParcel
 * writes the sixteen properties in constructor order, and CREATOR.createFromParcel reads them back
 * with matching readString and readInt calls, so both lists must stay aligned slot by slot; moving
 * or adding a field on one side only misreads every later value.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable

//Bike 用户训练的时候返回的所有的课程的class
data class BikeCourse(
        val description : String,
        val coach_name : String,
        var valid : Int,
        val coach_from : String,
        val coach_img_url : String,
        val hot : Int,
        val course_video_url : String,
        val length : Int,
        val course_img_url : String,
        val done : Int,
        val is_hot : Int,
        val add_time : String?,
        val type : Int,
        val id : Int,
        val store : Int,
        val name : String,
        ): Parcelable {
    companion object CREATOR : Parcelable.Creator<BikeCourse> {
        override fun createFromParcel(parcel: Parcel): BikeCourse {
            // Each string except add_time is unwrapped with !!, so a null in any other string slot
            // throws NullPointerException here.
            return BikeCourse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
            )
        }

        /**
         * Gives an array of the requested size with every entry null, for array reads.
         */
        override fun newArray(size: Int): Array<BikeCourse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(coach_name)
        parcel.writeInt(valid)
        parcel.writeString(coach_from)
        parcel.writeString(coach_img_url)
        parcel.writeInt(hot)
        parcel.writeString(course_video_url)
        parcel.writeInt(length)
        parcel.writeString(course_img_url)
        parcel.writeInt(done)
        parcel.writeInt(is_hot)
        // A null add_time is written as such, and readString returns it as null.
        parcel.writeString(add_time)
        parcel.writeInt(type)
        parcel.writeInt(id)
        parcel.writeInt(store)
        parcel.writeString(name)
    }
}
