/*
 * Models one topic with nested tag and link records, and every field has a default so it can be
 * built with no arguments.
 */
package com.garvefen.community.data.response

import java.io.Serializable

data class TopicInfoBean(
    var id:Int = 0,
    var name:String = "",

    var image_url:String = "",
    var links:List<TopicLinkBean> = listOf(),
    var tag_list:List<TagBean> = listOf(),
    var description:String? = "",
    var feed_count:Int = 0,
    var success: Boolean = false
    ): Serializable{
    /**
     * Serializable here as well, because serializing a TopicInfoBean also serializes its tag
     * entries.
     */
    data class TagBean(
        var id:Int = 0,
        var content:String = "",
        var image_url: String = ""
    ): Serializable


    data class TopicLinkBean(
        var router:String = "",
        var name:String = ""

    ): Serializable

}
