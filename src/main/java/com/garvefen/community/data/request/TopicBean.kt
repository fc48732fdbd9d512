/*
 * Serializable topic record whose fields all have defaults, so it can be built with no arguments;
 * its tag_list holds nested tag entries.
 */
package com.garvefen.community.data.request

import java.io.Serializable

data class TopicBean(
    var id: Int = 0,
    var name: String = "",
    var location: Int = 0,
    var length: Int = 0,
    var content: String = "",
    var image_url: String = "",
    var type: Int = 0,
    var tag_list: List<TagBean> = mutableListOf(),
    var feed_count: Int = 0
) : Serializable {
    /**
     * Tag entries must stay Serializable, or serializing a TopicBean that holds tags fails.
     */
    class TagBean(
        var image_url: String = "",
        var content: String = ""
    ) : Serializable
}
