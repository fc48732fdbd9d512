package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 * The kind of banner asked for (the home page sends 0).
 */
data class Type(val type: Int) : Request()
