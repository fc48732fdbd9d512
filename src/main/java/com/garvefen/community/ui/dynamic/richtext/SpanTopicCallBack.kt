/*
 * Receives the topic whose span was tapped.
 */
package com.garvefen.community.ui.dynamic.richtext

import com.garvefen.community.data.request.TopicBean

interface SpanTopicCallBack {
    fun topicCallBack(topic: TopicBean)
}
