/*
 * Parcelable result wrapping room data; every field has a default, so it can be built empty.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateSeasonResponse(
    var data:roomBean  = roomBean(),
    var success: Boolean = false
):Parcelable{
    /**
     * Carries its own success and message, apart from the outer success flag.
     */
    @Parcelize
    data class roomBean(
        var group_id: String = "",
        var room_info: NewRoomBean = NewRoomBean(),
        var isOver: Boolean = false,
        var start_timestamp: Long  = 0,
        var success:Boolean = false,
        var message :String = ""
    ):Parcelable
}
