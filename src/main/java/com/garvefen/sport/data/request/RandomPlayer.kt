/*
 * Request body for random players of one competition_type. By default it asks for 4 and excludes
 * Mobi.id, read when each instance is built.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.net.bean.Request

data class RandomPlayer(
    val competition_type: Int,
    val exclude: String = Mobi.id.toString(),
    val num: Int = 4
) : Request()
