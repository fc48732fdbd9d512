/*
 * Shows the profile screen: after the base onCreate, the view object inherited from BaseActivity
 * builds its layout into this activity.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class ProfileActivity : BaseActivity<ProfileContract.View, ProfileContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
