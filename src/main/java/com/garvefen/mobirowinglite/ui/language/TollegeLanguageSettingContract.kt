/*
 * Contract for the setting screen: the presenter accepts a CommonSettingRequest through
 * setPrefData, and the view learns of completion through showSetPrefData.
 */
package com.garvefen.mobirowinglite.ui.language

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface TollegeLanguageSettingContract{
    interface TollegeLanguageView : BaseView<TollegeLanguageSettingActivity>{
        fun showSetPrefData()
    }
    abstract class ITollegeLanguagePresenter : BasePresenter<TollegeLanguageView>(){
        abstract fun setPrefData(request: CommonSettingRequest)
    }
}
