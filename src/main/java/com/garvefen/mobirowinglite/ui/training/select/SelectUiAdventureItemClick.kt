/*
 * Opens the adventure screen when a list item is picked, passing that item's name as the title and
 * the week given at construction as intent extras.
 */
package com.garvefen.mobirowinglite.ui.training.select

import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class SelectUiAdventureItemClick(private val thisApply: AnkoContext<SelectActivity>, private val week: Int, private val selectUi: SelectUI, private val uiContext: AnkoContext<SelectActivity>) :
        Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The position indexes the adapter's current data, so it must match the list as shown.
        thisApply.startActivity<AdventureActivity>("AdventureActivity_TITLE" to selectUi.adventureItemAdapter.data[position].name,"AdventureActivity_week" to week)
    }
}
