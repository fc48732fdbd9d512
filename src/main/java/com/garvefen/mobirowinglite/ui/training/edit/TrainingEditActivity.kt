/*
 * Hosts the training edit screen, letting the injected view build the activity's layout after the
 * base setup runs.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import android.app.Activity
import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

class TrainingEditActivity : BaseActivity<TrainingEditContract.View, TrainingEditContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the bound view to implement AnkoComponent<Activity>; any other view
        // type fails here with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (view as AnkoComponent<Activity>).setContentView(this)
    }
}
