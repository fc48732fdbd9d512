/*
 * Loads a paged list of sport records and a per-period personal history summary, and publishes
 * each result to a StateLiveData after switching to the main thread. The list result is a Triple
 * of records, a flag set only when page 1 comes back empty, and a flag set only when the request
 * fails. isLoadMore is updated from each response so the caller can decide whether to ask for
 * another page.
 */
package com.garvefen.result.sportdata

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.result.data.request.SportDataRequest
import com.garvefen.result.data.request.UserBottomRectRequest
import com.garvefen.result.data.response.PersonalHistoryData
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.service.ResultNewLiveCourseService
import com.garvefen.result.service.ResultSportRecordService
import io.reactivex.android.schedulers.AndroidSchedulers

class SportDataViewModel(
    private val resultLiveCourseService: ResultNewLiveCourseService,
    private val sportRecordService: ResultSportRecordService
) : AutoDisposeViewModel() {

    val historyData = StateLiveData<PersonalHistoryData>()
    /**
     * The first Boolean is true only for an empty page 1, and the second is true only on failure;
     * both are false for any page that returns records.
     */
    val sportListData = StateLiveData<Triple<List<SportDataListBean>, Boolean, Boolean>>()


    /**
     * This is cleared when page 1 is empty, and left unchanged when page 1 has records or a
     * request fails.
     */
    var isLoadMore = true

    fun getSportDataListData(requst: SportDataRequest) {
        sportRecordService.getSportListData(requst)
            .observeOn(AndroidSchedulers.mainThread())
            .commit(onNext = {
                if (requst.page == 1) {
                    if (it.data!!.list.isNullOrEmpty()) {
                        isLoadMore = false
                        sportListData.postValueAndSuccess(
                            Triple(
                                arrayListOf(),
                                true,
                                false
                            )
                        )
                    } else {
                        sportListData.postValueAndSuccess(
                            Triple(
                                it.data!!.list!!,
                                false,
                                false
                            )
                        )
                    }
                } else {
                    // A page after the first is passed on as-is, and a failure on any page emits
                    // an empty list with only the error flag set.
                    sportListData.postValueAndSuccess(
                        Triple(
                            it.data!!.list!!,
                            false,
                            false
                        )
                    )
                    // A full page of 20 means more may follow: 20 records gives true, 13 gives
                    // false.
                    isLoadMore = it.data!!.list!!.size == 20
                }
            }, onError = {
                sportListData.postValueAndSuccess(Triple(arrayListOf(), false, true))
            })
    }

    fun getUserBottomRectData(request: UserBottomRectRequest) {
        resultLiveCourseService.userBottomRectData(request)
            .observeOn(AndroidSchedulers.mainThread())
            .commit(
                onNext = {
                    it.data!!.apply {
                        // Each period list is reversed in place on the response before it is
                        // posted, and a null list stays null.
                        day = it.data!!.day?.reversed()
                        week = it.data!!.week?.reversed()
                        month = it.data!!.month?.reversed()
                        year = it.data!!.year?.reversed()
                    }
                    historyData.postValueAndSuccess(it.data!!)
                }
            )
    }

}
