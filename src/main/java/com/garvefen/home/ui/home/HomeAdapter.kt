/*
 * Renders a mixed home feed in a RecyclerView, one row layout per home section type: task center,
 * activity, sport data, workout, course, sub banner, commodity and article. Each layout is
 * registered against its item type, and `convert` dispatches every bound item to a matching
 * handler after casting it to its response class. Each handler fills the recycled row's views and
 * sets its click listeners, which navigate by router path and send tracking events. Workout
 * collect taps are passed out through `onWorkOutCollectClickCallback`, and article rows run a
 * timer tied to the fragment's view lifecycle, which is why the adapter holds the fragment.
 */
package com.garvefen.home.ui.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getLength
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.course.data.response.ClassScheduleResponse
import com.garvefen.course.ui.main.course.DeviceCourseAdapter
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.FlutterBus
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.garvefen.fitnessbase.utils.TextViewUtils
import com.garvefen.home.R
import com.garvefen.home.data.response.ActivityBean
import com.garvefen.home.data.response.Article
import com.garvefen.home.data.response.CommodityResponse
import com.garvefen.home.data.response.SecondResponse
import com.garvefen.home.data.response.SportDataResponse
import com.garvefen.home.data.response.SubBannerResponse
import com.garvefen.home.data.response.TaskCenterResponse
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.ui.main.pratice.WorkOutItemHelper
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.imageResource
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The adapter starts with no data (the `null` passed to the base class), and `mFragment` is used
 * only to scope the article timer to the fragment's view lifecycle.
 */
class HomeAdapter(private val mFragment: Fragment) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Called from a workout row's star tap with the workout id and the flag after it has been
     * toggled. While this is null, taps still update the row locally but nobody else is told.
     */
    var onWorkOutCollectClickCallback: ((Int, Boolean) -> Unit)? = null

    /**
     * Each home section type must be registered here with its layout before rows of that type can
     * be created; `convert` expects the same set of type values.
     */
    init {
        addItemType(HomeLayoutType.TASK_CENTER.value, R.layout.home_multiitem_task_center)
        addItemType(HomeLayoutType.ACTIVITY.value, R.layout.home_multiitem_activity)
        addItemType(HomeLayoutType.SPORT_DATA.value, R.layout.home_multiitem_sport_data)
        addItemType(HomeLayoutType.WORK_OUT.value, R.layout.home_multiitem_workout)
        addItemType(HomeLayoutType.COURSE.value, R.layout.home_multiitem_course)
        addItemType(HomeLayoutType.SUB_BANNER.value, R.layout.home_multiitem_subbanner)
        addItemType(HomeLayoutType.COMMODITY.value, R.layout.home_multiitem_commodity)
        addItemType(HomeLayoutType.ARTICLE.value, R.layout.home_multiitem_article)
    }

    /**
     * The cast in each branch relies on the item's `itemType` agreeing with its class. For
     * example, an item reporting `WORK_OUT` must be a `WorkoutInfo`, or the cast throws
     * `ClassCastException`. A type with no branch here gets its layout but no binding.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            HomeLayoutType.TASK_CENTER.value -> handleTaskCenter(holder, item as TaskCenterResponse)
            HomeLayoutType.ACTIVITY.value -> handleActivity(holder, item as ActivityBean)
            HomeLayoutType.SPORT_DATA.value -> handleSportData(holder, item as SportDataResponse)
            HomeLayoutType.WORK_OUT.value -> handleWorkOut(holder, item as WorkoutInfo)
            HomeLayoutType.COURSE.value -> handleCourse(holder, item as ClassScheduleResponse)
            HomeLayoutType.SUB_BANNER.value -> handleSubBanner(holder, item as SubBannerResponse)
            HomeLayoutType.COMMODITY.value -> handleCommodity(holder, item as CommodityResponse)
            HomeLayoutType.ARTICLE.value -> handleArticle(holder, item as Article)
        }
    }

    private fun handleTaskCenter(helper: BaseViewHolder, item: TaskCenterResponse) {
        val animationView = helper.getView<LottieAnimationView>(R.id.lottie_icon)
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        val subTitle1Tv = helper.getView<TextView>(R.id.tv_subtitle_one)
        val subTitle2Tv = helper.getView<TextView>(R.id.tv_subtitle_color)
        val completeTv = helper.getView<TextView>(R.id.tv_complete)
        val integralIV = helper.getView<ImageView>(R.id.iv_integral)
        val waterIV = helper.getView<ImageView>(R.id.iv_water)
        val integralTv = helper.getView<TextView>(R.id.tv_integral)
        val waterTv = helper.getView<TextView>(R.id.tv_water)
        // The tracking attribute reads the title at click time, so it reports whatever status
        // title is shown when the row is tapped.
        helper.getView<ConstraintLayout>(R.id.item).setOnClickListener {
            navigation("/task/main")
            // 任务中心pv
            UMengEventManager.getBuilder("mission_main_pv")
                .setAttribute("referer__content", "首页-${titleTv.text}")
                .setWeekday().upLoad()
        }
        // Every branch sets the visibility of all eight status views because holders are recycled.
        // A branch that skipped one would keep the state of the previous row bound to this holder.
        when (item.status) {
            1 -> {
                titleTv.text = R.string.home_item_task_state_1.getString()
                subTitle1Tv.visible()
                subTitle2Tv.gone()
                completeTv.gone()
                integralIV.gone()
                waterIV.gone()
                integralTv.gone()
                waterTv.gone()
            }
            2 -> {
                titleTv.text = R.string.home_item_task_state_2.getString()
                subTitle1Tv.gone()
                subTitle2Tv.visible()
                subTitle2Tv.text = R.string.home_item_task_end.getString()
                completeTv.gone()
                integralIV.gone()
                waterIV.gone()
                integralTv.gone()
                waterTv.gone()
            }
            3 -> {
                // Builds the state-3 text plus the day count plus "个", then recolours characters
                // from index 6 to 6 plus `getLength(item.days)`. With days = 12 and a length of 2,
                // that is indices 6 to 8, which fall on the digits only when the state-3 string is
                // exactly six characters long.
                titleTv.text = TextViewUtils.spannChangTextcolor(
                    "${R.string.home_item_task_state_3.getString()}${item.days}个",
                    Color.parseColor("#FFDA9C"),
                    6,
                    getLength(item.days) + 6
                )
                subTitle1Tv.gone()
                subTitle2Tv.gone()
                completeTv.visible()
                integralIV.visible()
                integralTv.visible()
                integralTv.text = context.getString(R.string.credit, item.credit)
                // The water reward views are shown only for a non-zero amount; with water = 5 the
                // text reads "+5g清水".
                if (item.water == 0) {
                    waterIV.gone()
                    waterTv.gone()
                } else {
                    waterIV.visible()
                    waterTv.visible()
                    waterTv.text = "+${item.water}g清水"
                }
            }
            4 -> {
                titleTv.text = R.string.home_item_task_state_4.getString()
                subTitle1Tv.gone()
                subTitle2Tv.visible()
                subTitle2Tv.text = R.string.home_item_task_state_finish.getString()
                completeTv.gone()
                integralIV.gone()
                waterIV.gone()
                integralTv.gone()
                waterTv.gone()
            }
            else -> {
                titleTv.text = R.string.home_item_task_state_other.getString()
                subTitle1Tv.gone()
                subTitle2Tv.visible()
                subTitle2Tv.text = R.string.home_item_task_end.getString()
                completeTv.gone()
                integralIV.gone()
                waterIV.gone()
                integralTv.gone()
                waterTv.gone()
            }
        }
    }

    private fun handleActivity(helper: BaseViewHolder, item: ActivityBean) {
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_activity)
        val forestLayout = helper.getView<ConstraintLayout>(R.id.cl_forest)
        val ivActivity = helper.getView<ShapeableImageView>(R.id.iv_activity)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val ivForestAction = helper.getView<ImageView>(R.id.iv_forest_action)
        item.run {
            score.let {
                loadImageUrl(ivActivity, it.icon)
                tvTitle.text = it.title
                // The listener names its own parameter `_`, so `it` inside refers to `score`, not
                // the clicked view. The tracking event is always sent, but the ad event and
                // navigation happen only when the score router is non-empty.
                constraintLayout.setOnClickListener { _ ->
                    TrackingBus.send("activity_home", emptyMap())
                    if (!item.score.router.isNullOrEmpty()) {
                        UMengEventManager.getBuilder("ad2_click")
                            .setAttribute("order__to_channel", "0-${it.router}")
                            .setWeekday()
                            .setAttribute("head", it.title)
                            .upLoad()
                        it.navigation(it.router)
                    }
                }
            }

            // The forest area opens through the Flutter bus rather than a router path and logs its
            // own page-view event.
            forestLayout.setOnClickListener {
                FlutterBus.send("forest")
                UMengEventManager.getBuilder("forest_main_pv").setWeekday().upLoad()
            }

            // The icon follows a priority order: tree when current energy exceeds the tree's
            // energy, then water when the kettle holds energy, then activity, otherwise it is
            // cleared. Clearing stops a recycled holder from showing another row's icon.
            forest?.run {
                if (currentEnergy > treeEnergy) {
                    ivForestAction.setImageResource(R.drawable.home_go_tree)
                } else if (kettleEnergy > 0) {
                    ivForestAction.setImageResource(R.drawable.home_go_water)
                } else if (isActivity) {
                    ivForestAction.setImageResource(R.drawable.home_go_activity)
                } else {
                    ivForestAction.setImageDrawable(null)
                }
            }
        }
    }

    private fun handleSportData(helper: BaseViewHolder, item: SportDataResponse) {
        val tvWarZone = helper.getView<TextView>(R.id.tv_war_zone)
        val tvComparison = helper.getView<TextView>(R.id.tv_comparison)
        val tvRank = helper.getView<TextView>(R.id.tv_rank)
        val tvExercisedCalories = helper.getView<TextView>(R.id.tv_exercised_calories)
        val tvExerciseDay = helper.getView<TextView>(R.id.tv_exercise_day)
        val tvDistance = helper.getView<TextView>(R.id.tv_distance)
        val tvRankTwo = helper.getView<TextView>(R.id.tv_rank_two)
        val ivRise = helper.getView<ImageView>(R.id.iv_rise)

        item.apply {
            tvWarZone.text = context.getString(R.string.home_war_zone, province)
            tvRank.text = rank.toString()
            tvExercisedCalories.text = calorie.roundToInt().toString()
            // `duration` is divided by 3600.0 and shown with one decimal, so 5400 appears as
            // "1.5".
            tvExerciseDay.text = (duration / 3600.0).format(1)
            // `distance` is divided by 1000 and shown with one decimal.
            tvDistance.text = (distance / 1000).format(1)
            // Only the size of the change is printed; its sign is shown by the arrow below.
            tvComparison.text = abs(last_compare).toString()
            tvRankTwo.text = rank.toString()
            // A negative comparison flips the arrow vertically by rotating it 180° on the X axis.
            // The else branch resets it to 0 so a recycled arrow does not stay flipped.
            if (last_compare < 0) {
                ivRise.rotationX = 180f
            } else {
                ivRise.rotationX = 0f
            }
        }
        // 排名,卡路里,时间,公里数
    }

    private fun handleCourse(helper: BaseViewHolder, item: ClassScheduleResponse) {
        // A new course adapter and grid layout manager are created on every bind, replacing
        // whatever the recycled RecyclerView held. The click listener reads from this adapter, so
        // the position maps to the list set here.
        val adapter = DeviceCourseAdapter(null)
        adapter.setList(item.episode_list)
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/live/detail").withInt("id", adapter.getItem(position).id).navigation()
        }
        val rv = helper.getView<RecyclerView>(R.id.rv_device_course)
        helper.getView<TextView>(R.id.tv_more_course).setOnClickListener {
            navigation("/live/list", "type" to "device_course")
        }
        // Courses are laid out in two columns.
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter
    }

    private fun handleWorkOut(helper: BaseViewHolder, item: WorkoutInfo) {
        val ivLogo = helper.getView<ImageView>(R.id.img_user)
        val text_user_name = helper.getView<TextView>(R.id.text_name)
        val text_title = helper.getView<TextView>(R.id.text_title)
        val text_time = helper.getView<TextView>(R.id.text_time)
        val text_collect = helper.getView<TextView>(R.id.text_collect)
        val ivCollect = helper.getView<ImageView>(R.id.img_collect)
        val customRatingBar = helper.getView<CustomRatingBar>(R.id.custom_rating_bar)
        val text_level_name = helper.getView<TextView>(R.id.text_level)
        val constraintLayout = helper.getView<CardView>(R.id.constraint_layout)
        val text_start = helper.getView<TextView>(R.id.text_start)
        val linear_level = helper.getView<LinearLayout>(R.id.linear_level)
        // The helper fills the shared workout card views from `item`; this method then overrides
        // the start button text and attaches its own listeners.
        val workoutItemHelper = WorkOutItemHelper()
        workoutItemHelper.initView(
            context, 0, ivLogo, text_user_name, text_title, text_time,
            text_collect, ivCollect, customRatingBar, text_level_name, item, constraintLayout, text_start, linear_level
        )
        text_start.text = R.string.training.getString()
        // 收藏
        var isCollected = item.is_store == 0
        var collectNum = item.store_num
        ivCollect.setOnClickListener {
            // After the toggle, a true flag decrements the count and shows the unselected star,
            // while false increments it and shows the selected star. The same flag is passed to
            // the callback.
            isCollected = !isCollected
            if (isCollected) {
                collectNum--
                ivCollect.imageResource = com.garvefen.sport.R.drawable.ic_star_unselected_white
            } else {
                collectNum++
                ivCollect.imageResource = com.garvefen.sport.R.drawable.ic_star_selected_white
            }
            // 调用回调
            onWorkOutCollectClickCallback?.invoke(item.id, isCollected)
            // Counts above 999 are capped for display, so 1000 shows "999+", while 999 still shows
            // "999".
            text_collect.text = if (collectNum > 999) {
                "999+"
            } else {
                collectNum.toString()
            }
        }

        constraintLayout.setOnClickListener {
            val isOpen = item.is_open
            // A workout opens when `is_open` is missing or non-zero, or when the current user's id
            // equals `mobi_id`. Only `is_open == 0` on another user's workout shows the error
            // toast instead.
            if (isOpen == null || isOpen != 0 || item.mobi_id == Mobi.id) {
                ARouter.getInstance().build("/training/workout_info")
                    .withInt(WorkoutDetailActivity.WORKOUT_ID, item.id)
                    .navigation()
            } else {
                toast(R.string.home_error_workout.getString())
            }
        }

        text_start.setOnClickListener {
            val isOpen = item.is_open
            if (isOpen == null || isOpen != 0 || item.mobi_id == Mobi.id) {
                // Starting a workout uses the same open rule, then routes only through the
                // `checkBluetooth` callback. The whole `WorkoutInfo` is sent as JSON together with
                // the WORKOUT sport mode's ordinal.
                context.checkBluetooth {
                    ARouter.getInstance().build("/sport/main")
                        .withString("workout_info_str", toJson(item))
                        .withInt("extra_sport_mode", SportMode.WORKOUT.ordinal)
                        .navigation(context)
                }
            } else {
                toast(R.string.home_error_workout.getString())
            }
        }
    }

    private fun handleSubBanner(helper: BaseViewHolder, item: SubBannerResponse) {
        val ivSubBanner = helper.getView<ImageView>(R.id.iv_sub_banner)
        loadImageUrl(ivSubBanner, item.icon, false, 10)
        // Each tap sends the mid-banner event with the router as the channel and a fixed head
        // value, then navigates by the item's router.
        ivSubBanner.setOnClickListener {
            // 中部banner点击
            UMengEventManager.getBuilder("mid_banner_click")
                .setAttribute("order__to_channel", "0-${item.router}")
                .setWeekday()
                .setAttribute("head", "无")
                .upLoad()
            item.navigation(item.router)
        }
    }

    private fun handleCommodity(helper: BaseViewHolder, item: CommodityResponse) {
        val rvCommodity = helper.getView<RecyclerView>(R.id.rv_commodity)
        val commodityTitle = helper.getView<TextView>(R.id.tv_commodity_title)
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        // As with courses, a fresh commodity adapter and a three-column grid are installed on
        // every bind.
        val adapter = CommodityAdapter()
        adapter.setList(item.items)
        rvCommodity.layoutManager = GridLayoutManager(context, 3)
        // Inside this listener, `adapter` and `item` shadow the outer names. Each clicked entry
        // must be a `SecondResponse.Item`, and navigation uses that entry's router, not the
        // section's.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SecondResponse.Item
            navigation(item.router)
        }
        // The recycled RecyclerView keeps its decorations across binds, so without this check each
        // bind would add another spacing decoration and the gaps would grow.
        if (rvCommodity.itemDecorationCount == 0) {
            rvCommodity.addItemDecoration(SpaceItemDecoration(10.getDp(), 0, false, 1))
        }
        rvCommodity.adapter = adapter
        commodityTitle.text = item.title
        tvMore.text = item.router_title
        tvMore.setOnClickListener {
            navigation(item.router)
        }
    }

    private fun handleArticle(helper: BaseViewHolder, item: Article) {
        val ivThumbnail: ImageView = helper.getView(R.id.iv_thumbnail)
        val ivKBAvatar: ImageView = helper.getView(R.id.iv_kb_avatar)
        val tvADescribe: TextView = helper.getView(R.id.tv_see_numbers)
        val tvADescribe2: TextView = helper.getView(R.id.tv_praises)
        val cvRoot: CardView = helper.getView(R.id.article)
        val va: ViewAnimator = helper.getView(R.id.va)
        val tvArticleTitle: TextView = helper.getView(R.id.tv_article_title)
        val tvArticleTag: TextView = helper.getView(R.id.tv_article_tag)
        val tvContent: TextView = helper.getView(R.id.tv_content)
        val tvAuthor: TextView = helper.getView(R.id.tv_author)
        val tvTopic: TextView = helper.getView(R.id.tv_label)
        // The view tag (keyed by the `va` id) marks a ViewAnimator that already has a timer, so
        // the 2-second interval is started once per view, not once per bind. The subscription is
        // disposed with the fragment's view lifecycle, and every tick advances the animator to its
        // next child on the main thread.
        if (va.getTag(R.id.va) == null) {
            va.setTag(R.id.va, true)
            Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(mFragment.viewLifecycleOwner).subscribe {
                    va.showNext()
                }
        }
        loadImageUrl(ivThumbnail, item.big_img)
        tvADescribe.text = "${item.view_amount}人看过"
        tvADescribe2.text = "${item.praise_amount}人点赞"
        // The slide animations are reapplied on every bind. They take effect on each `showNext`
        // call from the timer above.
        va.setInAnimation(cvRoot.context, R.anim.home_slide_in)
        va.setOutAnimation(cvRoot.context, R.anim.home_slide_out)

        tvArticleTitle.text = item.title

        // Only the first tag is shown. Its `color` is prefixed with "#", so a value such as FF6600
        // becomes "#FF6600"; a value `Color.parseColor` cannot read makes it throw
        // `IllegalArgumentException`.
        val tagList = item.tag
        if (tagList.isNullOrEmpty()) {
            tvArticleTag.gone()
        } else {
            tvArticleTag.visible()
            tvArticleTag.text = tagList.first().description
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 2f.getDp()
                setColor(Color.parseColor("#" + tagList.first().color))
            }
            tvArticleTag.background = drawable
        }

        tvContent.text = item.foreword

        Glide.with(ivKBAvatar).load(item.author_img).circleCrop().into(ivKBAvatar)

        tvAuthor.text = item.author_name

        val topicList = item.topics
        // The topic text is cleared explicitly so a recycled row does not keep a previous
        // article's topic. Otherwise only the first topic is shown, prefixed with "#".
        if (topicList.isNullOrEmpty()) {
            tvTopic.text = ""
        } else {
            tvTopic.text = "#${topicList.first()}"
        }

        // The tracking event carries the article id as a string before the article page is opened
        // with the same id as an int.
        cvRoot.setOnClickListener {
            TrackingBus.send("article_home", mapOf("article_id" to item.id.toString()))
            ARouter.getInstance().build("/media/article").withInt("id", item.id).navigation(cvRoot.context)
        }
    }
}
