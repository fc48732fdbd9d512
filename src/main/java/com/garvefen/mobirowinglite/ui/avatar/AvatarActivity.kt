package com.garvefen.mobirowinglite.ui.avatar

import android.content.Intent
import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

/**
 * The avatar screen: shows the current picture (the extra AvatarUI.AVATAR_URL) and picks a new
 * one; the picker's answer is handed to the injected AvatarUI.
 */
class AvatarActivity : BaseActivity<AvatarContract.View, AvatarContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        view.onActivityResult(requestCode, resultCode, data)
    }
}
