/*
 * A Runnable that asks the owning RoomActivity's presenter to invite, passing a fixed 2 plus
 * readyUi's type and id.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import org.jetbrains.anko.AnkoContext

internal class InvitePlayerRunnable(private val thisApply: AnkoContext<*>, private val readyUi: ReadyUI, private val uiInlined: AnkoContext<*>) : Runnable {
    override fun run() {
        (thisApply.owner as RoomActivity).presenter.competitionInvitePlayer(2, readyUi.type,readyUi.id)
    }
}
