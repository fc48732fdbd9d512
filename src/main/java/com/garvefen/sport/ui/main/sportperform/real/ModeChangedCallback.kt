/*
 * Mode-change callback that ignores its argument; the companion holds a lazily created shared
 * instance.
 */
package com.garvefen.sport.ui.main.sportperform.real

class ModeChangedCallback : (Int) -> Unit {
    companion object {
        val instance:ModeChangedCallback by lazy { ModeChangedCallback() }
    }
    override fun invoke(mode: Int) {
    }
}
