/*
 * Supplies a paged flow of course series for one device type, loading each page from CourseService
 * on the IO dispatcher.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.garvefen.base.data.launchPageData
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.course.data.service.CourseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SeriesOfCourseViewModel(private val apiService: CourseService) : ViewModel() {

    suspend fun getSerialCourseList(deviceType: Int): Flow<PagingData<TypeBeanSeriesOfCourse>> {
        // The loader gets page and pageCount from launchPageData and passes both into the request.
        return launchPageData(requestData = { page, pageCount ->
            withContext(Dispatchers.IO) {
                // Each returned collection becomes one TypeBeanSeriesOfCourse whose first argument
                // is always 1; an empty collection list gives an empty result.
                apiService.getSeriesCourseList(SeriesOfCourseRequest(page, pageCount, 0, device_type = deviceType)).data
                    .episode_collection_list
                    .map { TypeBeanSeriesOfCourse(1,it.id, it.title, it.device_type, it.image, it.state, it.collection_num,it.join_num) }
            }
        })
    }
}
