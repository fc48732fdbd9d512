/*
 * Flow error handler that marks the cloud upload task as failed by posting false to cloudTask,
 * ignoring the thrown error.
 */
package com.garvefen.community.ui.vm

import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.flow.FlowCollector

class PublishResourceErrorHandler(private val model: FeedViewModel) {
    suspend operator fun invoke(c: FlowCollector<DynamicResourceBean>, e: Throwable) {
        model.cloudTask.postValue(false)
    }
}
