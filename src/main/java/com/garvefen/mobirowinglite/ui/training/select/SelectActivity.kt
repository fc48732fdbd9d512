/*
 * Shows the select screen: after the base onCreate, the activity's view is cast to an
 * AnkoComponent and set as its content, and a view of another type makes the cast throw.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.app.Activity
import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

class SelectActivity: BaseActivity<SelectContract.View, SelectContract.Presenter>() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (view as AnkoComponent<Activity>).setContentView(this)
    }
}
