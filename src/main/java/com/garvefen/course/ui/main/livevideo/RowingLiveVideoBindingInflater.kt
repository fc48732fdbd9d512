/*
 * Inflates the rowing live video binding with the activity's layoutInflater, sets its root as the
 * content view, and returns it.
 */
package com.garvefen.course.ui.main.livevideo

import android.app.Activity
import com.garvefen.course.databinding.CourseActivityRowingLiveVideoBinding
import androidx.viewbinding.ViewBinding

class RowingLiveVideoBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = CourseActivityRowingLiveVideoBinding.inflate(activity.layoutInflater).also {
        activity.setContentView(it.root)
    }
}
