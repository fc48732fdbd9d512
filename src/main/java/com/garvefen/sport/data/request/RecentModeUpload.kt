/*
 * Upload body pairing nullable content with a mode_type read from MotionStateMachine when
 * constructed.
 */
package com.garvefen.sport.data.request

import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.net.bean.Request

data class RecentModeUpload(
    val content: Any?,
    val mode_type: Int = MotionStateMachine.getSportMode(),
) : Request()
