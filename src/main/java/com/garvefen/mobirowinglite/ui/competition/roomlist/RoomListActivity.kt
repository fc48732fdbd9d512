package com.garvefen.mobirowinglite.ui.competition.roomlist

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

/**
 * 房间列表
 */
class RoomListActivity : BaseActivity<RoomListContract.View, RoomListContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type erasure means only AnkoComponent is checked at runtime, so view must return a
        // component built for this activity.
        @Suppress("UNCHECKED_CAST")
        (view as AnkoComponent<RoomListActivity>).setContentView(this)
    }
}
