/*
 * Open Hilt-injected base fragment; onAttach must keep calling super, where Hilt injects
 * dependencies.
 */
package com.garvefen.course.base

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseCourseFragment : Hilt_BaseCourseFragment() {
     override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
