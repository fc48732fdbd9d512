/*
 * Screen that lists the rowing boat kinds from RowingTypeConstant and, when a row is tapped,
 * records that row's position as the chosen boat and closes. The binding is inflated in
 * getContentView and used in initView, so initView depends on getContentView running first.
 */
package com.garvefen.devicemanager.ui.main.rowing

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.databinding.DeviceManagerRowingTypeBinding
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.data.RowingAnalysis

@Route(path = "/device/rowingType")
class RowingTypeActivity : BaseActivity() {

    /**
     * Assigned in getContentView; reading it before then throws.
     */
    private lateinit var mBinding : DeviceManagerRowingTypeBinding

    override fun getContentView(): View {
        mBinding = DeviceManagerRowingTypeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.device_manager_rowing_type
    }

    private val typeAdapter = RowingTypeAdapter(RowingTypeConstant.rowingTypeData)

    override fun initView() {
        super.initView()
        window.navigationBarColor = ContextCompat.getColor(this,R.color.color_window_bg)
        mBinding.tvToolbarTitle.text = "选择赛艇种类"
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.recycleView.adapter = typeAdapter
        // The row position is stored as the boat index, so it follows the order of
        // RowingTypeConstant's list. For example, 0 is 1X and 7 is 8+. The screen then closes.
        typeAdapter.setOnItemClickListener { _, _, position ->
            RowingMachineConstant.rowingAnalysisBoat = position
            val rowingAnalysis = RowingAnalysis()
            rowingAnalysis.boat = position
            finish()
        }
        typeAdapter.notifyDataSetChanged()
    }
}
