/*
 * Hosts the share screen. It installs the view's layout through Anko, then forces landscape
 * orientation and hides the status bar with the fullscreen window flag.
 */
package com.garvefen.mobirowinglite.ui.share

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class ShareActivity : BaseActivity<ShareContract.View, ShareContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
