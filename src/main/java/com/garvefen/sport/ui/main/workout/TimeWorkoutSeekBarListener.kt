/*
 * Shows a time-step duration as the seek bar moves and passes the step bounds to the view.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.sport.databinding.SportIncludeTimeWorkoutTypeBinding

class TimeWorkoutSeekBarListener(
     private val binding: SportIncludeTimeWorkoutTypeBinding,
     private val view: BaseWorkoutView
) : SportSeekBarChangeListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress 179 gives 1800 and progress 0 gives 10, both then formatted by
        // hourMinuteSecond.
        binding.timeValue.text = ((progress + 1) * 10).hourMinuteSecond()
        // The bounds 179 and 0 match that progress range.
        view.setImageShow(
            progress,
            179,
            0,
            binding.timeImageMinus,
            binding.timeImageAdd,
            false
        )
    }
}
