/*
 * Puts SportStateMachine into competition mode, launches PlayActivity with the synced room's id
 * and type, and then finishes the RoomActivity.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.play.PlayActivity

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

internal class StartCompetitionPlay(private val thisApply: AnkoContext<*>, private val readyUi: ReadyUI, private val uiInlined: AnkoContext<*>) {
    fun run() {
        // The mode is set before the launch, so it is already in place when PlayActivity starts.
        SportStateMachine.mode = SportStateMachine.Mode.COMPETITION

        thisApply.ctx.startActivity<PlayActivity>(
                Pair("id", readyUi.competitionRoomSync.id),
                Pair("type", readyUi.competitionRoomSync.type)
        )
        (thisApply.owner as RoomActivity).finish()
    }
}
