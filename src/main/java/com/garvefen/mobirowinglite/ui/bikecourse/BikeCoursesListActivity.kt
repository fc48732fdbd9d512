/*
 * Bike course list activity: after base setup it casts its view to an Anko component, which builds
 * the layout; the cast throws if the view is not one.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

class BikeCoursesListActivity:BaseActivity<BikeCoursesContract.BikeCoursesView,BikeCoursesContract.IBikeCoursesPresenter>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (view as AnkoComponent<BikeCoursesListActivity>).setContentView(this)
    }

}
