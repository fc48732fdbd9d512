/*
 * Contract for the device setting screen: the view gets a success flag in showSetPrefData, and the
 * presenter's setPrefData sends a CommonSettingRequest. The view type is the activity from the
 * tollegedevice package.
 */
package com.garvefen.mobirowinglite.ui.footstep

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity

interface TollegeDeviceSettingContract {

    interface TollegeDeviceSettingView : BaseView<TollegeDeviceSettingActivity> {
        fun showSetPrefData(isSucess: Boolean)
    }

    abstract class ITollegeDeviceSettingPresenter : BasePresenter<TollegeDeviceSettingView>(){
        abstract fun setPrefData(request: CommonSettingRequest)
    }
}
