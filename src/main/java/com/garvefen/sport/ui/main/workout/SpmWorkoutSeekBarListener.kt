/*
 * Shows the raw SPM seek bar value and passes it to the view.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar
import com.garvefen.sport.databinding.SportIncludeSpmWorkoutTypeBinding

class SpmWorkoutSeekBarListener(
     private val binding: SportIncludeSpmWorkoutTypeBinding,
     private val view: BaseWorkoutView
) : SportSeekBarChangeListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        binding.spmValue.text = progress.toString()
        // Limits come from LimitFactorEnum.SPM; min is cut to an Int, dropping any fraction.
        view.setImageShow(
            progress,
            LimitFactorEnum.SPM.max,
            LimitFactorEnum.SPM.min.toInt(),
            binding.spmImageMinus,
            binding.spmImageAdd,
            false
        )
    }
}
