/*
 * Request taking a competition type; exclude defaults to Mobi.id as a string, read at each
 * construction.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.Request

data class RandomPlayer(
    val competition_type:Int,
    val exclude:String = Mobi.id.toString(),
    val num:Int = 4
): Request()
