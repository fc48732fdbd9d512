/*
 * Shows the workout result screen and, when back is pressed, opens the second result page instead
 * of closing. If the launching intent carries a LiveEpisondeInfoBean under "result", its id, coach
 * avatar and group code URL are passed along with the score. Otherwise only the score is sent.
 * getContentView has to create the binding before goSecondResult reads the score text from it.
 */
package com.garvefen.result.ui

import android.os.Parcelable
import android.view.View
import com.garvefen.base.ext.navigation
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.databinding.ResultActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultActivity : Hilt_ResultActivity() {
    companion object {
        const val RECORD = "sport_data_list_record"
        const val SPORT_ENDURANCE = "endurance"     //续航
        const val SPORT_EXPLOSIVE = "explosive"     //爆发
        const val SPORT_SKILL = "skill"             //技能
        const val SPORT_RECORD = "record"           //纪录
        const val SPORT_SPEED = "speed"             //速度
        const val SPORT_SPURT = "spurt"             //冲刺
    }

    private lateinit var mBinding: ResultActivityLayoutBinding

    // Opens the second result page, passing the score text from its first space onwards
    private fun goSecondResult() {
        val result = intent.getParcelableExtra<Parcelable>("result")
        if (result is LiveEpisondeInfoBean) {
            // The score keeps its leading space, so "Score 120" is sent as " 120".
            navigation(
                "/result/second",
                "episode_id" to result.id,
                "avatar" to result.coach_simg,
                "url" to result.wechat_group_code_url,
                "score" to mBinding.textJifen.text.substring(mBinding.textJifen.text.indexOf(" "))
            )
        } else {
            navigation(
                "/result/second",
                "score" to mBinding.textJifen.text.substring(mBinding.textJifen.text.indexOf(" "))
            )
        }
    }

    override fun getContentView(): View {
        mBinding = ResultActivityLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * super is not called, so back never finishes this activity directly and always opens the
     * second page.
     */
    override fun onBackPressed() {
        goSecondResult()
    }

}
