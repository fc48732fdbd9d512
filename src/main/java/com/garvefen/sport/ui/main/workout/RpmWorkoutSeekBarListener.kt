/*
 * Shows the raw RPM seek bar value and passes it to the view.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar
import com.garvefen.sport.databinding.SportIncludeRpmWorkoutTypeBinding

class RpmWorkoutSeekBarListener(
     private val binding: SportIncludeRpmWorkoutTypeBinding,
     private val view: BaseWorkoutView
) : SportSeekBarChangeListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // No scaling: progress is the RPM itself.
        binding.rpmValue.text = progress.toString()
        // Bounds come from the seek bar itself; the minus image comes from the view's
        // mRpmWorkoutBinding, which must be non-null or !! throws.
        view.setImageShow(
            progress,
            binding.rpmSeekBar.max,
            binding.rpmSeekBar.min,
            view.mRpmWorkoutBinding!!.rpmImageMinus,
            binding.rpmImageAdd,
            false
        )
    }
}
