/*
 * Request subclass holding a required mode and an optional episode_id that defaults to null.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class SecondRequest(
    val mode: Int,
    val episode_id: Int? = null
) : Request()
