/*
 * Declares Retrofit workout endpoints. The request type WorkoutInfo is imported under an alias,
 * because the response type of the same simple name is imported as well. list returns a Retrofit
 * Call, which runs with execute or enqueue; the other methods return Observables, which send their
 * request on subscription.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.WorkoutAdd
import com.garvefen.mobirowinglite.data.request.WorkoutDelete
import com.garvefen.mobirowinglite.data.request.WorkoutEdit
import com.garvefen.mobirowinglite.data.request.WorkoutInfo as WorkoutInfoRequest
import com.garvefen.mobirowinglite.data.request.WorkoutList
import com.garvefen.mobirowinglite.data.request.WorkoutStore
import com.garvefen.mobirowinglite.data.request.WorkoutUnstore
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.fitnessbase.data.response.WorkoutListResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Workouts: the paged lists, one workout, and adding, editing, deleting and starring one. */
interface WorkoutService {
    /**
     * A Call rather than an Observable, and each Call can run only once. To page further, make a
     * new call with a new WorkoutList.
     */
    @POST("workout_list/")
    fun list(@Body request: WorkoutList): Call<Response<List<WorkoutListResponse.Data>>>

    /**
     * Yields the Parcelable WorkoutInfo, which can be handed to another screen without being
     * fetched again.
     */
    @POST("workout_info/")
    fun info(@Body request: WorkoutInfoRequest): Observable<Response<WorkoutInfo>>

    @POST("workout_add/")
    fun add(@Body request: WorkoutAdd): Observable<Response<Boolean>>

    @POST("workout_edit/")
    fun edit(@Body request: WorkoutEdit): Observable<Response<Boolean>>

    @POST("workout_delete/")
    fun delete(@Body request: WorkoutDelete): Observable<Response<Boolean>>

    /**
     * Starring and unstarring use separate paths. The server's star count is not returned, so a
     * caller adjusts store_num itself.
     */
    @POST("workout_store/")
    fun store(@Body request: WorkoutStore): Observable<Response<Boolean>>

    @POST("workout_unstore/")
    fun unstore(@Body request: WorkoutUnstore): Observable<Response<Boolean>>
}
