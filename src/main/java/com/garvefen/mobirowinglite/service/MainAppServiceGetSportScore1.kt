/*
 * Error callback that sets SportsGradePoint's start action to false, then logs the throwable
 * through Logger.b.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobi.motionData.SportsGradePoint
import de.Logger

internal object MainAppServiceGetSportScore1 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        SportsGradePoint.setStartAction(false)
        Logger.b("Throwable :$it")
    }

}
