/*
 * Splash screen activity: after the base class's onCreate, the injected Anko view builds its
 * layout into this activity.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class SplashActivity : BaseActivity<SplashContract.View, SplashContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
