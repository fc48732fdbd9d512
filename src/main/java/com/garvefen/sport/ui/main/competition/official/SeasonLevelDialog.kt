/*
 * Shows a full-screen dialog on a transparent window that announces the player's initial season
 * level. setType fills the icon, level and title from rank_initial_state. Only after that does it
 * wire the confirm button, which runs the optional know callback and then dismisses.
 */
package com.garvefen.sport.ui.main.competition.official

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.sport.R
import com.garvefen.sport.data.response.ArenaResponse
import com.garvefen.sport.databinding.SportSeasonLevelDialogBinding

class SeasonLevelDialog constructor(
    context: Context
) :
    Dialog(context) {

    var know: (() -> Unit)? = null
    /**
     * The binding is inflated on first access, and that happens inside initWindow during
     * construction.
     */
    private val mBinding: SportSeasonLevelDialogBinding by lazy {
        SportSeasonLevelDialogBinding.inflate(layoutInflater)
    }

    init {
        initWindow()
    }

    private fun initWindow() {
        window!!.let {
            it.setContentView(mBinding.root)
            val layoutParams = it.attributes
            // A color of 0 is fully transparent, so only the bound layout draws. MATCH_PARENT on
            // both axes makes the window fill the screen.
            it.setBackgroundDrawable(ColorDrawable(0))
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            it.setAttributes(layoutParams)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun updateUI() {
        mBinding.tvKnow.setOnClickListener {
            know?.invoke()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setType(bean: ArenaResponse) {
        // State 0 hides the description and any other value shows it. Values other than 0 and 1
        // keep the icon and texts that the layout defines.
        if(bean.rank_initial_state == 0){
            mBinding.tvDescribe.gone()
        }else{
            mBinding.tvDescribe.visible()
        }
        when (bean.rank_initial_state) {
            0 -> {
                mBinding.topIv.loadImageUrl(R.drawable.log_icon)
                mBinding.tvLevel.text = "不倦原木Ⅶ"
                mBinding.tvTitle.text = "本赛季你的初始等级为"
            }
            1 -> {
                mBinding.topIv.loadImageUrl(R.drawable.bronze_icon)
                mBinding.tvLevel.text = "顽强青铜VII"
                mBinding.tvTitle.text = "太棒了"
            }
        }
        // Until this runs, tvKnow has no listener from this class, so setType has to be called
        // before showing the dialog for the button to respond.
        updateUI()
    }


}
