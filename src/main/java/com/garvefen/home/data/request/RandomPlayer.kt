/*
 * Request subclass whose defaults are evaluated at each construction: exclude becomes the current
 * Mobi.id as text, and num is 4.
 */
package com.garvefen.home.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.net.bean.Request

data class RandomPlayer(
    val competition_type: Int,
    val exclude: String = Mobi.id.toString(),
    val num: Int = 4
) : Request()
