/*
 * Binds the pages of a cycling banner pager. Each banner is either a picture banner (v_type 1) or
 * a workout card built from the JSON list in its content field. Adapter positions are wrapped onto
 * the real banner list, so one bean can back several pages. Taps on the card go to clickDetails
 * with the id and v_type, and taps on the play view go to clickPlay with the id.
 */
package com.garvefen.sport.ui.main.pratice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.result.data.response.WorkoutInfo.Content
import com.garvefen.sport.R
import com.garvefen.sport.data.response.PraticeItemBannerBean
import com.garvefen.sport.databinding.SportPracticeBannerLayoutBinding
import com.garvefen.sport.util.WorkoutTimeUtil
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.sport.utils.radiusGradientShape
import com.garvefen.sport.utils.radiusShape
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.wangpeiyuan.cycleviewpager2.adapter.CyclePagerAdapter

import kotlin.math.abs

class PracticeModePagerAdapter(
    private val context: Context,
    private val bannerData: List<PraticeItemBannerBean>
) :
    CyclePagerAdapter<PracticeModePagerAdapter.MyViewHolder>() {
    // 强度级别名称，下标即强度值
    private var mutableList03 = mutableListOf<String>(
        getString(R.string.fitness_all),
        getString(R.string.fitness_level_type_1),
        getString(R.string.fitness_level_type_2),
        getString(R.string.fitness_level_type_3),
        getString(R.string.fitness_level_type_4),
        getString(R.string.fitness_level_type_5)
    )
    /**
     * Both throw if invoked before they are assigned.
     */
    lateinit var clickPlay: (Int) -> Unit
    lateinit var clickDetails: (Int, Int) -> Unit

    /**
     * The count of distinct banners; larger positions are folded back by the modulo below.
     */
    override fun getRealItemCount() = bannerData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.bind<SportPracticeBannerLayoutBinding>(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sport_practice_banner_layout, parent, false)
        )
        return MyViewHolder(binding!!)
    }

    override fun onBindRealViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // Maps the pager position onto the banner list. For example, with 3 banners, position 4
        // gives index 1. The position parameter itself is not used.
        val index = holder.adapterPosition % bannerData.size
        val item = bannerData[index]
        binding.constraintLayout.background =
            context.radiusGradientShape(ScreenUtils.dip2px(10f), R.color.color_64, R.color.color_3d)
        binding.frameLayout.background =
            context.cornerRadiiBottom(ScreenUtils.dip2px(10f), R.color.black_04)

        if (isTabletDevice) {//平板下每个 item 有边距
            val constraintLayout = binding.constraintLayout
            val layoutParams = constraintLayout.layoutParams
            // The margins are changed on the existing params object. When the params carry no
            // margins, 12dp horizontal padding is used instead.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(ScreenUtils.dip2px(12f), 0, ScreenUtils.dip2px(12f), 0)
            } else {
                binding.constraintLayout.setPadding(
                    ScreenUtils.dip2px(12f),
                    0,
                    ScreenUtils.dip2px(12f),
                    0
                )
            }
        }


        when (item.v_type) {
            1 -> {
                binding.textTitle.text = item.v_title + "\n" + item.v_subject
                binding.imgBg.loadImageUrl(item.v_img, true)
                // These fields are cleared because a recycled holder may still show a workout
                // card's text.
                binding.textOrigin.text = ""
                binding.textDistance.text = ""
                binding.textStrong.text = ""
                binding.textFavorite.text = ""
                binding.customRatingBar.visibility = View.INVISIBLE
                binding.imgBg.visibility = View.VISIBLE
                binding.customOvalRectView.visibility = View.INVISIBLE
                binding.constraintLayout.setOnClickListener {
                    clickDetails.invoke(item.id, item.v_type)
                }
            }

            else -> {
                binding.textTitle.text = item.title
                // Counts above 999 are capped in the label: 1500 gives 999+, while 42 gives 42.
                binding.textFavorite.text =
                    if (item.store_num > 999) "999+人收藏" else item.store_num.toString() + "人收藏"
                // The size of the parsed list is shown as the exercise count, and the list itself
                // feeds the summed time, which is divided by 60 for display (600 gives 10).
                val fromJson = Gson().fromJson<MutableList<Content>>(
                    item.content,
                    object : TypeToken<MutableList<Content>>() {}.type
                )
                val workOutTime = WorkoutTimeUtil.workoutSumTime(fromJson)
                // mobi_id 1 gets a fixed origin label; any other owner shows the banner's
                // nickname.
                if (item.mobi_id == 1) {
                    binding.textOrigin.text = "星辰运动"
                } else {
                    binding.textOrigin.text = item.nickname
                }
                binding.textDistance.setText(
                    context.getString(
                        R.string.sport_course_time_desc,
                        fromJson.size,
                        workOutTime / 60
                    )
                )
                binding.customRatingBar.visibility = View.VISIBLE
                binding.imgBg.visibility = View.INVISIBLE
                binding.customOvalRectView.visibility = View.VISIBLE
                // Both the total and the selected star counts use the absolute intensity, so every
                // star drawn is filled; intensity 3 draws three filled stars.
                binding.customRatingBar.setStartTotalNumber(abs(item.intensity))
                binding.customRatingBar.setSelectedNumber(abs(item.intensity))
                binding.customRatingBar.setIndicator(false)
                binding.customRatingBar.requestLayout()
                binding.linearLevel.background =
                    context.radiusShape(15f, R.color.white_005)
                // The clamp writes back to the bean, so later binds also see 5. For example, 8
                // becomes 5 and selects the last label, where index 0 is the all-levels entry.
                if (item.intensity > 5) {//超过 5 的返回都显示为最大
                    item.intensity = 5
                }
                binding.textStrong.text = mutableList03[abs(item.intensity)]

                binding.constraintLayout.setOnClickListener {
                    clickDetails.invoke(item.id, item.v_type)
                }
                binding.customOvalRectView.setOnClickListener {
                    clickPlay.invoke(item.id)
                }
            }
        }
    }

    inner class MyViewHolder(var binding: SportPracticeBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
