/*
 * Request subclass wrapping a single required integer type value.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventureTypeInfoRequest(val type: Int) : Request()
