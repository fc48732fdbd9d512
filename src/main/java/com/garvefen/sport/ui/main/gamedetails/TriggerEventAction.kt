/*
 * Starts a triggered Mars event. It shows the event countdown, marks the mars view as in the event
 * for this MarsSilver, plays the normal-start attack animation, and then closes and clears the
 * event dialog; the view steps are skipped if marsView is null.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.sport.ui.main.customview.mars.AttackEventView
import com.garvefen.sport.ui.main.customview.mars.MarsSilver

internal class TriggerEventAction(private val activity: SportGamePlayActivity, private val marsSilver: MarsSilver) : () -> Unit {
    override fun invoke() {
        activity.showEventCountDown(marsSilver)
        activity.marsView?.setEventState(true, marsSilver)
        activity.marsView?.playMarsEventAnim(AttackEventView.EventStatus.NORMAL_START, marsSilver)
        activity.mGameEventDialog?.dismiss()
        activity.mGameEventDialog = null
    }
}
