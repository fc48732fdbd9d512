/*
 * Hosts the select screen at the router path /template/select, and once the base onCreate has run
 * it sets the view's Anko layout as the content.
 */
package com.garvefen.sport.ui.main.select

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

import org.jetbrains.anko.setContentView

@Route(path = "/template/select")
class SelectActivity : Hilt_SelectActivity<SelectContract.View, SelectContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
