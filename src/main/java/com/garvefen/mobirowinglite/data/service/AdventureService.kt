/*
 * Retrofit endpoints for adventure data: a type list, details for one type, a map, and reporting
 * completion. Each is POSTed with its request object as the body and returned as a
 * Response-wrapped Observable.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.AdventureComplete
import com.garvefen.mobirowinglite.data.request.AdventureMapInfo
import com.garvefen.mobirowinglite.data.request.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AdventureService {

    @POST("adventure_type_list")
    fun types(): Observable<Response<List<AdventureType>>>

    /**
     * The response type is fully qualified because the imported request type has the same simple
     * name, as with mapInfo below.
     */
    @POST("adventure_type_info")
    fun typeInfo(@Body param: AdventureTypeInfo): Observable<Response<com.garvefen.mobirowinglite.data.response.AdventureTypeInfo>>

    @POST("adventure_map_info")
    fun mapInfo(@Body param: AdventureMapInfo): Observable<Response<com.garvefen.mobirowinglite.data.response.AdventureMapInfo>>

    @POST("adventure_complete")
    fun complete(@Body param: AdventureComplete): Observable<Response<Boolean>>
}
