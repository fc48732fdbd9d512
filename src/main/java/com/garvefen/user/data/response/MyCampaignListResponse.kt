/*
 * One campaign entry; every field is non-null, and start and end times are held as strings.
 */
package com.garvefen.user.data.response

data class MyCampaignListResponse(
  val image_url: String,
  val title: String,
  val sub_title: String,
  val status: Int,
  val router: String,
  val start_time: String,
  val end_time: String,
  val device_type: Int,
)
