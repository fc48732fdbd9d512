/*
 * Binds each challenge row from a ChallengeDetailResponse. status picks the status icon and a
 * subtitle, which is a date range, progress with remaining days, or a completion count.
 * challenge_rule_type picks the title metric and its icon. A completion badge shows when progress
 * is at least 100. A tap passes the item id to the gotoChallengeDetail callback that the owner
 * sets.
 */
package com.garvefen.community.ui.club

import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.community.databinding.CommunityItemChallengeLayoutBinding
import com.garvefen.fitnessbase.ext.formatDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 全部挑战-挑战Adapter
 */
class AllChallengeAdapter :
    BaseQuickAdapter<ChallengeDetailResponse, BaseViewHolder>(R.layout.community_item_challenge_layout) {

    /**
     * Set by the host. While it is null, row taps do nothing.
     */
    var gotoChallengeDetail: ((Int) -> Unit)? = null

    /**
     * Both dates are parsed as yyyy-MM-dd, with today reduced to its date, and one is subtracted
     * from getDayDiff's result; for example, a day difference of 5 is shown as 4 days left.
     */
    private fun getLeftTime(endTime: String): Int {
        val end = DateUtils.str2Date("yyyy-MM-dd", endTime)
        val current =
            DateUtils.str2Date("yyyy-MM-dd", DateUtils.getCurrentTimeFormat("yyyy-MM-dd"))
        return DateUtils.getDayDiff(current, end).toInt() - 1
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeDetailResponse) {
        // Views are bound from the recycled itemView on each convert, so every branch sets both
        // the visibility and the content it uses.
        val viewBinding = CommunityItemChallengeLayoutBinding.bind(holder.itemView)
        //状态 0：未开始 1：进行中 2：已结束
        when (item.status) {
            0 -> {
                viewBinding.textChallengeOver.gone()
                viewBinding.textChallengeSubTitle.visible()
                viewBinding.imageStatus.setImageResource(R.drawable.icon_challenge_not_start)
                viewBinding.textChallengeSubTitle.text =
                    DateUtils.str2str(
                        "yyyy-MM-dd",
                        "yyyy/MM/dd",
                        item.start_time
                    ) + "~" + DateUtils.str2str(
                        "yyyy-MM-dd",
                        "yyyy/MM/dd",
                        item.end_time
                    )
            }
            1 -> {
                viewBinding.imageStatus.setImageResource(R.drawable.icon_challenge_ing)
                viewBinding.textChallengeOver.gone()
                viewBinding.textChallengeSubTitle.visible()
                val leftTime = getLeftTime(item.end_time)
                val progress = item.progress
                // Progress below 100 is shown with no decimals, and any value of 100 or more is
                // shown as exactly 100%.
                val progressText = if (progress < 100.0) {
                    "当前进度: ${progress.format(0)}%   剩余时间: ${leftTime}天"
                } else {
                    "当前进度: 100%   剩余时间: ${leftTime}天"
                }
                viewBinding.textChallengeSubTitle.text = progressText
            }
            2 -> {
                viewBinding.imageStatus.setImageResource(R.drawable.icon_challenge_over)
                viewBinding.textChallengeOver.visible()
                viewBinding.textChallengeSubTitle.gone()
                viewBinding.textChallengeOver.text = "${item.complete_count}人已经完成"
            }
        }
        when (item.challenge_rule_type) {
            0 -> {
                // total_distance is divided by 1000 before formatting, so 12500 becomes 12.5 km.
                viewBinding.textChallengeTitle.text =
                    "累计运动里程: ${(item.total_distance / 1000.0).formatDecimal()}km"
                viewBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_km)
            }
            1 -> {
                viewBinding.textChallengeTitle.text =
                    "累计热量消耗: ${item.total_calorie.toInt()}kcal"
                viewBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_kcal)
            }
            2 -> {
                viewBinding.textChallengeTitle.text =
                    "累计运动天数: ${item.total_sport_day}天"
                viewBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_day)
            }
        }
        // This badge test uses the raw progress, so it agrees with the 100% clamp above.
        if (item.progress >= 100) {
            viewBinding.imageChallengeComplete.visible()
        } else {
            viewBinding.imageChallengeComplete.gone()
        }
        // The listener is replaced on every bind, so a recycled row reports the id of the item it
        // now shows.
        holder.itemView.setOnClickListener {
            gotoChallengeDetail?.invoke(item.id)
        }
    }
}
