/*
 * Stubs out the touch start and stop callbacks, so subclasses only implement onProgressChanged.
 */
package com.garvefen.sport.ui.main.workout

import android.widget.SeekBar

abstract class SportSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
