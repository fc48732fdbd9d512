/*
 * Suspending request that calls the tmall endpoint of the service's appService and returns a list
 * of TmallResponse items wrapped in Response and BaseList.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobirowinglite.data.request.TmallRequest
import com.garvefen.mobirowinglite.data.response.TmallResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response

internal class MainAppServiceDistinguishPattern2Response1(
    private val service: MainAppService,
    private val type: Int
) {

    suspend fun invoke():
            Response<BaseList<List<TmallResponse>>> {
        // The type given at construction is the only value sent in the TmallRequest.
        return (service.appService).tmall(
            TmallRequest(
                type
            )
        )
    }

}
