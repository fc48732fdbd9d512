package com.garvefen.course.data.event

/**
 * 介绍的播放状态
 */
data class IntroduceEvent(val type: Int)
