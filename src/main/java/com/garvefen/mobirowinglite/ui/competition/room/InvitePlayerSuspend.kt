/*
 * Asks the owning RoomActivity's presenter to invite, passing 5 only when user_list holds exactly
 * 5 users, otherwise 2.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import org.jetbrains.anko.AnkoContext

internal class InvitePlayerSuspend(private val thisApply: AnkoContext<*>, private val readyUi: ReadyUI, private val uiInlined: AnkoContext<*>) {
    fun run() {
        (thisApply.owner as RoomActivity).presenter.competitionInvitePlayer(if (readyUi.competitionRoomSync.user_list.size != 5) 2 else 5,readyUi.type,readyUi.id)
    }
}
