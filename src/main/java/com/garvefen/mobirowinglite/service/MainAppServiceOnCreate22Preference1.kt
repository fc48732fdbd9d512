/*
 * Suspending request that sends the device type of a DeviceTypeChangeEvent to the appService
 * setPreference endpoint.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobirowinglite.data.request.PreferenceRequest
import com.garvefen.net.bean.Response

internal class MainAppServiceOnCreate22Preference1(
    private val service: MainAppService,
    private val event: Any
) {

    suspend fun invoke(): Response<BooleanBean> {
        // The event is typed Any but must be a DeviceTypeChangeEvent, or the cast throws
        // ClassCastException. The first PreferenceRequest argument is fixed at 2.
        return (service.appService).setPreference(
            PreferenceRequest(
                2, (event as DeviceTypeChangeEvent).deviceType
            )
        )
    }

}
