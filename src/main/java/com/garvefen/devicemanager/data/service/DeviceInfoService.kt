/*
 * Declares Retrofit suspend POST endpoints for device data: one sends a FirmwareRequest body and
 * returns a possibly null FirmwareInfo, the other has no body and returns a list of ModifyType.
 */
package com.garvefen.devicemanager.data.service

import com.garvefen.devicemanager.data.request.FirmwareRequest
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.data.response.ModifyType
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceInfoService {
    /**
     * 固件更新
     */
    @POST("firmware_upgrade/")
    suspend fun getFirmwareUpgrade(@Body request: FirmwareRequest): Response<FirmwareInfo?>

    @POST("mobi_product_list/")
    suspend fun getModifyType(): Response<BaseList<List<ModifyType>>>
}
