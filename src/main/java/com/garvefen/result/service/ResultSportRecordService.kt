/*
 * Declares one Retrofit POST to record_list/ that returns sport records in a nullable list inside
 * BaseList as an RxJava Observable. It has the same path and signature as
 * ResultNewLiveCourseService.getSportListData.
 */
package com.garvefen.result.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.SportDataRequest
import com.garvefen.result.data.response.SportDataListBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ResultSportRecordService {
    @POST("record_list/")
    fun getSportListData(@Body request: SportDataRequest?): Observable<Response<BaseList<MutableList<SportDataListBean>?>>>
}
