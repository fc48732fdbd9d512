/*
 * Builds the seek bar listener that turns slider progress into a playback speed. It shows the
 * matching RPM and multiplier in a two-colour label, then pushes the speed to MusicService.
 */
package com.garvefen.mobirowinglite.ui.music

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.service.MusicService
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener

class MusicUICreateViewSeekChange(private val applyContext: AnkoContext<MusicUI>,
                                  private val musicUI: MusicUI,
                                  private val uiContext: AnkoContext<MusicUI>) : Function1<__SeekBar_OnSeekBarChangeListener, Unit> {

    override fun invoke(p1: __SeekBar_OnSeekBarChangeListener) {
        p1.onProgressChanged { seekBar, progress, fromUser ->
            if (fromUser){
                // Float division: progress 70 gives 1.2f.
                val speed = ((progress + 50))/100.0f
                val newRpm = MusicService.standardRPM * speed
                // The span boundary is the length of the RPM part; "120RPM" has length 6.
                val rpmLabelLength = String.format("%.0fRPM", newRpm).length

                musicUI.xT.text = SpannableString(String.format("%.0fRPM %.2fX", newRpm, speed)).apply {
                    // Characters 0 to 5 are gray, and the rest, from the space to "X", is white.
                    setSpan(ForegroundColorSpan(storm_gray), 0, rpmLabelLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(white), rpmLabelLength, (this).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                MusicService.updateSpeed(speed)
            }
        }
    }
}
