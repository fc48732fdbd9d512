/*
 * Wraps a list of UserIdResponse entries in one immutable value.
 */
package com.garvefen.sport.data.response

data class RandomUserIdResponse(val data: List<UserIdResponse>)
