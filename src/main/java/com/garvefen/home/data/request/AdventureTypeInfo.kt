/*
 * Request body holding only a type integer, built on the shared Request type.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class AdventureTypeInfo(val type: Int) : Request()
