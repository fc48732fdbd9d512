/*
 * Runs when the upload flow completes. It posts true to cloudTask only if at least one file was
 * collected and every collected file's upFileStatus is true.
 */
package com.garvefen.community.ui.vm

import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.flow.FlowCollector

class PublishResourceCompletionLambda(
    private val model: FeedViewModel
) {
    suspend operator fun invoke(c: FlowCollector<DynamicResourceBean>, e: Throwable?) {
        if (model.cloudFileList?.isEmpty() == true || model.cloudFileList == null) {
            model.cloudTask.postValue(false)
            return
        }
        //上传结果
        var isOk = true
        // One failed file among any number of successes is enough to post false.
        model.cloudFileList?.forEach {
            if (!it.upFileStatus) isOk = false
        }
        if (isOk) {
            model.cloudTask.postValue(true)
        } else {
            model.cloudTask.postValue(false)
        }
    }
}
