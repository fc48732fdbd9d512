/*
 * Header card for a club. setData switches the background and the member-only controls by join
 * state, fills the labels from a ClubBeanResponse, and binds clicks to optional callbacks that the
 * owner assigns. The rule dot is managed apart through setRedDotStatus. The non-joined branch of
 * setData hides that dot, so setRedDotStatus must be called after setData for the dot to show.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunitySportTeamTitleViewLayoutBinding

class ClubTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var mBinding: CommunitySportTeamTitleViewLayoutBinding
    /**
     * These callbacks are assigned by the owner. While one is null, tapping its control does
     * nothing.
     */
    var gotoTeamData: ((ClubBeanResponse) -> Unit)? = null
    var gotoIntegral : ((ClubBeanResponse) -> Unit)? = null
    var gotoRank : (() -> Unit)? = null
    var gotoShare : (() -> Unit)? = null

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        mBinding = CommunitySportTeamTitleViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }


    /**
     * If data is null, the labels keep whatever they showed before, and every click listener does
     * nothing because each checks data first.
     */
    fun setData(isJoin: Boolean, data: ClubBeanResponse?) {
        if (isJoin) {
            mBinding.constraintBg.background = ContextCompat.getDrawable(context, R.drawable.image_bg_join)
            mBinding.imageMore.visible()
            mBinding.textShare.visible()
            mBinding.textRank.visible()
        } else {
            mBinding.constraintBg.background = ContextCompat.getDrawable(context, R.drawable.image_bg_unjoin)
            mBinding.imageMore.gone()
            mBinding.textShare.gone()
            mBinding.textRank.gone()
            mBinding.imageRuleDot.gone()
        }

        data?.let {
            mBinding.textTeamName.text = it.name
            mBinding.textTotalIntegralValue.text = it.credit.toString()
            mBinding.textMemberCountValue.text = it.current_member.toString()
            // Member counts are split across two views: with current_member 12 and total_member
            // 30, they read "12" and "/30".
            mBinding.textTotalMemberCountValue.text = "/${it.total_member.toString()}"
            mBinding.textTeamLevelValue.text = "LV.${it.level.toString()}"
            mBinding.textTeamCalorieValue.text = "|   ${it.total_calorie.toString()} kcal"
            // toInt drops any fractional part before display, as it also does for the progress
            // value below.
            mBinding.textTeamRestCalorie.text = "距离升级还有 ${it.rest_calorie.toInt().toString()}kcal"
            mBinding.progressBar.progress = it.progress.toInt()
            mBinding.imageTeamIcon.loadImageUrl(it.image_url)
        }

        mBinding.textTeamName.setOnClickListener {
            data?.let {e->
                gotoTeamData?.invoke(e)
            }
        }
        mBinding.textTotalIntegralValue.setOnClickListener {
            data?.let {e->
                gotoIntegral?.invoke(e)
            }
        }
        // Rank and share pass no data to their callbacks, but they still fire only when setData
        // received a non-null response.
        mBinding.textRank.setOnClickListener {
            data?.let {e ->
                gotoRank?.invoke()
            }
        }
        mBinding.textShare.setOnClickListener {
            data?.let {e->
                gotoShare?.invoke()
            }
        }
    }

    fun setRedDotStatus(isExist: Boolean) {
        if (isExist) mBinding.imageRuleDot.visible()
        else mBinding.imageRuleDot.gone()
    }

}
