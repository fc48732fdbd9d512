package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 *@Description 课程视频章节列表请求类
 **/
data class VideoChapterList(
    val course_id: Int
) : Request()
