/*
 * Room join request taking the user's nickname and head image; only the head image may be null.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.Mobi

data class RoomJoin constructor(
    val id: String,
    val type: Int,
    val nickname: String = Mobi.user!!.nickname,
    val head_img_path: String? = Mobi.user?.head_img_path
) : Request()
