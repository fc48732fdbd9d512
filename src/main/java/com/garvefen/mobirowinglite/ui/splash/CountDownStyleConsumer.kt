/*
 * Restyles a TextView into its counting-down look when a subscription hands over its Disposable,
 * and flags the countdown as running on the shared SplashUI.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusStroke

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

class CountDownStyleConsumer<T> constructor(
    private val view: TextView,
    private val splashUI: SplashUI,
    private val count: Int
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        view.apply {
            textColorResource = R.color.dusty_gray
            background = splashUI.ui.radiusStroke(100f, splashUI.ui.ctx.dip(1), R.color.silver)
            // Disabled so it cannot be pressed again while the countdown runs.
            isEnabled = false
            splashUI.countDown = true
        }
    }
}
