/*
 * Declares two POST endpoints, each delivering its parsed Result through an RxJava Observable.
 */
package com.garvefen.mobirowinglite.kt

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface RetrofitService {
    /**
     * Form-encoded so adventureType goes in the request body as a form field.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_adventure_info")
    fun adventureInfo(@Field("adventure_type") adventureType: Int): Observable<Result<AdventureInfo>>

    @POST("/rowing_machine_adventure_num")
    fun adventureNum(): Observable<Result<List<Adventure>>>
}
