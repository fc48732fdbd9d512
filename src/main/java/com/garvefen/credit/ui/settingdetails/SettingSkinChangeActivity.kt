/*
 * Shows the skin picker: on start it checks the radio button that matches the current skin name,
 * and each later change in the group asks the skin service to load the chosen skin.
 */
package com.garvefen.credit.ui.settingdetails

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ISkin
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditActivityChangeSkinBinding

@PageChineseName(name = "切换主题", traceMode = TraceMode.Auto)
@Route(path = "/setting/changeSkin")
class SettingSkinChangeActivity : Hilt_SettingSkinChangeActivity<CreditActivityChangeSkinBinding>() {

    override fun initView() {
        initToolbar(mBinding.toolbar, "切换主题")
        // A null service leaves the name null, so the default option is checked.
        val skin = getAuto<ISkin>()
        when (skin?.getSkinName()) {
            "purple" -> {
                mBinding.skinPurple.isChecked = true
            }
            "blue" -> {
                mBinding.skinBlue.isChecked = true
            }
            else -> {
                mBinding.skinDefault.isChecked = true
            }
        }

        // The listener is attached only after the initial check, so restoring the current
        // selection does not reload the skin.
        mBinding.skinGroup.setOnCheckedChangeListener { _, checkedId ->
            // Any other selection loads the default skin
            val skinName = when (checkedId) {
                R.id.skin_purple -> "purple"
                R.id.skin_blue -> "blue"
                else -> null
            }
            getAuto<ISkin>()?.loadSkin(skinName ?: "")
        }
    }

    override fun initData() {
    }
}
