/*
 * Binds a list of Banner courses into cycling pager pages, each showing audience count, subtitle,
 * rounded image, an optional device badge and a colored state chip. notifyData refills the backing
 * list and redraws every page. onCreateViewHolder inflates a full-size padded page, and
 * onBindRealViewHolder fills it, calling detailsStates for the chip. Taps go through
 * onStatesClick, which must be assigned before any page is tapped.
 */
package com.garvefen.course.ui.main.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.wangpeiyuan.cycleviewpager2.adapter.CyclePagerAdapter
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.Banner
import com.garvefen.course.databinding.CourseBannerLayoutBinding
import com.garvefen.course.ui.main.customView.CustomOvalRectView
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SportStateMachineUtil
import com.garvefen.result.ext.cornerRadiiBottom
import com.garvefen.result.ext.ovalShape
import com.garvefen.result.ext.radiusStroke
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class CourseBannerAdapter(
    private val context: Context,
    private var mutableList: MutableList<Banner>
) : CyclePagerAdapter<CourseBannerAdapter.MyViewHolder>() {

    /**
     * Receives the tapped banner, the bound position and the chosen action; because it is
     * lateinit, a tap before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onStatesClick: (Banner, Int, CourseStates) -> Unit

    override fun getRealItemCount() = mutableList.size


    inner class MyViewHolder(var binding: CourseBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Mutates the list given to the constructor in place instead of swapping the reference, then
     * redraws every page; an empty list leaves nothing to bind.
     */
    fun notifyData(list: List<Banner>) {
        mutableList.clear()
        mutableList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * color is a color resource id: ContextCompat resolves it for the text and the oval view,
     * while radiusStroke and ovalShape receive the id itself. is_lock is read from binding.data,
     * so data must be set before this runs, as onBindRealViewHolder does.
     */
    private fun detailsStates(binding: CourseBannerLayoutBinding, des: String, color: Int) {
        binding.linearStatus.background = context.radiusStroke(10, 1, color)
        binding.textStates.text = des
        binding.textStates.textColor = ContextCompat.getColor(context, color)
        binding.customOvalRectView.setLockStatus(binding.data?.is_lock == 1)
        CustomOvalRectView.setBgColor(binding.customOvalRectView, ContextCompat.getColor(context, color))
        binding.imgStatus.background = context.ovalShape(4F, color)
    }


    override fun onBindRealViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // Guards the modulo below, since position % 0 would throw ArithmeticException when there
        // are no banners.
        if (mutableList.isNotEmpty()) {
            // Wraps the position into the list range: with 3 banners, position 4 maps to index 1.
            binding.data = mutableList[position % mutableList.size]
            val data = mutableList[position % mutableList.size]
            // Runs the layout's binding expressions now, so they apply before, not after, the
            // manual view updates below.
            binding.executePendingBindings()
            /*参与*/
            binding.textAudience.text = context.getString(R.string.course_person, data.num)
            // The device badge shows only when the course's device type differs from the one saved
            // in preferences; INVISIBLE keeps its space, so the row does not shift.
            if (preferences.deviceType != data.device_type) {
                binding.textDevice.visibility = View.VISIBLE
                binding.imgDevice.visibility = View.VISIBLE
                binding.textDevice.text = "${SportStateMachineUtil.getDeviceText(data.device_type)} "
                when (data.device_type) {
                    0 -> binding.imgDevice.imageResource = R.drawable.course_ic_tollege_device_02
                    1 -> binding.imgDevice.imageResource = R.drawable.course_ic_tollege_device_01
                    2 -> binding.imgDevice.imageResource = R.drawable.course_ic_tollege_device_03
                    // Type 3 and any unknown type share the treadmill icon.
                    3 -> binding.imgDevice.imageResource = R.drawable.course_ic_treadmill
                    else -> binding.imgDevice.imageResource = R.drawable.course_ic_treadmill
                }
            } else {
                binding.textDevice.visibility = View.INVISIBLE
                binding.imgDevice.visibility = View.INVISIBLE
            }
            binding.textCoach.text = data.sub_title
            binding.imgCourse.loadRadiusImageUrl(data.image_url, 10, true)
            binding.frameLayout.background =  context.cornerRadiiBottom(ScreenUtils.dip2px(10F),R.color.black_06)
            /*状态*/
            when (data.extra.state) {
                1 -> {
                    detailsStates(binding, context.getString(R.string.course_hot_zone_ing), R.color.red_orange)
                    binding.linearStatus.visibility = View.VISIBLE
                }
                2 -> {
                    detailsStates(binding, context.getString(R.string.course_live_ing), R.color.red_orange)
                    binding.linearStatus.visibility = View.VISIBLE
                }
                3 -> {
                    detailsStates(binding, context.getString(R.string.course_edit_ing), R.color.dodger_blue_26)
                    binding.linearStatus.visibility = View.GONE
                }
                4 -> {
                    detailsStates(binding, context.getString(R.string.course_record_video_des), R.color.dodger_blue_26)
                    binding.linearStatus.visibility = View.GONE
                }
                else -> {
                    detailsStates(binding, context.getString(R.string.course_reserve), R.color.color_blue_19)
                    binding.linearStatus.visibility = View.GONE
                }
            }
            // Tapping the card body always reports INTENT_VIDEO, whatever the state or lock.
            binding.constraintLayout.setOnClickListener {
                onStatesClick.invoke(data, position, CourseStates.INTENT_VIDEO)
            }

            // A lock takes priority over a device mismatch, and LIVE_VIDEO is sent only when the
            // course is unlocked and on the saved device type; data and position are captured at
            // bind time.
            binding.customOvalRectView.setOnClickListener {
                when {
                    data.is_lock == 1 -> onStatesClick.invoke(data, position, CourseStates.LOCK_VIDEO)
                    data.device_type != preferences.deviceType -> onStatesClick.invoke(data, position, CourseStates.LIVE_OTHER_EVENT)
                    else -> onStatesClick.invoke(data, position, CourseStates.LIVE_VIDEO)
                }

            }
        }
    }

    /**
     * 记录当前的ViewHolder
     */
    private lateinit var myViewHolder: MyViewHolder

    /**
     * Forces each page to fill its parent in both directions, whatever the layout root declares,
     * and insets the content by 12dp on each side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_banner_layout, parent, false)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setPadding(ScreenUtils.dip2px(12F),0,ScreenUtils.dip2px(12F),0)
        layoutParams.apply {
            view.layoutParams = this

        }
        val binding = DataBindingUtil.bind<CourseBannerLayoutBinding>(view)
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout, so the
        // !! throws there; the newest holder is also stored in myViewHolder.
        myViewHolder = binding?.let { MyViewHolder(it) }!!
        return myViewHolder
    }
}
