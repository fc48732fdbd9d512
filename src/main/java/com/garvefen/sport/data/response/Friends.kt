package com.garvefen.sport.data.response

import com.garvefen.net.bean.Request

/**
 * The body of friends/: action_type 0 lists them all.
 */
data class Friends(val action_type: Int = 0) : Request()
