/*
 * Request body carrying a single adventure id, built on the shared Request type.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class AdventureDetailsRequest(
    val adventure_id : Int
) : Request()
