/*
 * Request carrying a required game_id_list; game_type defaults to 2.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventureMapRequest(val game_type: Int = 2, val game_id_list: List<Int>) :
    Request()
