/*
 * Join body; an omitted nickname or avatar is read from Mobi.user, which throws when user is null.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.net.bean.Request

data class RoomJoin(
    val id: String,
    val type: Int,
    val nickname: String = Mobi.user!!.nickname,
    val head_img_path: String? = Mobi.user!!.avatar
) : Request()
