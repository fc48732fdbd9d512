/*
 * Compresses each resource's image in turn, replacing its local_url with the compressed path and
 * appending it to zipResourceList; when the flow ends, publishing starts only if every local
 * resource was compressed.
 */
package com.garvefen.community.ui.dynamic.publish

import com.garvefen.base.ext.toast
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun DynamicPublishActivity.zipPhotoListFlow(resourceList: List<DynamicResourceBean>) {
    var zipFailed = false
    resourceList.asFlow()
        .flowOn(Dispatchers.IO)
        .onEach {
            it.local_url = zipPhoto(it.local_url)
        }
        .catch {
            // The flag stops onCompletion from dismissing and toasting a second time.
            zipFailed = true
            publishDialogDismiss()
            toast("图片异常！")
        }
        .onCompletion {
            // For example, 3 compressed out of 3 local resources publishes, while 2 of 3 with no
            // caught error dismisses and toasts.
            if(zipResourceList.size==localResourceList.size){
                Timber.d("文件压缩完成")
                //执行真正上传任务
                publishResource()
            }else if(!zipFailed){
                publishDialogDismiss()
                toast("图片异常！")
            }
        }
        .collect {
            zipResourceList.add(it)
        }
}
