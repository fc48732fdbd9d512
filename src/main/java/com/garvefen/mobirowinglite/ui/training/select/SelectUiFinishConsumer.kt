/*
 * RxJava consumer that finishes the owning select activity on each event it receives, whatever the
 * event holds.
 */
package com.garvefen.mobirowinglite.ui.training.select

import com.garvefen.mobirowinglite.event.SelectUiEvent
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext

class SelectUiFinishConsumer(private val thisApply: AnkoContext<SelectActivity>) : Consumer<SelectUiEvent> {

    override fun accept(t: SelectUiEvent?) {
        thisApply.owner.finish()
    }
}
