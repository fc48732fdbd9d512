/*
 * Three nullable Int fields, each defaulting to 0 rather than null.
 */
package com.garvefen.user.data.response

data class MyStoreResponse(
  val workout: Int? = 0,
  val episode: Int? = 0,
  val feedmark: Int? = 0,
)
