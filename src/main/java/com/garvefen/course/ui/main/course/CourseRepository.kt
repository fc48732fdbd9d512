/*
 * Wraps a course service, mostly by awaiting each deferred call and returning its data payload,
 * reshaping some payloads into UI lists. The filter conditions come from two calls, one for tag
 * and duration options and one for coaches, and both get the same JSON body built from a map. The
 * remaining methods only build local data: a seven-day date strip, a series header bean, sort and
 * level lists, and a parameter description chosen by device type. Map-based requests are
 * serialized through JSONObject into a RequestBody, while typed request objects go straight to the
 * service.
 */
package com.garvefen.course.ui.main.course

import com.garvefen.base.ext.getString
import com.garvefen.course.R
import com.garvefen.course.data.request.CollectionDetailRequest
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.CourseDetailRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.ClassScheduleResponse
import com.garvefen.course.data.response.CourseInfoResponse
import com.garvefen.course.data.response.DescribeBean
import com.garvefen.course.data.response.EpisodeCollectionResponse
import com.garvefen.course.data.response.FilterCondition
import com.garvefen.course.data.response.FilterTypeBean
import com.garvefen.course.data.response.FromSeriesBean
import com.garvefen.course.data.response.ItemDescribe
import com.garvefen.course.data.response.SeriesOfCourseResponse
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.course.data.service.CourseService
import com.garvefen.course.utils.ArithUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.net.bean.BooleanBean
import com.garvefen.result.data.response.WeekDayBean
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CourseRepository constructor(
    private val service: CourseService
) {

    /**
     * Returns three groups in a fixed order: tags, durations, then coaches. Each group starts with
     * an "all" entry whose id is -1 and which is preselected, so two tags from the server give a
     * first group of three entries.
     */
    suspend fun getFilterCondition(deviceType: Int): MutableList<FilterTypeBean> {
        val conditionArray = mutableListOf<FilterTypeBean>()
        // The same single-key map is serialized again for each of the two service calls below.
        val map = mapOf("device_type" to deviceType)
        //训练分类、课程时长选项接口
        val data = service.getFilterConditionAsync(convertMapToBody(map)).await().data
        var conditionList = mutableListOf<FilterCondition>()
        conditionList.add(
            FilterCondition(
                conditionType = 0,
                name = R.string.course_all_condition.getString(),
                id = -1,
                isSelected = true
            )
        )
        data.tag.forEach {
            conditionList.add(FilterCondition(0, name = it.name, id = it.id))
        }
        conditionArray.add(
            FilterTypeBean(
                R.string.fitness_type.getString(),
                "tag_list",
                conditionList
            )
        )

        // A new list is assigned rather than the old one being cleared, because the previous
        // FilterTypeBean still holds that list and clearing it would empty the tag group.
        conditionList = mutableListOf()
        conditionList.add(
            FilterCondition(
                conditionType = 0,
                name = R.string.course_all_condition.getString(),
                id = -1,
                isSelected = true
            )
        )
        data.duration.forEach {
            // Duration names get "min" appended, so a server name of "30" is shown as "30min".
            conditionList.add(FilterCondition(0, name = it.name + "min", id = it.id))
        }
        conditionArray.add(
            FilterTypeBean(
                R.string.fitness_duration.getString(), "duration_list", conditionList
            )
        )

        //教练列表
        val coachListResponse = service.getCoachListAsync(convertMapToBody(map)).await().data
        conditionList = mutableListOf()
        // Coach entries use conditionType 2, while tag and duration entries use 0. Each coach item
        // passes its image, name and mobi_id by position and starts unselected.
        conditionList.add(
            FilterCondition(
                conditionType = 2,
                name = R.string.course_all_condition.getString(),
                id = -1,
                isSelected = true
            )
        )
        coachListResponse.coach_list.forEach {
            conditionList.add(
                FilterCondition(
                    2,
                    it.coach_simg,
                    it.coach_name,
                    it.mobi_id,
                    false
                )
            )
        }

        conditionArray.add(FilterTypeBean(R.string.course_coach_des.getString(), "coach_list", conditionList ))

        return conditionArray
    }

    /**
     * page, num, sort_type and level are added only when non-null, so absent values are left out
     * of the JSON entirely. device_type, context and mobi_id are always sent.
     */
    suspend fun getCourseListByCondition(request: CourseByConditionLiseRequest): ClassScheduleResponse {
        val params = mutableMapOf<String, Any>()
        if (request.page != null)
            params["page"] = request.page
        if (request.num != null)
            params["num"] = request.num
        params["device_type"] = request.device_type
        params["context"] = request.context
        if (request.sort_type != null)
            params["sort_type"] = request.sort_type
        if (request.level != null)
            params["level"] = request.level
        params["mobi_id"] = request.mobi_id
        // typeKV entries are merged last, so a key that matches one set above, such as "level",
        // overwrites the earlier value.
        request.typeKV?.forEach { it1 ->
            params[it1.key] = it1.value
        }
        val data = service.getCourseListByConditionAsync(convertMapToBody(params)).await()
        return data.data
    }

    suspend fun getSeriesOfCourseDetails(request: CollectionDetailRequest): SeriesOfCourseResponse =
        service.getCollectionDetailAsync(request).await().data

    /**
     * The caller's deviceType is put into every item next to that item's own device_type. An empty
     * episode_collection_list gives an empty list.
     */
    suspend fun getSeriesOfCourseList(
        deviceType: Int,
        request: SeriesOfCourseRequest
    ): MutableList<TypeBeanSeriesOfCourse> {
        val list = mutableListOf<TypeBeanSeriesOfCourse>()
        val data = service.getCollectionListAsync(request).await().data
        data.episode_collection_list.forEach {
            list.add(
                TypeBeanSeriesOfCourse(
                    deviceType,
                    it.id,
                    it.title,
                    it.device_type,
                    it.image,
                    it.state,
                    it.collection_num,
                    it.join_num
                )
            )
        }
        return list
    }

    suspend fun getCourseByDateList(request: CourseByDateListRequest): ClassScheduleResponse {
        val data = service.getCourseListByDateAsync(request).await().data
        return data
    }

    suspend fun getCourseDetails(request: CourseDetailRequest): CourseInfoResponse {
        val data = service.getCourseDetailsAsync(request).await()
        return data.data
    }

    suspend fun favorites(request: FavoriteCourseRequest): BooleanBean {
        val data = service.favoriteAsync(request).await()
        return data.data
    }

    /**
     * The payload is read and then discarded, so callers only learn whether the awaited call
     * completed.
     */
    suspend fun reserve(request: ReserveCourseRequest) {
        service.reserveAsync(request).await().data
    }

    suspend fun liveRecord(request: PushLiveDataRequest): BooleanBean =
        service.liveRecordAsync(request).await().data

    /**
     * Like reserve, this only awaits the call and returns nothing.
     */
    suspend fun joinLiveCourse(request: LiveJoinRequest) {
        service.liveJoinAsync(request).await().data
    }

    /**
     * Builds seven entries, from yesterday (i = -1) through five days ahead, each paired with a
     * short Chinese weekday name and a yyyy-MM-dd date.
     */
    fun getDateList(): MutableList<WeekDayBean> {
        val dateList = mutableListOf<WeekDayBean>()
        for (i in -1..5) {
            // A fresh Calendar is created on every pass, so each offset is counted from the
            // current moment and not added to the previous entry's date.
            val calendar = Calendar.getInstance()
            // Calendar is lenient by default, so a day past the month's end rolls over. On the
            // 31st, adding 1 sets day 32, which becomes the 1st of the next month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i)
            dateList.add(
                WeekDayBean(
                    calendar.getDisplayName(
                        Calendar.DAY_OF_WEEK,
                        Calendar.SHORT,
                        Locale.CHINA
                    )!!, SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                )
            )
        }
        return dateList
    }

    /**
     * The map becomes a JSONObject string. toRequestBody is called without a media type, so the
     * body carries no content type.
     */
    private fun convertMapToBody(map: Map<*, *>): RequestBody {
        val jsonObject = JSONObject(map)
        val jsonString = jsonObject.toString()
        return jsonString.toRequestBody()
    }

    /**
     * complete is true only when the collection's state is 0. Any other state counts as not
     * complete.
     */
    fun getFromSeriesData(bean: EpisodeCollectionResponse): FromSeriesBean {
        val typeName = ArithUtil.getTag(bean.device_type)
        // subTitle reads like "<tag> ·共12节" for a collection of 12.
        return FromSeriesBean(
            title = bean.title,
            subTitle = typeName + " ·共" + bean.collection_num + "节",
            src = bean.image,
            joinNumber = bean.join_num,
            id = bean.id,
            device_type = bean.device_type,
            complete = bean.state == 0
        )
    }

    fun getSortList() = listOf(
        R.string.course_newest.getString(),
        R.string.course_hotest.getString()
    )

    fun getLevelList() = CourseConstantsManger.getLevelTypeList()

    /**
     * The course time entry always comes first. It uses integer division of duration by 60, so
     * 1830 gives "30" min. The entries after it depend on the device type, and any null field is
     * skipped.
     */
    fun getParameterDescribe(bean: CourseInfoResponse): DescribeBean {
        val parameterDescribe = mutableListOf<ItemDescribe>()
        parameterDescribe.add(
            ItemDescribe(
                title = R.string.course_course_time.getString(),
                value = (bean.duration / 60).toString(),
                unit = "min"
            )
        )
        when (bean.device_type) {
            // Rowing machines show a stroke-rate range in spm and, when present, the fastest pace
            // per 500 m.
            DeviceType.ROWING_MACHINE.ordinal -> {
                bean.frequency?.let {
                    parameterDescribe.add(
                        ItemDescribe(
                            title = R.string.course_spm_scope.getString(),
                            value = it,
                            unit = "spm"
                        )
                    )
                }
                bean.biggest_pace?.let {
                    // The pace is converted to Int and then formatted, so a value of 125 is shown
                    // as "2:05" with the unit "/500m".
                    val biggestPaceString = getBiggestPace(it.toInt())
                    parameterDescribe.add(
                        ItemDescribe(
                            title = R.string.course_max_rpm.getString(),
                            value = biggestPaceString,
                            unit = "/500m"
                        )
                    )
                }
            }

            // Bikes and elliptical machines share one branch that shows only the frequency range,
            // in rpm.
            DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                bean.frequency?.let {
                    parameterDescribe.add(
                        ItemDescribe(
                            title = R.string.course_rpm_scope.getString(),
                            value = it,
                            unit = "rpm"
                        )
                    )
                }
            }

            // Treadmills show only the pace entry, formatted the same way as for rowing.
            DeviceType.TREADMILL.ordinal -> {
                bean.biggest_pace?.let {
                    val biggestPaceString = getBiggestPace(it.toInt())
                    parameterDescribe.add(
                        ItemDescribe(
                            title = R.string.course_max_rpm.getString(),
                            value = biggestPaceString,
                            unit = "/500m"
                        )
                    )
                }
            }

            else -> {
                // Expected calories appear only for device types not matched above, and the value
                // is converted to Int before display.
                bean.calorie?.let {
                    parameterDescribe.add(
                        ItemDescribe(
                            R.string.course_expected_consume.getString(),
                            it.toInt().toString(),
                            "kcal"
                        )
                    )
                }
            }
        }


        return DescribeBean(list = parameterDescribe)
    }

    /**
     * Treats the value as whole seconds and splits it into hours, minutes within the hour, and
     * remaining seconds.
     */
    private fun getBiggestPace(biggestPace: Int): String {
        val hours = biggestPace / 3600
        // The modulo keeps minutes between 0 and 59 once hours are split off, so 3900 gives 1
        // hour, 5 minutes and 0 seconds.
        val minutes = (biggestPace / 60) % 60
        val second = biggestPace % 60
        // Hours appear only when at least 1, as "h:mm:ss" (7384 gives "2:03:04"); otherwise "m:ss"
        // (125 gives "2:05").
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, second)
        } else {
            String.format("%d:%02d", minutes, second)
        }
    }
}
