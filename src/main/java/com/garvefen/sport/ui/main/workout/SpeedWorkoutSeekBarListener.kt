/*
 * Shows speed from a seek bar that counts in tenths and passes the scaled limits to the view.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar
import com.garvefen.base.ext.format
import com.garvefen.sport.databinding.SportIncludeSpeedWorkoutTypeBinding

class SpeedWorkoutSeekBarListener(
     private val binding: SportIncludeSpeedWorkoutTypeBinding,
     private val view: BaseWorkoutView
) : SportSeekBarChangeListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress 57 becomes 5.7, which format(1) then formats.
        binding.speedValue.text = (progress / 10.0).format(1)
        // Limits are multiplied by 10 to match tenths; min is cut to an Int first, so a min of 0.5
        // becomes 0.
        view.setImageShow(
            progress,
            LimitFactorEnum.SPEED.max * 10,
            LimitFactorEnum.SPEED.min.toInt() * 10,
            binding.speedImageMinus,
            binding.speedImageAdd,
            false
        )
    }
}
