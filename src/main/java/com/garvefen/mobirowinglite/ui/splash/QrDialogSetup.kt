/*
 * Builds and shows the QR login dialog: it draws a scene id, asks the presenter for a QR code,
 * lays out an image, a hint and a button, stores the dialog and image view on SplashUI, then calls
 * the presenter's login with the same id every second. The scene id ties the code request, the
 * retry on image tap and the polling together, so all three must use the one value.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.fitnessbase.ext.roundedCorners
import com.garvefen.sport.utils.radiusShape
import com.bumptech.glide.Glide

import io.reactivex.Observable

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

class QrDialogSetup constructor(
    private val ankoContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<*>) : () -> Unit {
    override fun invoke() {
        // Scene id drawn at random, kept to 17 bits
        val sceneId = SecureRandom().nextInt(0x20000)
        (ankoContext.owner as SplashActivity).presenter.qrCode(sceneId)

        val qrDialog = AlertDialog.Builder(ankoContext.owner as Context)
        qrDialog.setView(FrameLayout(ankoContext.owner as Context).apply {
            verticalLayout{
                imageView {
                    // Loads a plain white drawable with 10-unit rounded corners as the image's
                    // initial content.
                    Glide.with(this).load(ColorDrawable(Color.WHITE)).roundedCorners(10).into(this)
                    // Tapping requests a fresh code for the same scene id rather than drawing a
                    // new one.
                    onClick {
                        (ankoContext.owner as SplashActivity).presenter.qrCode(sceneId)
                    }
                }.also {
                    it.layoutParams = LinearLayout.LayoutParams(dip(141), dip(141)).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Exposed on SplashUI so code outside this dialog can reach the image view.
                    splashUI.qrCode = it
                }

                textView {
                    setText(R.string.scan_hint)
                    textColorResource = R.color.white
                    textSize = 16f
                    gravity = Gravity.CENTER_HORIZONTAL
                }.layoutParams = LinearLayout.LayoutParams(dip(309), dip(66)).apply {
                    topMargin = dip(25)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                button {
                    setText(R.string.open_wechat)
                    textColorResource = R.color.white
                    textSize = 16f
                    background = ankoContext.radiusShape(100, R.color.la_palma)
                    gravity = Gravity.CENTER
                    onClick {
                        Mobi.weChatApi.registerApp("YOUR_WECHAT_APP_ID")
                        Mobi.weChatApi.openWXApp()
                    }
                }.layoutParams = LinearLayout.LayoutParams(dip(300), dip(50)).apply {
                    topMargin = dip(84)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }).create().also { splashUI.qrDialog = it }.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        splashUI.qrDialog.show()

        with(splashUI) {
            todoTemp = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe { (ankoContext.owner as SplashActivity)
                    .presenter.login(sceneid = sceneId)
                }
        }
    }

}
