/*
 * Pairs an integer action_type with an interactive_id, extending the Request base.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class MessageDelete(
    val action_type: Int,//操作类型
    val interactive_id: Int // 互动id
) : Request()
