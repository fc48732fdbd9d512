/*
 * Captures the current result screen as a bitmap and hands it to the WeChat share helper. When the
 * WeChat app is installed, the back control and the given text view are hidden before the capture.
 * A one-shot RxBus listener for ShareSportEvent makes both visible again on the main thread.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.event.ShareSportEvent
import com.garvefen.mobirowinglite.ui.weichatshare.WXShare
import com.garvefen.mobirowinglite.utils.ViewToBitmapUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.AnkoContext

class ShareSportAction(private val textView: TextView, private val applyContext: AnkoContext<*>, private val isRecord: Boolean, private val mode: SportStateMachine.Mode,private val ui: ResultUI,val uiContext: AnkoContext<*>) {
    fun run() {
        // The AnkoContext owner is cast to Context here and to AppCompatActivity below, so it must
        // be an activity.
        val share = WXShare(applyContext.owner as Context)
        // Hide the controls so they are left out of the captured screenshot
        val bitmap = if (share.getApi().isWXAppInstalled) {
            ui.backView.visibility = GONE
            textView.visibility = GONE
            ViewToBitmapUtils.mergeBitmap(applyContext.owner as AppCompatActivity)
        } else {
            // Without WeChat installed, the controls stay visible and appear in the capture.
            ViewToBitmapUtils.mergeBitmap(applyContext.owner as AppCompatActivity)
        }
        // Show the controls again once sharing has finished
        RxBus.toObservable(ShareSportEvent::class.java).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ui.backView.visibility = VISIBLE
            textView.visibility = VISIBLE
        }
        // The listener is registered before this call, so a ShareSportEvent posted during sharing
        // is still received.
        share.sharePic(bitmap,1)
    }
}
