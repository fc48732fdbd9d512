package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 * A day of the training plan, as yyyy-MM-dd.
 */
data class Date(val date: String) : Request()
