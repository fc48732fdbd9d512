/*
 * Plain data holder for one level's describe label, position and url, with a default for each.
 */
package com.garvefen.course.data.response

data class GameLevelResponse(
        val describe: String = "STAGE",
        val position: Int = 0,
        val url: String = ""
)
