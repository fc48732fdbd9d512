/*
 * Request body looking up users by an array of mobile numbers, with type and from_id.
 */
package com.garvefen.mobirowinglite.data.request

data class GetUserByMobile(var mobile: Array<String>, var type: Number, val from_id :Number): Request()
