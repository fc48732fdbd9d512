/*
 * Shows a ranked list in a RecyclerView. The first row is a header that holds the current user's
 * own entry and the top three places, and every later row shows one entry from the fourth place
 * onward. The list and the user's info live in levelRankBean, which notifyData fills page by page.
 * Both getItemCount and onBindViewHolder read that bean, so row n after the header shows
 * rank_list[n + 2]. Level titles come from LoadResources.listMap by competition_level_id, and taps
 * are reported through the two callback properties, which must be assigned before any bound view
 * is tapped.
 */
package com.garvefen.sport.ui.main.competition.official

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.sport.R
import com.garvefen.sport.data.response.LevelRankResponse
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Implements LoadMoreModule so a load-more helper can be attached; notifyData changes
 * levelRankBean's rank_list and my_info in place.
 */
class SpeedRankAdapter(
    val context: Context,
    var levelRankBean: LevelRankResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreModule {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; only position 0
     * gets TYPE_HEAD.
     */
    private var TYPE_HEAD = 0
    private var TYPE_CONTENT = 1
    /**
     * Called with the user's own entry when the header's clBg is tapped; being lateinit, a tap
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onHeadItemView: (LevelRankResponse.MyInfo) -> Unit
    /**
     * Called with the tapped entry from a podium avatar or from a list row, under the same
     * lateinit rule.
     */
    lateinit var onItemView: (LevelRankResponse.Rank) -> Unit


    /**
     * The header takes the first three entries, so the count is one header plus every entry past
     * index 2: size 5 gives 1 + 2 = 3 rows, sizes 1 to 3 give the header alone, and an empty list
     * shows nothing, not even the user's own row.
     */
    override fun getItemCount() = levelRankBean.rank_list.run {
        if (isEmpty()) 0 else if (size <= 3) 1 else size - 2
    }

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEAD else TYPE_CONTENT

    /**
     * Page 0 replaces the list and later pages append to it. my_info is always replaced, with the
     * response's value or a default MyInfo when that is null, so binding never reads a null
     * my_info. The whole data set is refreshed, so the header is rebound as well.
     */
    fun notifyData(page: Int, bean: LevelRankResponse) {
        if (page == 0) {
            levelRankBean.rank_list.clear()
        }
        if (bean.my_info != null) {
            levelRankBean.my_info = bean.my_info
        } else {
            levelRankBean.my_info = LevelRankResponse.MyInfo()
        }
        levelRankBean.rank_list.addAll(bean.rank_list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val it = levelRankBean.rank_list
        val myInfo = levelRankBean.my_info

        // With an empty list nothing is bound, which matches the zero count from getItemCount.
        if (it.isNotEmpty()) {
            when (holder) {
                is MyHeadViewHolder -> {
                    val mobi = LoadResources
                    // A rank of 0 hides the user's own row, and tvRank is then left as it was,
                    // since it is written only for a non-zero rank.
                    if (myInfo.rank == 0) {
                        holder.clBg.gone()
                    } else {
                        holder.clBg.visible()
                    }

                    // The avatar comes from Mobi.avatar rather than from myInfo.
                    holder.imUserHead.loadImageUrl(Mobi.avatar, true)
                    holder.tvName.text = myInfo.nickname
                    holder.tvLevel.text = myInfo.nickname
                    if (myInfo.rank != 0) {
                        holder.tvRank.text = "NO." + myInfo.rank.toString()
                    }
                    // duration is truncated to Int before it is formatted.
                    holder.tvScore.text = hourMinuteSecond(myInfo.duration.toInt())
                    // Overwrites the nickname written to tvLevel above; a level id missing from
                    // listMap gives null, which shows as empty text.
                    holder.tvLevel.text = (mobi.listMap[myInfo.competition_level_id] as SeasonLevelResponse?)?.title//赛季积分
                    holder.clBg.setOnClickListener {
                        onHeadItemView.invoke(myInfo)
                    }
                    // Made visible first because a recycled view may have been hidden by an
                    // earlier binding; type 0 then hides it again, 1 shows the light speed icon
                    // and any other value the sonic icon.
                    holder.imTab.visible()
                    when (myInfo.user_title_type) {
                        0 -> holder.imTab.gone()
                        1 -> holder.imTab.setImageResource(R.drawable.light_speed_icon)
                        else -> holder.imTab.setImageResource(R.drawable.sonic_icon)
                    }
                    // With fewer than three entries the missing places are cleared after binding.
                    val first = if (it.isEmpty()) null else it[0]
                    val second = if (it.size > 1) it[1] else null
                    val third = if (it.size > 2) it[2] else null

                    // The first place always exists here, since binding only runs for a non-empty
                    // list, so unlike second and third it is never cleared.
                    first?.run {
                        holder.firstHead.loadImageUrl(this.avatar, true)
                        holder.firstNickname.text = this.nickname
                        holder.tvFirstScore.text =
                            (mobi.listMap[this.competition_level_id] as SeasonLevelResponse?)?.title//赛季第一组数据的积分
                        holder.tvTimeFirst.text = hourMinuteSecond(this.duration.toInt())
                        holder.firstHead.setOnClickListener { onItemView.invoke(this) }//赛季第一组数据的头像
                        holder.imTabFirst.visible()
                        when (this.user_title_type) {
                            0 -> holder.imTabFirst.gone()
                            1 -> holder.imTabFirst.setImageResource(R.drawable.light_speed_icon)
                            else -> holder.imTabFirst.setImageResource(R.drawable.sonic_icon)
                        }
                    }

                    second?.run {
                        holder.secondHead.loadImageUrl(this.avatar, true)
                        holder.secondNickname.text = this.nickname
                        holder.tvSecondScore.text =
                            (mobi.listMap[this.competition_level_id] as SeasonLevelResponse?)?.title//赛季第二组数据的积分
                        holder.secondHead.setOnClickListener { onItemView.invoke(this) }//赛季第二组数据的头像
                        holder.tvTimeSecond.text = hourMinuteSecond(this.duration.toInt())
                        holder.imTabSecond.visible()
                        when (this.user_title_type) {
                            0 -> holder.imTabSecond.gone()
                            1 -> holder.imTabSecond.setImageResource(R.drawable.light_speed_icon)
                            else -> holder.imTabSecond.setImageResource(R.drawable.sonic_icon)
                        }
                    }

                    third?.run {
                        holder.thirdHead.loadImageUrl(this.avatar, true)
                        holder.thirdNickname.text = this.nickname
                        holder.tvThirdScore.text =
                            (mobi.listMap[this.competition_level_id] as SeasonLevelResponse?)?.title//赛季第三组数据的积分
                        holder.thirdHead.setOnClickListener { onItemView.invoke(this) }//赛季第三组数据的头像
                        holder.tvTimeThird.text = hourMinuteSecond(this.duration.toInt())
                        holder.imTabThird.visible()
                        when (this.user_title_type) {
                            0 -> holder.imTabThird.gone()
                            1 -> holder.imTabThird.setImageResource(R.drawable.light_speed_icon)
                            else -> holder.imTabThird.setImageResource(R.drawable.sonic_icon)
                        }
                    }
                    // A reused header could still show an earlier list's second or third place.
                    // For example, after a refresh to two entries third is null, and its avatar,
                    // texts, click and icon are reset.
                    if (second == null) clearPlace(holder.secondHead, holder.secondNickname, holder.tvSecondScore, holder.tvTimeSecond, holder.imTabSecond)
                    if (third == null) clearPlace(holder.thirdHead, holder.thirdNickname, holder.tvThirdScore, holder.tvTimeThird, holder.imTabThird)
                }

                is MyViewHolder -> {
                    // Position 1 is the first row after the header and maps to index 3, the fourth
                    // entry; getItemCount keeps position + 2 inside the list.
                    val rank = it[position + 2]

                    // Rows alternate by adapter position: even positions get the tuna colour and
                    // odd ones stay transparent, so the fourth entry (position 1) is transparent
                    // and the fifth (position 2) is tinted.
                    if (holder.adapterPosition % 2 == 0) {
                        holder.constraintLayout.setBackgroundColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.tuna)
                        )
                    } else {
                        holder.constraintLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                    holder.imgUser.loadImageUrl(rank.avatar, true)
                    holder.textName.text = rank.nickname
                    holder.tvLevel.text =
                        (LoadResources.listMap[rank.competition_level_id] as SeasonLevelResponse?)?.title//赛季积分
                    // Shows the rank carried by the entry, not one derived from the position.
                    holder.tvRank.text = rank.rank.toString()
                    holder.constraintLayout.setOnClickListener {
                        onItemView.invoke(rank)
                    }
                    holder.imTab.visible()
                    when (rank.user_title_type) {
                        0 -> holder.imTab.gone()
                        1 -> holder.imTab.setImageResource(R.drawable.light_speed_icon)
                        else -> holder.imTab.setImageResource(R.drawable.sonic_icon)
                    }
                    holder.tvTime.text = hourMinuteSecond(rank.duration.toInt())
                }
            }
        }
    }

    /**
     * Blanks one podium place. Removing the listener keeps a tap on the empty avatar from
     * reporting an entry from an earlier binding.
     */
    private fun clearPlace(head: ImageView, name: TextView, score: TextView, time: TextView, tab: ImageView) {
        head.setImageDrawable(null)
        head.setOnClickListener(null)
        name.text = ""
        score.text = ""
        time.text = ""
        tab.gone()
    }

    /**
     * Inflates with the adapter's own context and attachToRoot false, leaving the attaching to
     * RecyclerView; any type other than TYPE_HEAD gets the normal row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEAD -> MyHeadViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.sport_competition_speed_rank_item, parent, false)
            )
            else -> MyViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.sport_competition_speed_rank_normal_item, parent, false)
            )
        }
    }

    /**
     * Holds the header layout's views, looked up once when the holder is created: the user's own
     * row inside clBg, plus three podium places, each with avatar, nickname, level title, time and
     * title icon.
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
        internal var tvTimeFirst = itemView.findViewById<TextView>(R.id.tv_time_first)
        internal var tvTimeSecond = itemView.findViewById<TextView>(R.id.tv_time_second)
        internal var tvTimeThird = itemView.findViewById<TextView>(R.id.tv_time_third)
        internal var tvName = itemView.findViewById<TextView>(R.id.text_name)
        internal var tvRank = itemView.findViewById<TextView>(R.id.tv_rank)
        internal var tvScore = itemView.findViewById<TextView>(R.id.tv_score)
        internal var imTab = itemView.findViewById<ImageView>(R.id.im_tab)
        internal var imTabFirst = itemView.findViewById<ImageView>(R.id.im_tab_first)
        internal var imTabSecond = itemView.findViewById<ImageView>(R.id.im_tab_second)
        internal var imTabThird = itemView.findViewById<ImageView>(R.id.im_tab_third)
        internal var tvLevel = itemView.findViewById<TextView>(R.id.tv_level)
        internal var clBg = itemView.findViewById<RelativeLayout>(R.id.cl_bg)
    }

    /**
     * Holds one list row's views; constraintLayout, a RelativeLayout, is both the alternating
     * background and the click target.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser = itemView.findViewById<ImageView>(R.id.img_user)
        internal var textName = itemView.findViewById<TextView>(R.id.tv_name)
        internal var tvLevel = itemView.findViewById<TextView>(R.id.tv_level)
        internal var tvRank = itemView.findViewById<TextView>(R.id.tv_rank)
        internal var imTab = itemView.findViewById<ImageView>(R.id.im_tab)
        internal var tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        internal var constraintLayout = itemView.findViewById<RelativeLayout>(R.id.constraint_layout)
    }
}
