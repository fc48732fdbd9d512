/*
 * Wraps a single non-null string field as a data class value.
 */
package com.garvefen.mobirowinglite.data.response

data class ShareConfigInfo(
  val left_background: String,
)
