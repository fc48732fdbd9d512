/*
 * Retrofit interface for competition upload and competition info. upload returns the Response
 * wrapper, while info decodes into BaseBean.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.request.CompetitionUpload
import com.garvefen.sport.data.response.CompetitionInfo
import com.garvefen.sport.data.response.CompetitionUploadResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface NewCompetitionService {

    /**
     * Same path and types as SportService.upload.
     */
    @POST("competition_upload/")
    fun upload(@Body competitionUpload: CompetitionUpload): Observable<Response<CompetitionUploadResponse>>

    /**
     * The body defaults to Request(), so info can be called with no argument.
     */
    @POST("competition_info/")
    fun info(@Body request: Request = Request()): Observable<BaseBean<BaseList<List<CompetitionInfo>>>>

}
