/*
 * Request naming one adventure_id; @Keep protects the class from shrinker removal.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep
import com.garvefen.net.bean.Request

@Keep
data class AdventureDetailsRequest(
    val adventure_id: Int
) : Request()
