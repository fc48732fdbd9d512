/*
 * Shows an adventure's event list: the launching intent carries an AdventureTypeInfo, which is
 * handed to AdventureDetailsAdapter in a vertical list after the toolbar is set up.
 */
package com.garvefen.sport.ui.main.adventure

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.sport.databinding.SportActivityAdventureDetailsBinding

@PageChineseName(name = "冒险说明", traceMode = TraceMode.Auto)
@Route(path = "/adventure/intro")
class AdventureDetailsActivity : Hilt_AdventureDetailsActivity() {

    /**
     * Inflating also sets the content view, so the first access to this property is what puts the
     * layout on screen.
     */
    private val mBinding: SportActivityAdventureDetailsBinding by lazy {
        SportActivityAdventureDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private fun initTitle(){
        hideNavBar()
        initToolBar("冒险说明")

        // The launcher must put an AdventureTypeInfo under BEAN; if it is absent, the not-null
        // assertion throws and the screen does not open.
        val adventureTypeInfo = intent.getParcelableExtra<AdventureTypeInfo>(
            BEAN
        )!!
        mBinding.recycleView.layoutManager =
            LinearLayoutManager(this)
        mBinding.recycleView.isNestedScrollingEnabled = true

        val adapter = AdventureDetailsAdapter(
            adventureTypeInfo
        )
        mBinding.recycleView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touched before initTitle so the content view exists before hideNavBar and initToolBar
        // run.
        mBinding
        initTitle()
    }
    companion object {
        const val BEAN = "ADVENTURE_DETAILS_ACTIVITY_BEAN"
    }
}
