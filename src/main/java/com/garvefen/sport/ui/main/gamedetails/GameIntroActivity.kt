/*
 * Shows a static intro screen with a fixed toolbar title and a left action-bar button that closes
 * it.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.os.Bundle
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.sport.databinding.SportActivityGameIntroBinding

class GameIntroActivity: BaseActivity() {
    /**
     * The layout is inflated and set as content only on first access, which happens in onCreate
     * after super.onCreate.
     */
    private val mBinding by lazy { SportActivityGameIntroBinding.inflate(layoutInflater).apply { setContentView(root) } }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.sportActionbarMine.textTitle.text = "星球探险"
        mBinding.sportActionbarMine.frameActionbarLeft.setOnClickListener {
            finish()
        }
    }
}
