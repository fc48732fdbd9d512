/*
 * Declares one Retrofit POST to user_share_record/ returning an RxJava Single that, once
 * subscribed, emits the parsed BaseBean or an error.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.ResultBean
import com.garvefen.mobirowinglite.data.request.UserShareRecordRequest
import com.garvefen.net.bean.BaseBean

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ShareService {

    @POST("user_share_record/")
    fun userShareRecord(@Body request: UserShareRecordRequest): Single<BaseBean<ResultBean>>
}
