/*
 * Request body for the friends endpoint, adding an action type to the base Request.
 */
package com.garvefen.message.data.request

import com.garvefen.net.bean.Request

data class FriendsRequest(
   val action_type:Int
):Request()
