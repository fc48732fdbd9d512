/*
 * Shows the injected view after the base class has set up. The activity adds no other behaviour
 * beyond what BaseActivity provides.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class ManagementActivity : BaseActivity<ManagementContract.View, ManagementContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
