/*
 * Declares the two roles for the avatar screen. The view builds its layout against an AnkoContext
 * owned by AvatarActivity and also takes the activity results that AvatarActivity hands on.
 */
package com.garvefen.user.ui.avatar

import android.content.Intent
import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import org.jetbrains.anko.AnkoContext

interface AvatarContract {

    abstract class Presenter : BasePresenter<View>()

    interface View : BaseView<AvatarActivity> {
        override fun createView(ui: AnkoContext<AvatarActivity>): android.view.View
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
