/*
 * Serializable holder of two mutable lists, at-user entries and topics, each starting as a new
 * empty list so neither is null.
 */
package com.garvefen.community.data.request

import java.io.Serializable

class LocationBean(
    var at_user_list: MutableList<AtUserBean> = mutableListOf(),
    var topic_list: MutableList<TopicBean> = mutableListOf(),
) : Serializable
