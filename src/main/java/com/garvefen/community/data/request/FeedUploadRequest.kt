/*
 * Collects a post's text, location, attached resources, links, mentioned users and topics for
 * upload. Every field has a default, so an empty instance can be filled in step by step.
 */
package com.garvefen.community.data.request

import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean

class FeedUploadRequest(
    var content: String = "",
    var province: String = "",
    var country: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var resource_list: MutableList<DynamicResourceBean> = ArrayList(),
    var link_list:MutableList<DynamicLinkBean> = mutableListOf(),
    var at_user_list: MutableList<AtUserBean> = mutableListOf(),
    var topic_list: MutableList<TopicBean> = mutableListOf(),
    var is_settlement_page:Boolean = false
)
