/*
 * Request body that holds one chapter id, built on the shared Request type.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class ChapterId(
    val chapter_id : Int
) : Request()
