/*
 * Bundles five read-only fields; content_list is nullable, so callers may pass null instead of a
 * list.
 */
package com.garvefen.sport.data.request

class SpeakSetRequest (
    val device_type:String,
    val mobi_id:Int,
    val content:String,
    val type:Int,
    val content_list:List<ContentItem>?
)
