/*
 * Posts false to cloudTask on any failure; the collector and the throwable are accepted but not
 * read.
 */
package com.garvefen.community.ui.vm

import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.flow.FlowCollector

class PublishResourceFailureHandler(
    private val model: FeedViewModel
) {
    suspend operator fun invoke(c: FlowCollector<DynamicResourceBean>, e: Throwable) {
        model.cloudTask.postValue(false)
    }

}
