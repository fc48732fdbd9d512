/*
 * Extends Request with two required integer fields and a required credit string.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class UnloackGameRequest(
        val game_id: Int,
        val game_type: Int,
        val credit:String
) : Request()
