/*
 * Kept Request subclass that carries just one integer type field.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep
import com.garvefen.net.bean.Request

@Keep
data class AdventureTypeInfoRequest(
    val type: Int
) : Request()
