/*
 * Request holding chapter_now, which defaults to 9 when omitted.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventurelistRequest(val chapter_now: Int = 9) : Request()
