package com.garvefen.course.data.response

import java.io.Serializable

/**
 * Implements java.io.Serializable, so CoachesItem and EpisodeCollectionResponse must be
 * serializable too, or writing an instance throws NotSerializableException. Only biggest_pace,
 * nowel, calorie and collection have defaults and may be omitted when constructing.
 */
data class CourseInfoResponse(
    val id: Int,//课程id
    val title: String,//课程标题
    val description: String,//课程详情
    val state: Int,//状态
    val device_type: Int,//骑行设备类型,0=单车,1=跑步机,2=划船
    val frequency: String?,//长期课程时段
    val is_participate: Boolean,//是否参与
    val is_reserve: Boolean,//是否预约
    val is_store: Boolean,//是否收藏
    val duration: Int,//时长
    val level_type: Int,//0=普通,1=大师,2=冠军  教练等级
    val start_time: String,//开始时间
    val end_time: String,//结束时间
    val image: String,//封面
    val small_image: String,//bit课程封面
    val biggest_pace: Int? = 0,//最大骑行速度
    val nowel: String? = null,//小说
    val calorie: Int? = null,//热量
    val time_type: Int,//课程时间 1早2中3晚
    val episode_type: Int, //课集类型 0课程 1瑜伽 2搏击 3瑜伽 ToSport 9普拉提
    val equipment_needed: String,//所需装备说明
    val coach_list: List<CoachesItem>, // 教练信息
    val join_num: Int,//参与课程人数
    val join_image: List<String>, //参与课程的人的头像
    val collection: EpisodeCollectionResponse? = null,//合集
) : Serializable
