/*
 * Suspending request that sends the connection details of an UpBleConnectInfoEvent to the
 * appService bluetoothConnectInfo endpoint.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobirowinglite.data.request.BluetoothConnectInfoRequest
import com.garvefen.net.bean.Response

internal class MainAppServiceOnCreate32StatusCode1(
    private val service: MainAppService,
    private val event: Any
) {

    suspend fun invoke(): Response<BooleanBean> {
        // The one cast of event to UpBleConnectInfoEvent smart-casts the later field reads, and an
        // event of any other type throws ClassCastException. The first request argument is fixed
        // at 0.
        return (service.appService).bluetoothConnectInfo(
            BluetoothConnectInfoRequest(
                0,
                (event as UpBleConnectInfoEvent).state,
                event.deviceTypeName,
                event.deviceTypeIndex,
                event.deviceType,
                event.address
            )
        )
    }

}
