/*
 * Shows a confirmation or notice dialog whose icon, message and buttons depend on a type code.
 * setType stores the type, nickname, seasonType and a formatted duration, and these values must be
 * set before processUI reads them. processUI picks the icon and text for the type, then wires each
 * button to its optional callback and a dismissal. For consume_spirit the message is HTML with an
 * inline image whose src is a drawable resource id.
 */
package com.garvefen.sport.ui.main.competition.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportCompetitionDialogBinding
import com.garvefen.sport.utils.hourMinuteSecond

class CompetitionDialog : BaseDialogFragment() {

    private lateinit var mBinding: SportCompetitionDialogBinding

    // 提示类型
    private var type: Int = 0

    // 昵称
    private var nickname: String = ""

    // 季节赛进行时分段展示类型
    private var seasonType: Int = 0

    /**
     * Holds the duration already formatted by hourMinuteSecond in setType; only the
     * COMPETITION_SEASON message uses it.
     */
    private var time: String = ""

    /**
     * Each callback is optional: a click runs it if set and always dismisses the dialog
     * afterwards, so a null callback just closes the dialog.
     */
    var cancel: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null
    var know: (() -> Unit)? = null

    companion object {
        /**
         * 0 踢人
         * 1 退出
         * 2 发令人退出弹窗
         * 3 有人未准备，是否开始比赛
         * 4 比赛中消耗体力
         * 5 季节赛结束
         */
        const val KICK_OUT = 0
        const val EXIT = 1
        const val IRRITATING = 2
        const val START_COMPETITION_TYPE = 3
        const val consume_spirit = 4
        const val COMPETITION_SEASON = 5
    }

    override fun getLayoutResOrView(): Any = R.layout.sport_competition_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportCompetitionDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun processUI() {
        // For these two notice-only types only the tvKnow button stays visible; every other type
        // keeps the button visibility the layout defines.
        if (type == IRRITATING || type == COMPETITION_SEASON) {
            mBinding.tvKnow.isVisible = true
            mBinding.tvConfirm.isVisible = false
            mBinding.tvCancel.isVisible = false
        }
        // A type outside 0 to 5 dismisses the dialog right away, but the button listeners below
        // are still set.
        when (type) {
            KICK_OUT -> {
                mBinding.topIv.setImageResource(R.drawable.sport_competition_message_icon)
                mBinding.tvInfo.text = "确定踢出“${nickname}”吗？"
            }
            EXIT -> {
                mBinding.topIv.setImageResource(R.drawable.sport_exit_competition_icon)
                mBinding.tvInfo.text = "确定退出当前比赛吗？"
            }
            IRRITATING -> {
                mBinding.topIv.setImageResource(R.drawable.sport_competition_message_icon)
                mBinding.tvInfo.text = "原发令人退出比赛，你成为新的发令人"
            }
            START_COMPETITION_TYPE -> {
                mBinding.topIv.setImageResource(R.drawable.sport_competition_message_icon)
                mBinding.tvInfo.text = "有人未准备，是否开始比赛"
            }
            consume_spirit -> {
                mBinding.topIv.setImageResource(R.drawable.season_exchange_star_icon)
                // seasonType picks the wording; any value other than 0, 1 or 2 yields an empty
                // message, so only the icon shows.
                val tvInfo = when(seasonType) {
                    //兑换提示
                    0 ->{
                        "兑换一次体力  <img src='${R.drawable.blood_strip_icon}'/>x1，将消耗100积分，确定兑换？"
                    }
                    //体力为0提示
                    1 ->{
                        "你的体力不足，是否消耗100积分兑换一次体力 <img src='${R.drawable.blood_strip_icon}'/>x1"
                    }
                    //退出匹配
                    2 ->{
                        //退出匹配惩罚弹窗
                        "退出匹配将不返还扣除的体力值  <img src='${R.drawable.blood_strip_icon}'/>x1, 确定退出?"
                    }
                    else -> ""
                }
                // The ImageGetter gets the src string and turns it back into a resource id with
                // toInt. Setting the bounds to the intrinsic size is needed because a drawable
                // with empty bounds takes no space in the text.
                val spanned = Html.fromHtml(tvInfo, Html.ImageGetter {
                    // img 的 src 是 drawable 资源 id
                    val drawable = resources.getDrawable(it.toInt())
                    val w: Int = drawable.intrinsicWidth
                    val h: Int = drawable.intrinsicHeight

                    drawable.setBounds(0, 0, w, h)
                    drawable
                }, null)
                mBinding.tvInfo.text = spanned
            }
            COMPETITION_SEASON -> {
                mBinding.topIv.setImageResource(R.drawable.sport_season_compelete_icon)
                mBinding.tvInfo.text = "恭喜到达终点，耗时${time}等待他人完赛前依旧可以运动，且距离和里程会被记入运动记录。"
            }
            else -> dismissAllowingStateLoss()
        }
        mBinding.tvCancel.setOnClickListener {
            cancel?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.setOnClickListener {
            confirm?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvKnow.setOnClickListener {
            know?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * JvmOverloads lets Java callers omit trailing defaults. For example, setType(EXIT) leaves
     * nickname empty and seasonType 0, and sets time from 0 seconds.
     */
    @JvmOverloads
    fun setType(
        type: Int,
        nickname: String = "",
        seasonType: Int = 0,
        seconds: Int = 0
    ) {
        this.nickname = nickname
        this.type = type
        this.seasonType = seasonType
        // Seconds are formatted once here, so a later change to seconds needs another setType
        // call.
        this.time = hourMinuteSecond(seconds)
    }
}
