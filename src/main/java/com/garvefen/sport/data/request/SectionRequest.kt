package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

/**
 * The chapter whose sections video_chapter_detail/ returns.
 */
data class SectionRequest(val chapter_id: Int) : Request()
