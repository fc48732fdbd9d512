/*
 * Inflates the sport performance binding, sets its root as the activity's content view and returns
 * the binding.
 */
package com.garvefen.sport.ui.main.sportperform.real

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.garvefen.sport.databinding.SportActivitySportPerformanceBinding

class SportPerformanceBindingInflater(private val activity: Activity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Each call inflates a fresh binding and replaces the current content view.
        return SportActivitySportPerformanceBinding.inflate(activity.layoutInflater).also { binding ->
            activity.setContentView(binding.root)
        }
    }
}
