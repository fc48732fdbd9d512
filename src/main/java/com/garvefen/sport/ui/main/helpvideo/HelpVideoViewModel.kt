/*
 * Loads the help-video list from CourseService and exposes the result to the screen through two
 * StateLiveData values.
 */
package com.garvefen.sport.ui.main.helpvideo

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.net.bean.Request
import com.garvefen.sport.data.api.service.CourseService
import com.garvefen.sport.data.response.HelpVideoItemBean

import io.reactivex.android.schedulers.AndroidSchedulers

class HelpVideoViewModel(private val courseService: CourseService) : BaseViewModel() {

    val helpVideoData: StateLiveData<List<HelpVideoItemBean>> = StateLiveData()
    val errorInfo: StateLiveData<Boolean> = StateLiveData()

    fun getHelpVideoListData(request: Request){
        val observable = courseService.getHelpVideoListData(request).observeOn(AndroidSchedulers.mainThread())
        // On success the list inside the response data goes to helpVideoData; on error errorInfo
        // receives true, so observers can tell a failure from an empty list.
        observable.commit({helpVideoData.postValueAndSuccess(it.data.list)},{errorInfo.postValueAndSuccess(true)},false)
    }
}
