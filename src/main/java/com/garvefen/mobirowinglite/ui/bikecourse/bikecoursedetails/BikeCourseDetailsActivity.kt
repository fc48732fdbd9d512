/*
 * Hosts the bike course details screen: after the base setup in onCreate, it asks the injected
 * view to install its layout as this activity's content.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails

import android.os.Bundle

import com.garvefen.mobirowinglite.ui.BaseActivity

import org.jetbrains.anko.setContentView

class BikeCourseDetailsActivity :
    BaseActivity<BikeCourseDetailsContract.BikeCourseDetailsView, BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
