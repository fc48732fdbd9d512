/*
 * Request that carries an episode id, a level and an intention, plus a description and a tag that
 * may be null.
 */
package com.garvefen.result.data.request

import com.garvefen.net.bean.Request

data class EvaluateRequest(
    val episode_id: Int,
    val description: String?,
    val level: Int,
    val tag: String?,
    val intention: Int
) : Request()
