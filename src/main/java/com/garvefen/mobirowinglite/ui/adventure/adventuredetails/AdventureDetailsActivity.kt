/*
 * Shows the event descriptions of an adventure type passed in the launch intent, in a vertical
 * list below a title bar whose left button closes the screen.
 */
package com.garvefen.mobirowinglite.ui.adventure.adventuredetails

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ext.translucent
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlinx.android.synthetic.main.activity_adventure_details.*

class AdventureDetailsActivity : AppCompatActivity() {
    private fun initTitle() {
        text_title.text = "冒险说明"
        toolbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(this@AdventureDetailsActivity), 0, 0)
        frame_actionbar_left.setOnClickListener { finish() }
        // Callers must put an AdventureTypeInfo under BEAN; if the extra is missing, the cast of
        // null to a non-null type throws and the screen fails to open.
        val adventureTypeInfo = intent.getParcelableExtra<Parcelable>(BEAN) as AdventureTypeInfo
        recycle_view.layoutManager = LinearLayoutManager(this@AdventureDetailsActivity)
        recycle_view.isNestedScrollingEnabled = true
        recycle_view.adapter = AdventureDetailsAdapter(this@AdventureDetailsActivity, adventureTypeInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adventure_details)
        translucent(this)
        // Runs after setContentView because the synthetic view references need the inflated
        // layout.
        initTitle()
    }

    companion object {
        const val BEAN = "ADVENTUREDETAILSACTIVITY_BEAN"
    }
}
