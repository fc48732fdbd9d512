/*
 * Carries a login reply (a nested user record plus result text, success code, ids and a newcomer
 * flag) and lets Android move it between components as a Parcel. Each class writes its fields in a
 * fixed order, and its CREATOR reads them back in exactly that order. The nullable Data, gender
 * and WeChatInfo values are framed by a presence int (1 or 0), so the reader knows whether a
 * payload follows. The writer and reader must always be changed together.
 */
package com.garvefen.mobirowinglite.data.response

import com.garvefen.fitnessbase.data.bean.WeChatInfo
import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(
    val data: Data?,
    val result: String?,
    val success: Int,
    val unionid: String?,
    val newcomer: Boolean,
    val openid: String?,
) : Parcelable {

    data class Data(
        val dob: Int = 0,
        val gender: Int?,
        val openid_mobifitness: String?,
        var head_img_path: String,
        val height: Double,
        val info_state: Int,
        val mobi_id: Int,
        val mobile: String,
        val nickname: String,
        val openid: String?,
        val register_time_int: Int,
        val register_time_str: String,
        val token: String,
        val token_expire: Int,
        val wechat_info: WeChatInfo?,
        val weight: Double,
        val age: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dob)
            // Nullable values are preceded by a presence flag
            gender?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            // writeString can carry null by itself, so nullable strings need no presence flag,
            // unlike the nullable Int gender.
            parcel.writeString(openid_mobifitness)
            parcel.writeString(head_img_path)
            parcel.writeDouble(height)
            parcel.writeInt(info_state)
            parcel.writeInt(mobi_id)
            parcel.writeString(mobile)
            parcel.writeString(nickname)
            parcel.writeString(openid)
            parcel.writeInt(register_time_int)
            parcel.writeString(register_time_str)
            parcel.writeString(token)
            parcel.writeInt(token_expire)
            // The nested WeChatInfo writes its own fields inline after the flag, and the reader
            // hands the same parcel to WeChatInfo.CREATOR at this exact position.
            wechat_info?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
            parcel.writeDouble(weight)
            parcel.writeInt(age)
        }

        /**
         * Zero means no special objects such as file descriptors are in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {

                // Each read must match writeToParcel's order. For example, gender 2 was written as
                // 1 then 2, so the flag read of 1 leads to reading 2, while null was written as a
                // lone 0 and nothing more is read. The !! on the non-null strings throws if the
                // parcel holds null there.
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.run { WeChatInfo.CREATOR.createFromParcel(parcel) },
                        parcel.readDouble(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Data payload follows its flag inline, so everything written after it shifts by
        // Data's full length.
        data?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(result)
        parcel.writeInt(success)
        parcel.writeString(unionid)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (newcomer) 1 else 0)
        parcel.writeString(openid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginResponse> {

            override fun createFromParcel(parcel: Parcel): LoginResponse {
                // The arguments are read positionally in the constructor's order, which matches
                // the write order above.
                return LoginResponse(
                    parcel.readInt().takeIf { it != 0 }?.run { Data.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LoginResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
