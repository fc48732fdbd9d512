/*
 * Suspending request that fetches chart information as a Response<ChartInfoBean> from the
 * appService chartInfo endpoint, sending a default-constructed Request.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response

internal class MainAppServiceGetSportScore2CharInfoResponse1(
    private val service: MainAppService
) {

    suspend fun invoke(): Response<ChartInfoBean> {
        return (service.appService).chartInfo(Request())
    }

}
