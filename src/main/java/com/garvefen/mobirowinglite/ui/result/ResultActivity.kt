package com.garvefen.mobirowinglite.ui.result

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

/**
 * The result screen after a workout, a course, a competition, an adventure or a game (the extra
 * "result"), or a stored record (the extra "record"); its layout is the injected ResultUI.
 */
class ResultActivity : BaseActivity<ResultContract.View, ResultContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
