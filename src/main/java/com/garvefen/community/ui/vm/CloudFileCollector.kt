/*
 * Receives each uploaded resource from a flow and appends it to the view model's shared
 * cloudFileList in emission order, without filtering or deduplication.
 */
package com.garvefen.community.ui.vm

import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.flow.FlowCollector

class CloudFileCollector(private val model: FeedViewModel) : FlowCollector<DynamicResourceBean> {

    override suspend fun emit(value: DynamicResourceBean) {
        addCloudFile(value)
    }

    private fun addCloudFile(value: DynamicResourceBean) {
        model.cloudFileList.add(value)
    }
}
