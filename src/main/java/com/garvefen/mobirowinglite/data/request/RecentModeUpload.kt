/*
 * mode_type defaults to the ordinal of SportStateMachine.mode, read when the object is built, so
 * reordering those enum constants changes the stored number; content accepts any value, including
 * null.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine

data class RecentModeUpload(val content: Any?, val mode_type: Int = SportStateMachine.mode.ordinal) : Request()
