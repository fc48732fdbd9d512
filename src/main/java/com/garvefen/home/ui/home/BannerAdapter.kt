/*
 * Drives a looping banner carousel. When there is more than one banner, the adapter adds a copy of
 * the last banner before the first and a copy of the first after the last, and LoopIndex maps
 * every adapter position back to a dataSet index. Each bind styles a HomeBannerBinding by
 * banner_type: types 1 and 2 get a colored state badge and an optional video through
 * BannerPlayerHelper, type 3 gets the game layout, and anything else is a plain image. Each bind
 * then sets the title, subtitle and count, plus two click listeners that send tracking events and
 * open deep links. setData replaces the whole list, and updateVideoPlayable flags one banner and
 * rebinds its row.
 */
package com.garvefen.home.ui.home

import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.roundedCorners
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.ovalShape
import com.garvefen.fitnessbase.ext.radiusStroke
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.home.R
import com.garvefen.home.data.response.Banner
import com.garvefen.home.databinding.HomeBannerBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

import androidx.core.content.ContextCompat


import org.threeten.bp.LocalDateTime

/** Maps an adapter position (with the two looping copies) to the banner it shows. */
private object LoopIndex {
    /**
     * With one or zero banners there are no padding copies, so position passes through unchanged.
     * Otherwise, with realCount 3 the adapter positions are 0..4: 0 maps to 2 (last), 4 maps to 0
     * (first), and 1, 2, 3 map to 0, 1, 2.
     */
    fun toRealPosition(position: Int, realCount: Int): Int = if (realCount <= 1) position
    else if (position == 0) realCount - 1 else if (position == realCount + 1) 0 else position - 1
}

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    /**
     * Public and mutable. setData is the replace path that also notifies the RecyclerView, so
     * direct edits by callers need their own notify call.
     */
    val dataSet: MutableList<Banner> = ArrayList()

    /**
     * Counts only real banners, without the two padding copies that getItemCount adds.
     */
    private fun getRealItemCount(): Int {
        return dataSet.size
    }

    private fun getRealItemId(realPosition: Int): Long {
        // Returns the same value for every position.
        return -1
    }

    private fun getRealItemViewType(realPosition: Int): Int {
        // There is a single view type, so onCreateViewHolder can ignore viewType and inflate one
        // layout.
        return 0
    }

    /**
     * 设置资源颜色
     */
    private fun HomeBannerBinding.colorResource(@ColorRes id: Int) {
        // Applies one color resource to the state text, the 10-radius, 1-width stroke of
        // linearState, the oval rect background and the dot.
        textState.setTextColor(textState.context.getColor(id))
        linearState.background =
            linearState.context.radiusStroke(10, 1, id)
        with(CustomOvalRectView) {
            setBgColor(customOvalRectView,
                ContextCompat.getColor(linearState.context, id)
            )
        }
        imgDot.background =
            linearState.context.ovalShape(4f, id)
    }

    private fun onBindRealViewHolder(
        holder: ViewHolder,
        position: Int,
        isOnlyPic: Boolean = false
    ) {
        // position is already a dataSet index here, not an adapter position. isOnlyPic is true for
        // padding copies and skips the video path.
        val data = dataSet[position]
        data.run {
            // This cast holds because onCreateViewHolder always inflates HomeBannerBinding.
            val binding = holder.binding as HomeBannerBinding
            when (this.banner_type) {
                1, 2 -> {//直播 和 热区
                    binding.linearGame.gone()
                    // Type 1 uses red_orange and type 2 uses dodger_blue_26.
                    binding.colorResource(
                        if (banner_type == 1) {
                            R.color.red_orange
                        } else {
                            R.color.dodger_blue_26
                        }
                    )
                    // This local flag decides whether the image fallback below runs. The cellular
                    // alert callback sets it later, after that check has already run, so the
                    // callback swaps the views itself.
                    var videoReady = false//是否显示视频
                    binding.playBtn.gone()
                    //判断视频播放
                    if (extra.state != 1 && extra.state != 3 && !isOnlyPic) {
                        binding.playerView.useController = false
                        BannerPlayerHelper.getPlayer(video_url)
                            ?.let { player ->
                                binding.playerView.player = player
                                // The comparison with == true means a null result counts as
                                // non-cellular and takes the else branch.
                                if (Utils.getApp()
                                        .hasCellularTransport() == true
                                ) {//有移动网络
                                    binding.playBtn.visible()
                                    binding.playBtn.setOnClickListener {
                                        //点击播放
                                        val activity = ActivityUtils.getTopActivity() ?: return@setOnClickListener
                                        activity.showAlert(
                                            R.drawable.base_net,
                                            "当前为移动网络，播放视频将消耗流量"
                                        ) {
                                            videoReady = true
                                            binding.playBtn.gone()
                                            binding.playerView.visible()
                                            binding.banner.invisible()
                                            //播放视频
                                            BannerPlayerHelper.onlyPlayVideo(video_url)
                                        }
                                    }
                                } else {//非移动网络
                                    // On a non-cellular network the player view is shown right
                                    // away. The image is made invisible rather than gone, so it
                                    // keeps its layout space.
                                    videoReady = true
                                    binding.playerView.visible()
                                    binding.banner.invisible()
                                    binding.playBtn.gone()
                                }
                            }
                    }
                    // This fallback runs whenever no player was shown: unsupported state, a
                    // padding copy, no player, or cellular before the user confirms.
                    if (!videoReady) {
                        binding.playerView.gone()
                        binding.banner.visible()
                        Glide.with(binding.banner).load(image_url)
                            .roundedCorners(10).into(binding.banner)
                    }
                    // The leading "" forces string concatenation. For example, state 2 yields the
                    // course_live_ing text, a space, then extra.description.
                    binding.textState.text = "" + when (extra.state) {
                        1 -> R.string.course_hot_zone_ing.getString()
                        2 -> R.string.course_live_ing.getString()
                        3 -> R.string.course_edit_ing.getString()
                        else -> R.string.course_record_video_des.getString()
                    } + ' ' + extra.description

                    binding.linearState.visible()
                    binding.customOvalRectView.visible()
                }
                3 -> {//游戏
                    binding.linearState.gone()
                    binding.playerView.gone()
                    binding.banner.visible()
                    binding.playBtn.gone()
                    // The game layout shows the oval rect and hides the state badge.
                    binding.linearGame.visible()
                    Glide.with(binding.banner).load(image_url).roundedCorners(10)
                        .into(binding.banner)
                    binding.banner.visible()
                    binding.playerView.invisible()
                    binding.customOvalRectView.visible()
                    // Clears children left in linearGame from an earlier bind of this recycled
                    // holder.
                    binding.linearGame.removeAllViews()
                    // Glide replaces the earlier request on the same target, so this image is what
                    // ends up in banner for type 3.
                    Glide.with(binding.banner).load("http://app-resource.example/image_game01.gif")
                        .into(binding.banner)
                    with(CustomOvalRectView) {
                        // The game type always uses a white oval rect instead of the colorResource
                        // palette.
                        setBgColor(binding.customOvalRectView,
                            ContextCompat.getColor(binding.customOvalRectView.context, R.color.white)
                        )
                    }
                    binding.customOvalRectView.visibility = View.VISIBLE
                }
                else -> {//图片
                    // Plain image banners hide every overlay, including the oval rect.
                    binding.linearState.gone()
                    binding.playerView.gone()
                    binding.banner.visible()
                    binding.playBtn.gone()
                    binding.linearGame.gone()
                    Glide.with(binding.banner).load(image_url).roundedCorners(10)
                        .into(binding.banner)
                    binding.banner.visible()
                    binding.playerView.invisible()
                    binding.customOvalRectView.gone()
                }
            }
            // Only is_lock == 1 counts as locked; any other value is unlocked.
            binding.customOvalRectView.setLockStatus(is_lock == 1)
            binding.textTitle.text = title
            if (this.sub_title.isNotEmpty()) {
                binding.textDes.text = sub_title
                binding.textDes.visible()
            } else {
                binding.textDes.gone()
            }
            // The dark overlay behind the text shows if either the title or the subtitle is
            // non-empty.
            if (title.isNotEmpty() || sub_title.isNotEmpty()) {
                binding.black.visible()
            } else {
                binding.black.gone()
            }
            // The count badge shows only for positive values, so zero and negatives hide it.
            if (num > 0) {
                binding.textNum.text = num.toString()
                binding.textNum.visible()
            } else {
                binding.textNum.gone()
            }
            // A tap on the whole item sends banner_home with the dataSet position and type, then
            // opens router_detail.
            holder.itemView.setOnClickListener {
                when (this.banner_type) {
                    1, 2 -> {
                        val params = linkedMapOf<String, String>()
                        params["position"] = position.toString()
                        params["type"] = "${this.banner_type}"
                        params["id"] = "${this.id}"
                        // state 2 sends is_live "1", states 1 and 3 omit the key, and every other
                        // state sends "0".
                        when (this.extra.state) {
                            1 -> null
                            2 -> "1"
                            3 -> null
                            else -> "0"
                        }?.let { params["is_live"] = it }
                        val time = LocalDateTime.now()
                        // dayOfWeek prints the enum name, giving values such as "MONDAY-14".
                        params["weekday_hh"] = "${time.dayOfWeek}-${time.hour}"
                        TrackingBus.send("banner_home", params)
                    }

                    else -> {
                        val params = linkedMapOf<String, String>()
                        params["position"] = position.toString()
                        params["type"] = "${this.banner_type}"
                        val time = LocalDateTime.now()
                        params["weekday_hh"] = "${time.dayOfWeek}-${time.hour}"
                        TrackingBus.send("banner_home", params)
                    }
                }
                // This counter is 1-based from the adapter position, and the link is appended
                // after a dash.
                UMengEventManager.getBuilder("top_banner_click")
                    .setAttribute(
                        "order__to_channel",
                        "${holder.adapterPosition + 1}-${Uri.parse(router_detail)}"
                    )
                    .setWeekday()
                    .setAttribute("head", title)
                    .upLoad()
                DeepLinkUtil.handleUrlApp(holder.itemView.context, Uri.parse(router_detail))
            }
            // A tap on the oval rect sends the "go" variants of both events. Where it navigates
            // depends on the lock state.
            binding.customOvalRectView.setOnClickListener {
                when (this.banner_type) {
                    1, 2 -> {
                        val params = linkedMapOf<String, String>()
                        params["position"] = position.toString()
                        params["type"] = "${this.banner_type}"
                        params["id"] = "${this.id}"
                        when (this.extra.state) {
                            1 -> null
                            2 -> "1"
                            3 -> null
                            else -> "0"
                        }?.let { params["is_live"] = it }
                        val time = LocalDateTime.now()
                        params["weekday_hh"] = "${time.dayOfWeek}-${time.hour}"
                        TrackingBus.send("banner_go_home", params)
                    }

                    else -> {
                        val params = linkedMapOf<String, String>()
                        params["position"] = position.toString()
                        params["type"] = "${this.banner_type}"
                        val time = LocalDateTime.now()
                        params["weekday_hh"] = "${time.dayOfWeek}-${time.hour}"
                        TrackingBus.send("banner_go_home", params)
                    }
                }
                UMengEventManager.getBuilder("top_banner_go_click")
                    .setAttribute(
                        "order__to_channel",
                        "${holder.adapterPosition + 1}-${Uri.parse(router_detail)}"
                    )
                    .setWeekday()
                    .setAttribute("head", title)
                    .upLoad()
                // Locked banners open router_detail. Unlocked ones open router_go only after the
                // Bluetooth check passes its callback.
                if (is_lock == 1) {
                    DeepLinkUtil.handleUrlApp(holder.itemView.context, Uri.parse(router_detail))
                } else {
                    ActivityUtils.getTopActivity().checkBluetooth {
                        DeepLinkUtil.handleUrlApp(holder.itemView.context, Uri.parse(router_go))
                    }
                }
            }
        }

    }

    fun setData(banners: List<Banner>) {
        // This is a full replacement, and notifyDataSetChanged rebinds every row, including the
        // padding copies.
        this.dataSet.clear()
        this.dataSet.addAll(banners)
        notifyDataSetChanged()
    }

    /**
     * 根据url修改视频是否可播放
     * @return 影响到的banner的idx
     */
    fun updateVideoPlayable(url: String, playable: Boolean): Int {
        // Only the first type 1 or 2 banner with this video_url matches. If there is none, the
        // method returns -1 and notifies nothing.
        val idx = dataSet.indexOfFirst { it.video_url == url && it.banner_type in 1..2 }
        if (idx < 0) return -1
        dataSet[idx].also {
            // The flag is stored on the Banner model before its row is rebound.
            it.videoReady = playable
        }
        // With more than one banner, adapter positions run one ahead of dataSet because of the
        // leading padding item; with a single banner there is no padding item.
        notifyItemChanged(if (getRealItemCount() > 1) idx + 1 else idx)
        // The returned value is the dataSet index, not the adapter position that was notified.
        return idx
    }

    /**
     * The holder keeps the generic binding type, and onBindRealViewHolder casts it.
     */
    inner class ViewHolder(val binding: ViewDataBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        val realCount = getRealItemCount()
        /**
         * For example, 3 banners give 5 rows, while 1 banner gives 1 and an empty list gives 0.
         */
        return if (realCount > 1) {
            realCount + 2
        } else {
            realCount
        }
    }

    override fun getItemId(position: Int): Long {
        return getRealItemId(LoopIndex.toRealPosition(position, getRealItemCount()))
    }

    override fun getItemViewType(position: Int): Int {
        return getRealItemViewType(LoopIndex.toRealPosition(position, getRealItemCount()))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first and last rows are padding copies only when there is more than one row. They
        // are bound as image-only, so a player attaches only to the real row.
        if ((position == 0 || position == itemCount - 1) && itemCount != 1)
            onBindRealViewHolder(
                holder,
                LoopIndex.toRealPosition(position, getRealItemCount()),
                true
            )
        else
            onBindRealViewHolder(
                holder,
                LoopIndex.toRealPosition(position, getRealItemCount())
            )

    }

    /**
     * The view type is ignored, and attachToParent is false because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<HomeBannerBinding>(
                android.view.LayoutInflater.from(parent.context),
                R.layout.home_banner,
                parent,
                false
            )
        )
    }
}
