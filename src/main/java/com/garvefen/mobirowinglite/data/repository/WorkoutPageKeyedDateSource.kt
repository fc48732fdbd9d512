/*
 * Feeds a Paging PageKeyedDataSource with workout list entries, fetched synchronously from
 * WorkoutService 40 at a time for the constructor's dataType, with level_type fixed at 0.
 * loadInitial requests page 1 and hands Paging the key 2. Each loadAfter requests the page named
 * by its key and passes on key + 1, so the keys track the server's page numbers.
 */
package com.garvefen.mobirowinglite.data.repository

import androidx.paging.PageKeyedDataSource
import com.garvefen.mobirowinglite.data.request.WorkoutList
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.garvefen.mobirowinglite.data.service.WorkoutService
import java.io.IOException

class WorkoutPageKeyedDateSource constructor(private val dataType: Int, private val workoutService: WorkoutService) : PageKeyedDataSource<Int, WorkoutListResponse.Data>() {

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, WorkoutListResponse.Data>) {
        // The call blocks until the response arrives and ignores params.requestedLoadSize. A null
        // body or a failed request becomes an empty page.
        val response = try {
            workoutService.list(WorkoutList(data_type = dataType, level_type = 0, page = 1, page_num = 40)).execute().body()
        } catch (e: IOException) {
            null
        }
        val data = response?.data ?: emptyList()
        // A null previous key marks this as the first page, and next key 2 is the page the first
        // loadAfter will request.
        callback.onResult(data, null, 2)
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, WorkoutListResponse.Data>) {
        val response = try {
            workoutService.list(WorkoutList(data_type = dataType, level_type = 0, page = params.key, page_num = 40)).execute().body()
        } catch (e: IOException) {
            return
        }
        val data = response?.data ?: emptyList()
        // A result for key 3 carries next key 4, and a null body still yields an empty list with
        // key + 1.
        callback.onResult(data, params.key + 1)
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, WorkoutListResponse.Data>) {
        // Pages are only appended; nothing is loaded before the first page.
    }

}
