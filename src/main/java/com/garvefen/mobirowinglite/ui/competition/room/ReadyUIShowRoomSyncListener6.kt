package com.garvefen.mobirowinglite.ui.competition.room

import android.view.View

/**
 * A stateless singleton, so one shared instance serves every view it handles.
 */
internal object ReadyUIShowRoomSyncListener6 : View.OnClickListener {
    override fun onClick(v: View?) {
        // Consumes the click without any action.
    }
}
