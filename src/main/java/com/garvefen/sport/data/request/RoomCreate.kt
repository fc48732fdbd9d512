/*
 * Room creation body; omitting name reads Mobi.user, which throws when user is null.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.net.bean.Request

data class RoomCreate(val type: Int, val name: String = Mobi.user!!.nickname) : Request()
