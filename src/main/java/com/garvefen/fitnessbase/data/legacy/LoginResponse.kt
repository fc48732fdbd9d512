/*
 * Carries an optional login Data record through Android Parcels by hand-written flattening. Each
 * writeToParcel writes fields in a fixed sequence, and the matching CREATOR reads them back
 * positionally in that same sequence, so the two must change together. Nullable nested objects are
 * written inline after an int flag, and WeChatInfo flattens itself into the same parcel.
 */
package com.garvefen.fitnessbase.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.data.bean.WeChatInfo

data class LoginResponse(
    val data: Data?,
) : Parcelable {
    /**
     * Constructor parameter order is the read order used by CREATOR, which passes values
     * positionally.
     */
    data class Data(
        var dob: Long,
        var gender: Int?,
        var openid_mobifitness: String?,
        var head_img_path: String,
        var height: Double,
        var info_state: Int,
        val mobi_id: Int,
        val mobile: String,
        var nickname: String,
        var unionid: String?,
        val register_time_int: Long,
        var wechat_info: WeChatInfo?,
        var weight: Double,
        var province: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(dob)
            val gender = this.gender
            if (gender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For gender 2 the parcel gets ints 1 then 2; for null it gets a single 0.
                parcel.writeInt(gender)
            }
            // writeString accepts null itself, so nullable strings need no separate flag.
            parcel.writeString(openid_mobifitness)
            parcel.writeString(head_img_path)
            parcel.writeDouble(height)
            parcel.writeInt(info_state)
            parcel.writeInt(mobi_id)
            parcel.writeString(mobile)
            parcel.writeString(nickname)
            parcel.writeString(unionid)
            parcel.writeLong(register_time_int)
            val wechatInfo = this.wechat_info
            if (wechatInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // WeChatInfo is written inline without a class name, so reading must call
                // WeChatInfo.CREATOR directly.
                wechatInfo.writeToParcel(parcel, flags)
            }
            parcel.writeDouble(weight)
            parcel.writeString(province)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates arguments left to right, so each read consumes the next value
                // in write order.
                return Data(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt() != 0) WeChatInfo.CREATOR.createFromParcel(parcel) else null,
                    parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.data==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Smart cast on the val data makes this call non-null; Data's fields follow the flag
            // inline.
            data.writeToParcel(parcel,flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(
                if(parcel.readInt()==0){
                    null
                }else{
                    Data.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
