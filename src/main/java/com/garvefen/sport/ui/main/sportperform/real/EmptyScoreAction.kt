/*
 * A no-op callback, shared through a lazily created single instance.
 */
package com.garvefen.sport.ui.main.sportperform.real

class EmptyScoreAction : () -> Unit {
    companion object {
        val instance : EmptyScoreAction by lazy { EmptyScoreAction() }
    }

    override fun invoke() = Unit
}
