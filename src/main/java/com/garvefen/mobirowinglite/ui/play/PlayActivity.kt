package com.garvefen.mobirowinglite.ui.play

import android.app.Activity
import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

class PlayActivity : BaseActivity<PlayContract.View, PlayContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen from sleeping while this activity is in front.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The injected view must also be an AnkoComponent, or this cast throws during onCreate.
        @Suppress("UNCHECKED_CAST")
        (view as AnkoComponent<Activity>).setContentView(this)
    }

    /**
     * Back goes to the presenter instead of finishing the activity directly.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

}
