/*
 * Defines the avatar screen contract: a view bound to AvatarActivity that receives activity
 * results, and an empty presenter base.
 */
package com.garvefen.mobirowinglite.ui.avatar

import android.content.Intent
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface AvatarContract {

    interface View : BaseView<AvatarActivity> {
        fun onActivityResult(requestCode:Int, resultCode: Int,data: Intent?)
    }

    abstract class Presenter: BasePresenter<View>(){

    }
}
