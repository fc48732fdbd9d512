/*
 * Hosts the room list screen, opened through the router path shown. After the base class's
 * creation steps, the injected view builds and sets the layout.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.setContentView

@AndroidEntryPoint
@Route(path = "/sport/roomlist")
class RoomListActivity : Hilt_RoomListActivity<RoomListContract.View, RoomListContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }

}
