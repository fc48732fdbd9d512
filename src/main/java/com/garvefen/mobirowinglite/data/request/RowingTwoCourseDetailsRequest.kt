/*
 * Requests course details by chapter_id, also sending the inherited device and user fields.
 */
package com.garvefen.mobirowinglite.data.request

data class RowingTwoCourseDetailsRequest(val chapter_id: Int) : Request()
