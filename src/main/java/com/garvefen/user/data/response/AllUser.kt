/*
 * Pairs a success flag with an integer user value from a response.
 */
package com.garvefen.user.data.response

data class AllUser(val success:Boolean,val user: Int)
