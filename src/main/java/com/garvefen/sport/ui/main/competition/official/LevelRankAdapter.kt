/*
 * A RecyclerView adapter for a leaderboard built from one shared LevelRankResponse. Position 0 is
 * a header that shows the current user's own entry and a podium made from the first three list
 * entries. Each later position is a plain row for one entry from index 3 onward. notifyData
 * mutates the shared response and triggers a full refresh, and getItemCount and onBindViewHolder
 * then read from it. Taps on rows, podium avatars and the user panel go to two lateinit callbacks,
 * which must be assigned before the list can be tapped.
 */
package com.garvefen.sport.ui.main.competition.official

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.R
import com.garvefen.sport.data.response.LevelRankResponse
import androidx.core.content.ContextCompat

/**
 * levelRankBean is read on every count and bind, and notifyData mutates it in place, so its
 * rank_list must be a mutable list. Assigning a new object through the var setter does not notify
 * the view; a notify call is still needed afterwards.
 */
class LevelRankAdapter(
    val context: Context,
    var levelRankBean: LevelRankResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreModule {

    /**
     * These view-type codes are returned by getItemViewType and compared in onCreateViewHolder, so
     * the two values must stay distinct.
     */
    private var TYPE_HEAD = 0
    private var TYPE_CONTENT = 1
    /**
     * Both callbacks are invoked only from click listeners. If one is unset, the tap throws
     * UninitializedPropertyAccessException, not the bind. onHeadItemView serves the user panel,
     * and onItemView serves podium avatars and rows.
     */
    lateinit var onItemView: ((LevelRankResponse.Rank) -> Unit)
    lateinit var onHeadItemView: ((LevelRankResponse.MyInfo) -> Unit)
    /**
     * The first three entries collapse into the single header, so the count is size - 3 + 1. For
     * example, 10 entries give 8 items: the header plus rows for indices 3 to 9. With one to three
     * entries only the header exists. An empty list shows nothing, not even the user's own panel.
     */
    override fun getItemCount(): Int {
        return when {
            levelRankBean.rank_list.isEmpty() -> 0
            levelRankBean.rank_list.size <= 3 -> 1
            else -> levelRankBean.rank_list.size - 2
        }
    }

    /**
     * Only position 0 is the header. Every later position is a row, which matches the index shift
     * of 2 used when binding rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEAD
        } else {
            TYPE_CONTENT
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(page: Int, bean: LevelRankResponse) {
        if (page == 0) levelRankBean.rank_list.clear()
        if (bean.my_info != null)
            levelRankBean.my_info = bean.my_info
        levelRankBean.rank_list.addAll(bean.rank_list)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankBean = levelRankBean.rank_list
        val myInfo = levelRankBean.my_info
        // With an empty list the count is 0, so binding normally does not happen. This guard also
        // keeps the index reads below from failing.
        if (rankBean.isEmpty()) {
            return
        }
        if (holder is MyHeadViewHolder) {
            // A rank of 0 hides the whole user panel. tvRank is written only for a non-zero rank,
            // so otherwise it keeps its previous text.
            if (myInfo.rank == 0) {
                holder.clBg.gone()
            } else {
                holder.clBg.visible()
            }
            holder.apply {
                // The avatar comes from Mobi.avatar rather than from myInfo, while the nickname,
                // rank and level come from myInfo.
                imUserHead.loadImageUrl(Mobi.avatar, true)
                tvName.text = myInfo.nickname
                if (myInfo.rank != 0)
                    tvRank.text = "NO.${myInfo.rank}"
                // An id missing from LoadResources.listMap yields a null title, which leaves the
                // text empty.
                tvLevel.text =
                    LoadResources.listMap[myInfo.competition_level_id]?.title
                clBg.setOnClickListener {
                    onHeadItemView.invoke(myInfo)
                }
                // Above level id 48, the number shown is level_score minus 240, so 243 shows "3".
                // Otherwise the rating bar selects level_score % 5, so 17 selects 2. Only one of
                // the two widgets is left visible.
                if (myInfo.competition_level_id > 48) {
                    tvStar.text = (myInfo.level_score - 240).toString()
                    llStar.visible()
                    ratingBar.gone()
                } else {
                    llStar.gone()
                    ratingBar.visible()
                    ratingBar.setSelectedNumber(myInfo.level_score % 5)
                }
                // The icon is made visible first because a recycled holder may have been hidden by
                // an earlier bind with type 0. Type 0 hides it, type 1 uses one icon, and any
                // other value uses the second.
                imTab.visible()
                when (myInfo.user_title_type) {
                    0 -> imTab.gone()
                    1 -> imTab.setImageResource(R.drawable.light_speed_icon)
                    else -> {
                        imTab.setImageResource(R.drawable.sonic_icon)
                    }
                }
            }
            // Each podium slot is filled only when the list has that many entries. With two
            // entries, the third slot is cleared.
            var rank0: LevelRankResponse.Rank? = null
            var rank1: LevelRankResponse.Rank? = null
            var rank2: LevelRankResponse.Rank? = null
            // Because of the early return, rank0 is always set here, so the first slot has no
            // clearing branch.
            if (rankBean.isNotEmpty()) {
                rank0 = rankBean[0]
            }
            if (rankBean.size > 1) {
                rank1 = rankBean[1]
            }
            if (rankBean.size > 2) {
                rank2 = rankBean[2]
            }
            if (rank0 != null) {
                holder.apply {
                    firstHead.loadImageUrl(rank0.avatar, true)
                    firstNickname.text = rank0.nickname
                    tvFirstScore.text = LoadResources.listMap[rank0.competition_level_id]?.title
                    firstHead.setOnClickListener {
                        onItemView.invoke(rank0)
                    }
                    if (rank0.competition_level_id > 48) {
                        tvStarFirst.text = (rank0.level_score - 240).toString()
                        llStarFirst.visible()
                        ratingBarFirst.gone()
                    } else {
                        llStarFirst.gone()
                        ratingBarFirst.visible()
                        ratingBarFirst.setSelectedNumber(rank0.level_score % 5)
                    }
                    imTabFirst.visible()
                    when (rank0.user_title_type) {
                        0 -> imTabFirst.gone()
                        1 -> imTabFirst.setImageResource(R.drawable.light_speed_icon)
                        else -> {
                            imTabFirst.setImageResource(R.drawable.sonic_icon)
                        }
                    }

                }
            }

            if (rank1 != null) {
                holder.apply {
                    secondHead.loadImageUrl(rank1.avatar, true)
                    secondNickname.text = rank1.nickname
                    tvSecondScore.text = LoadResources.listMap[rank1.competition_level_id]?.title
                    secondHead.setOnClickListener {
                        onItemView.invoke(rank1)
                    }
                    if (rank1.competition_level_id > 48) {
                        tvStarSecond.text = (rank1.level_score - 240).toString()
                        llStarSecond.visible()
                        ratingBarSecond.gone()
                    } else {
                        llStarSecond.gone()
                        ratingBarSecond.visible()
                        ratingBarSecond.setSelectedNumber(rank1.level_score % 5)
                    }
                    imTabSecond.visible()

                    when (rank1.user_title_type) {
                        0 -> imTabSecond.gone()
                        1 -> imTabSecond.setImageResource(R.drawable.light_speed_icon)
                        else -> {
                            imTabSecond.setImageResource(R.drawable.sonic_icon)
                        }
                    }
                }
            } else {
                // The header holder can be rebound after a page-0 reload that shrinks the list.
                // Without this clear, the slot would keep the old avatar, name and click target.
                clearPodiumSlot(
                    holder.secondHead, holder.secondNickname, holder.tvSecondScore,
                    holder.llStarSecond, holder.ratingBarSecond, holder.imTabSecond
                )
            }

            if (rank2 != null) {
                holder.apply {
                    thirdHead.loadImageUrl(rank2.avatar, true)
                    thirdNickname.text = rank2.nickname
                    tvThirdScore.text = LoadResources.listMap[rank2.competition_level_id]?.title
                    thirdHead.setOnClickListener {
                        onItemView.invoke(rank2)
                    }
                    if (rank2.competition_level_id > 48) {
                        tvStarThird.text = (rank2.level_score - 240).toString()
                        llStarThird.visible()
                        ratingBarThird.gone()
                    } else {
                        llStarThird.gone()
                        ratingBarThird.visible()
                        ratingBarThird.setSelectedNumber(rank2.level_score % 5)
                    }
                    imTabThird.visible()

                    when (rank2.user_title_type) {
                        0 -> imTabThird.gone()
                        1 -> imTabThird.setImageResource(R.drawable.light_speed_icon)
                        else -> {
                            imTabThird.setImageResource(R.drawable.sonic_icon)
                        }
                    }
                }
            } else {
                clearPodiumSlot(
                    holder.thirdHead, holder.thirdNickname, holder.tvThirdScore,
                    holder.llStarThird, holder.ratingBarThird, holder.imTabThird
                )
            }

        } else if (holder is MyViewHolder) {
            // Position p shows entry p + 2, so position 1 shows index 3. Indices 0 to 2 appear
            // only on the podium.
            val rank = rankBean[position + 2]
            holder.apply {
                // Even adapter positions get the tuna color and odd ones are transparent, so
                // position 1 (index 3) is transparent and position 2 is tinted, which stripes the
                // rows.
                if (adapterPosition % 2 == 0) {
                    constraintLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.tuna
                        )
                    )
                } else
                    constraintLayout.setBackgroundColor(Color.TRANSPARENT)
                imgUser.loadImageUrl(rank.avatar, true)
                textName.text = rank.nickname
                tvLevel.text = LoadResources.listMap[rank.competition_level_id]?.title
                // The rank comes straight from the entry, not from its position in the list.
                tvRank.setText(rank.rank)
                constraintLayout.setOnClickListener {
                    onItemView.invoke(rank)
                }
                // As in the header, visibility is restored before the type decides whether to hide
                // the icon or which icon to set.
                imTab.visible()
                when (rank.user_title_type) {
                    0 -> imTab.gone()
                    1 -> imTab.setImageResource(R.drawable.light_speed_icon)
                    else -> {
                        imTab.setImageResource(R.drawable.sonic_icon)
                    }
                }
                // Rows apply the same score rule as the header but as text only. Above 48 the text
                // is level_score - 240; otherwise it is "x" plus the remainder, so 12 shows "x2".
                if (rank.competition_level_id > 48) {
                    tvStar.text = (rank.level_score - 240).toString()
                } else {
                    tvStar.text = "x${rank.level_score % 5}"
                }
            }
        }
    }

    /**
     * Blanks one podium slot. Dropping the image and the click listener means a tap on an empty
     * slot does nothing. The name and level texts are emptied, and the star row, rating bar and
     * title icon are hidden.
     */
    private fun clearPodiumSlot(
        head: ImageView,
        name: TextView,
        score: TextView,
        star: LinearLayout,
        rating: CustomRatingBar,
        tab: ImageView
    ) {
        head.setImageDrawable(null)
        head.setOnClickListener(null)
        name.text = ""
        score.text = ""
        star.gone()
        rating.gone()
        tab.gone()
    }

    /**
     * The header layout is used for TYPE_HEAD and the row layout for any other type. Inflating
     * against parent with attachToRoot false gives the view the RecyclerView's layout params while
     * letting the RecyclerView attach it itself. The adapter's own context is used, not
     * parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEAD) {
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.sport_competition_level_rank_item,
                    parent,
                    false
                )
            MyHeadViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.sport_competition_level_rank_normal_item, parent, false)
            MyViewHolder(view)
        }
    }

    /**
     * Views are looked up once when the holder is created, and binding only sets their values.
     * Fields suffixed First, Second and Third belong to the three podium slots; the unsuffixed
     * ones belong to the user panel.
     */
    class MyHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imUserHead = itemView.findViewById<ImageView>(R.id.im_user_head)
        internal var secondHead = itemView.findViewById<ImageView>(R.id.second_head)
        internal var thirdHead = itemView.findViewById<ImageView>(R.id.third_head)
        internal var firstHead = itemView.findViewById<ImageView>(R.id.first_head)
        internal var tvFirstScore = itemView.findViewById<TextView>(R.id.tv_first_score)
        internal var firstNickname = itemView.findViewById<TextView>(R.id.first_nickname)
        internal var secondNickname = itemView.findViewById<TextView>(R.id.second_nickname)
        internal var thirdNickname = itemView.findViewById<TextView>(R.id.third_nickname)
        internal var tvSecondScore = itemView.findViewById<TextView>(R.id.tv_second_score)
        internal var tvThirdScore = itemView.findViewById<TextView>(R.id.tv_third_score)
        internal var tvName = itemView.findViewById<TextView>(R.id.text_name)
        internal var tvRank = itemView.findViewById<TextView>(R.id.tv_rank)
        internal var tvScore = itemView.findViewById<TextView>(R.id.tv_score)
        internal var imTab = itemView.findViewById<ImageView>(R.id.im_tab)
        internal var ratingBar = itemView.findViewById<CustomRatingBar>(R.id.ratingBar)
        internal var tvStar = itemView.findViewById<TextView>(R.id.tv_star)
        internal var llStar = itemView.findViewById<LinearLayout>(R.id.ll_star)
        internal var ratingBarFirst = itemView.findViewById<CustomRatingBar>(R.id.ratingBar_first)
        internal var ratingBarSecond = itemView.findViewById<CustomRatingBar>(R.id.ratingBar_second)
        internal var ratingBarThird = itemView.findViewById<CustomRatingBar>(R.id.ratingBar_third)
        internal var tvLevel = itemView.findViewById<TextView>(R.id.tv_level)
        internal var imTabFirst = itemView.findViewById<ImageView>(R.id.im_tab_first)
        internal var imTabSecond = itemView.findViewById<ImageView>(R.id.im_tab_second)
        internal var imTabThird = itemView.findViewById<ImageView>(R.id.im_tab_third)
        internal var llStarThird = itemView.findViewById<LinearLayout>(R.id.ll_star_third)
        internal var tvStarThird = itemView.findViewById<TextView>(R.id.tv_star_third)
        internal var llStarSecond = itemView.findViewById<LinearLayout>(R.id.ll_star_second)
        internal var llStarFirst = itemView.findViewById<LinearLayout>(R.id.ll_star_first)
        internal var tvStarSecond = itemView.findViewById<TextView>(R.id.tv_star_second)
        internal var tvStarFirst = itemView.findViewById<TextView>(R.id.tv_star_first)
        internal var clBg = itemView.findViewById<RelativeLayout>(R.id.cl_bg)
    }

    /**
     * Row views are likewise looked up once; constraintLayout carries both the striped background
     * and the row's click listener.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser = itemView.findViewById<ImageView>(R.id.img_user)
        internal var textName = itemView.findViewById<TextView>(R.id.tv_name)
        internal var tvLevel = itemView.findViewById<TextView>(R.id.tv_level)
        internal var tvRank = itemView.findViewById<TextView>(R.id.tv_rank)
        internal var imTab = itemView.findViewById<ImageView>(R.id.im_tab)
        internal var tvStar = itemView.findViewById<TextView>(R.id.tv_star)
        internal var constraintLayout = itemView.findViewById<RelativeLayout>(R.id.constraint_layout)
    }
}
