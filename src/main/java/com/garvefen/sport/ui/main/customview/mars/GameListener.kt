/*
 * Game event callbacks; only triggerEvent and fallingStoneAction must be implemented, and the rest
 * default to doing nothing.
 */
package com.garvefen.sport.ui.main.customview.mars

interface GameListener {
    fun progress(progress: Float){}
    fun scoreAction(score: Int){}
    fun hpAction(hp: Int){}
    fun itemAction(marsItem: MarsItem, isPlus: Boolean){}
    fun triggerEvent(marsSilver: MarsSilver)
    fun isGameOver(gameOver: Boolean){}
    fun fallingStoneAction()
}
