/*
 * Shows a stroke count in steps of 10 as the seek bar moves.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar
import com.garvefen.sport.databinding.SportIncludeStrokeWorkoutTypeBinding

class StrokeWorkoutSeekBarListener(
     private val binding: SportIncludeStrokeWorkoutTypeBinding,
     private val view: BaseWorkoutView
) : SportSeekBarChangeListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress 0..99 maps to 10..1000, e.g. progress 4 gives 50.
        binding.strokeValue.text = ((progress + 1) * 10).toString()
        // The bounds 99 and 0 are the raw progress range, not the shown count.
        view.setImageShow(
            progress,
            99,
            0,
            binding.strokeImageMinus,
            binding.strokeImageAdd,
            false
        )
    }
}
