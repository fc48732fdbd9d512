/*
 * A request body that carries a single integer id.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class Id(val id: Int) : Request()
