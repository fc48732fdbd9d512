/*
 * Fills an Anko alert builder with a dark panel that holds a title, a seek bar and a readout for
 * the standard RPM. Dragging the bar rewrites the readout held in rpmT2. Cancelling the dialog
 * parses that text back into MusicService.standardRPM and sets currentRPM to match. The readout
 * text is the only place the chosen value is kept between the two callbacks.
 */
package com.garvefen.mobirowinglite.ui.music

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.res.watermelon
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.service.MusicService

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onSeekBarChangeListener

class RpmDialogBuilder(private val uiContext: AnkoContext<MusicActivity>, private val rpmT2: Ref.ObjectRef<TextView>) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.customView {
            verticalLayout {
                backgroundColor = ContextCompat.getColor(uiContext.ctx, R.color.ebony_clay)
                textView {
                    text = "设置标准骑速"
                    textColor = white
                    padding = dip(8)
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                seekBar {
                    // The bar runs from 0 to 80, mapped onto 20..100 RPM
                    max = 80
                    // Converts the stored RPM into a bar position, so 60 RPM becomes progress 40.
                    progress = MusicService.standardRPM - 20
                    onSeekBarChangeListener {
                        onProgressChanged { seekBar, progress, fromUser ->
                            if (fromUser) {
                                // The ?. covers the time before the readout is assigned below. As
                                // an example, progress 45 shows "65RPM".
                                rpmT2.element?.setText("${progress + 20}RPM")
                            }
                        }
                    }
                }
                // The readout is stored in the shared ref so that the bar listener and the cancel
                // handler both reach the same view.
                rpmT2.element = textView {
                    text = "${MusicService.standardRPM}RPM"
                    textColor = watermelon
                    padding = dip(8)
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }
        builder.onCancelled {
            // Removes the "RPM" suffix and parses the rest, so "65RPM" becomes 65. This depends on
            // every readout keeping that exact format.
            MusicService.standardRPM = rpmT2.element!!.text.toString().replace("RPM", "").toInt()
            MusicService.currentRPM = MusicService.standardRPM.toFloat()
        }
    }
}
