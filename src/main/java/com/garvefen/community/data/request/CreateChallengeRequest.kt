/*
 * Holds the fields of a new challenge (club, time range, rule, credits, targets and an optional
 * id) and lets Android pass it between components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order and with the same types, or reading
 * will misalign.
 */
package com.garvefen.community.data.request

import android.os.Parcel
import android.os.Parcelable

data class CreateChallengeRequest(
    val club: Int,
    val start_time: String,
    val end_time: String,
    val challenge_rule_type: Int,
    val challenge_rule_name: String,
    val per_user_credit: Int,
    val total_credit: Int,
    var device_type: Int = 0,
    var total_calorie: Double  = 0.0,
    var total_sport_day: Int = 0,
    var total_distance: Int = 0,
    var id: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(club)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeInt(challenge_rule_type)
        parcel.writeString(challenge_rule_name)
        parcel.writeInt(per_user_credit)
        parcel.writeInt(total_credit)
        parcel.writeInt(device_type)
        parcel.writeDouble(total_calorie)
        parcel.writeInt(total_sport_day)
        parcel.writeInt(total_distance)
        // A presence marker precedes the nullable id
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateChallengeRequest> {
        /**
         * Reads the values back in the order they were written. The !! on each string throws if a
         * null string was written.
         */
        override fun createFromParcel(parcel: Parcel): CreateChallengeRequest {
            return CreateChallengeRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreateChallengeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
