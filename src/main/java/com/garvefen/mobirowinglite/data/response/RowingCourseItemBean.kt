/*
 * Holds one course entry as an immutable value; only add_time may be null, and Serializable allows
 * Java serialization of instances.
 */
package com.garvefen.mobirowinglite.data.response

import java.io.Serializable

data class RowingCourseItemBean(
  val add_time: String?,
  val common_thumbnail: String,
  val description: String,
  val duration: Int,
  val id: Int,
  val is_del: Int,
  val recomment_thumbnail: String,
  val select_thumbnail: String,
  val star: Int,
  val tag: Int,
  val title: String
):Serializable
