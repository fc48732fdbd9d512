/*
 * Hosts the competition room screen. The injected view builds the layout, and the activity feeds
 * IM bus events and activity results into it. A "room_sync" pair carries JSON that is parsed into
 * a RoomSync and shown. A RemoveEvent closes the screen, and pressing back asks for confirmation
 * first.
 */
package com.garvefen.sport.ui.main.competition.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.oldbase.BaseActivity
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.RemoveEvent
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.setContentView

@AndroidEntryPoint
class RoomActivity : Hilt_RoomActivity<RoomContract.View, RoomContract.Presenter>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 that carries data is handled; its "id" extra
        // becomes the chosen user.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val id = data.extras!!.getInt("id")
            view.setChooseUserId(id)
        }
    }

    override fun onBackPressed() {
        showAlert(
            R.drawable.base_stop,
            "要离开当前比赛吗？"
        ) {
            (view as RoomUI).back()
            // The room view's back() runs before the activity is popped, and only after the user
            // confirms the alert.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        // Registers this activity as the receiver; events that match neither case below are
        // ignored.
        ImBus.receive(this) {
            when (it) {
                is Pair<*, *> -> {
                    if (it.first == "room_sync") {
                        // The second element is read as a JSON string; a null parse result is
                        // dropped by the let below.
                        val sync = Gson().fromJson(it.second as String, RoomSync::class.java)
                        sync?.let { it1 -> view.showRoomSync(it1) }
                    }
                }

                is RemoveEvent -> {
                    finish()
                }
            }
        }
    }
}
