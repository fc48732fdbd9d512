/*
 * Request subclass holding an adventure id and a duration, both Int.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventureComplete(
    val id: Int,
    val duration: Int
): Request()
