/*
 * Binds one points-history row per record for a list with the library's load-more support. For
 * each record it formats the time and shows the signed credit in a colour that marks gains. It
 * also maps the record's type code to an icon and label taken from IntegralTypeEnum. Several type
 * codes share one entry's icon and label, and any code not matched falls back to a fixed drawable
 * and label.
 */
package com.garvefen.user.ui.integral

import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.data.response.IntegalRecordItemBean
import com.garvefen.user.R
import com.garvefen.user.databinding.UserItemIntegralRecordLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.textColor

/**
 * Rows use user_item_integral_record_layout; mixing in LoadMoreModule lets whoever owns the
 * adapter attach paging through the library's load-more module.
 */
class IntegralRecordAdapter :
    BaseQuickAdapter<IntegalRecordItemBean, BaseViewHolder>(R.layout.user_item_integral_record_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IntegalRecordItemBean) {
        // Bound from the holder's item view on each call. Text goes through holder.setText while
        // colour and image go through the binding, and both reach the same views.
        val binding = UserItemIntegralRecordLayoutBinding.bind(holder.itemView)
        // Every hyphen becomes a slash, so a value such as 1-2-3 is shown as 1/2/3; other
        // characters are left as they are.
        holder.setText(
            R.id.text_time,
            item.transaction_time.replace("-", "/")
        )
        // Only a value above zero counts as a gain: credit 5 shows +5 in color_end_1b, while 0
        // shows 0 and -3 shows -3 in white, the minus sign coming from toString. The colour is set
        // in both branches because recycled rows would otherwise keep the previous row's colour.
        if (item.credit.toInt() > 0) {
            binding.textIntegralCount.textColor =
                ContextCompat.getColor(context, R.color.color_end_1b)
            holder.setText(R.id.text_integral_count, "+${item.credit.toInt()}")
        } else {
            binding.textIntegralCount.textColor = ContextCompat.getColor(context, R.color.white)
            holder.setText(R.id.text_integral_count, item.credit.toInt().toString())
        }
        // Checks the record's type against each enum entry's type from top to bottom and loads
        // that entry's icon and description. The first matching branch wins, so if two entries
        // carried the same type value, only the earlier branch would ever run for it.
        when (item.type) {
            IntegralTypeEnum.ROWING.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.ROWING.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.ROWING.desc)
            }

            IntegralTypeEnum.TREADMILL.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.TREADMILL.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.TREADMILL.desc)
            }
            IntegralTypeEnum.EXERCISE_BIKE.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.EXERCISE_BIKE.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.EXERCISE_BIKE.desc)
            }
            IntegralTypeEnum.ELLIPTICAL.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.ELLIPTICAL.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.ELLIPTICAL.desc)
            }
            IntegralTypeEnum.MALL_POINTS_CONSUMPTION.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.MALL_POINTS_CONSUMPTION.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.MALL_POINTS_CONSUMPTION.desc)
            }
            IntegralTypeEnum.MALL_POINTS_RETURN.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.MALL_POINTS_RETURN.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.MALL_POINTS_RETURN.desc)
            }
            // All three relay codes show the first relay entry's icon and label, so the row does
            // not tell which relay the record came from.
            IntegralTypeEnum.ROWING_ADVENTURE_RELAY1.type,
            IntegralTypeEnum.ROWING_ADVENTURE_RELAY2.type,
            IntegralTypeEnum.ROWING_ADVENTURE_RELAY3.type, -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.ROWING_ADVENTURE_RELAY1.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.ROWING_ADVENTURE_RELAY1.desc)
            }
            IntegralTypeEnum.ROWING_GAME_REWARD_GOLD_COINS.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.ROWING_GAME_REWARD_GOLD_COINS.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.ROWING_GAME_REWARD_GOLD_COINS.desc)
            }
            IntegralTypeEnum.POINTS_UNLOCK_COURSE.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.POINTS_UNLOCK_COURSE.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.POINTS_UNLOCK_COURSE.desc)
            }
            IntegralTypeEnum.POINTS_UNLOCK_GAME.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.POINTS_UNLOCK_GAME.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.POINTS_UNLOCK_GAME.desc)
            }
            IntegralTypeEnum.GAME_GET_POINT.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.GAME_GET_POINT.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.GAME_GET_POINT.desc)
            }
            // Old and new daily-task codes share DAILY_TASK's icon and label; the achievement
            // branch below does the same for its pair.
            IntegralTypeEnum.DAILY_TASK.type, IntegralTypeEnum.NEW_DAILY_TASK.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.DAILY_TASK.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.DAILY_TASK.desc)
            }
            IntegralTypeEnum.ACHIEVEMENT_TASK.type, IntegralTypeEnum.NEW_ACHIEVEMENT_TASK.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.ACHIEVEMENT_TASK.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.ACHIEVEMENT_TASK.desc)
            }
            IntegralTypeEnum.WEEKLY_TASK.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.WEEKLY_TASK.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.WEEKLY_TASK.desc)
            }
            IntegralTypeEnum.MOBI_POINTS_OPERATIONAL_ACTIVITIES.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.MOBI_POINTS_OPERATIONAL_ACTIVITIES.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.MOBI_POINTS_OPERATIONAL_ACTIVITIES.desc)
            }
            IntegralTypeEnum.CLUB_CHALLENGE.type -> {
                binding.imageIntegralIcon.loadImageUrl(IntegralTypeEnum.CLUB_CHALLENGE.icon, true)
                holder.setText(R.id.text_name, IntegralTypeEnum.CLUB_CHALLENGE.desc)
            }
            else -> {
                // Any unmatched type gets this bundled drawable and a fixed label, so a recycled
                // row never keeps the previous record's icon or name.
                binding.imageIntegralIcon.loadImageUrl(R.drawable.user_icon_credit_event1, true)
                holder.setText(R.id.text_name, "活动积分")
            }
        }
    }
}
