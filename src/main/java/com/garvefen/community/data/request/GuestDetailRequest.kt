/*
 * Detail request for one integer id, built on the shared Request base type.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class GuestDetailRequest(val id:Int) : Request()
