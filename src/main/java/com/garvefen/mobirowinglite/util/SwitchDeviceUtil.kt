/*
 * Switches the app's active device type for a competition. It stores the competition as JSON,
 * disconnects all Bluetooth devices, turns off auto-connect and sets the motion state machine's
 * device type. It then records the new setting both remotely and in the cached settings. The
 * remote call runs fire-and-forget on GlobalScope with its errors sent to ExceptionUtil, while the
 * local preference update runs right away without waiting for it.
 */
package com.garvefen.mobirowinglite.util

import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.data.service.CurrencyService
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.disconnectAllDevice
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobirowinglite.data.request.Item
import com.garvefen.mobirowinglite.data.request.ModifyDeviceRequest
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SwitchDeviceUtil {

    /**
     * Shared across calls and cleared on each one.
     */
    private var mContentList = mutableListOf<Item>()
    /**
     * Built once, when the object is first accessed.
     */
    private val currencyService =
        NetManager.getRetrofit(
            baseUrl = SysConfig.MOBI_NET__3_2_ENVIRONMENT,
            FitnessBaseNetProvider(BaseApplication.instance())
        ).create(CurrencyService::class.java)

    fun changeDeviceType(it : CompetitionEvent){
        //更改设备类型缓存
        preferences.competitionBean = it.toJson()
        //断开已连接的蓝牙
        disconnectAllDevice()
        MobiDeviceInfo.autoConnect = false
        MotionStateMachine.deviceType = it.deviceType
        setPref(it)
    }

    private fun setPref(competition : CompetitionEvent) {
        mContentList.clear()
        mContentList.add(Item(0, SettingType.DEVICE_TYPE.name, "99"))
        // This copy is what the coroutine sends, so a later call clearing mContentList cannot
        // change a request still in flight.
        val contentItems = mContentList.toMutableList()
        // Failures in the network call go to the handler and are not passed to changeDeviceType's
        // caller.
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.catchException(throwable)
        }) {
            withContext(Dispatchers.IO) {
                currencyService.setDeviceType(
                    ModifyDeviceRequest(
                        "99",
                        Mobi.id,
                        competition.deviceType.toString(),
                        2,
                        contentItems
                    )
                )
            }
        }
        // Gson needs the full generic type to build a list of PreferenceResponse rather than
        // untyped maps.
        val type = object : TypeToken<MutableList<PreferenceResponse>>() {}.type
        var list = Gson().fromJson<MutableList<PreferenceResponse>?>(
            preferences.settingBean, type
        )
        // A null result (no cached settings) skips the local update.
        list?.apply {
            // index holds the first entry whose type is 2, or null, in which case the list is
            // saved back unchanged.
            var index = find { it.type == 2 }
            index?.apply {
                content = "99"
                device_type = competition.deviceType
            }
            preferences.settingBean = list.toJson()
        }
    }
}
