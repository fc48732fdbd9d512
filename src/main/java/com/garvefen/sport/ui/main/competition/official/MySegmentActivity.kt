/*
 * Screen that inflates sport_activity_my_segment as its content after BaseActivity's own onCreate
 * has run.
 */
package com.garvefen.sport.ui.main.competition.official

import android.os.Bundle
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.sport.R

class MySegmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_activity_my_segment)
    }
}
