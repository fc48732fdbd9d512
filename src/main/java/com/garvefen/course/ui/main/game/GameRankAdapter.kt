/*
 * Shows a game leaderboard in a RecyclerView whose first item is a header and whose other items
 * are single ranking rows. The header shows the user from Mobi with gameBean's rank and score,
 * plus the first three rank_list entries in separate slots. Each later row shows one entry from
 * index 3 onward. notifyData replaces or extends the shared rank_list and redraws everything.
 * Clicks go out through the two callback properties, which must be set before any click.
 */
package com.garvefen.course.ui.main.game

import com.chad.library.adapter.base.module.LoadMoreModule
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.course.R
import com.garvefen.course.data.response.GameRankResponse
import com.garvefen.fitnessbase.base.Mobi

/**
 * The adapter keeps gameBean as its only data source and changes it in place rather than copying
 * it.
 */
class GameRankAdapter(val context: Context, var gameBean: GameRankResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreModule{

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder. Only position
     * 0 gets TYPE_HEAD.
     */
    private var TYPE_HEAD = 0
    private var TYPE_CONTENT = 1
    /**
     * These are lateinit, so a click before they are assigned throws
     * UninitializedPropertyAccessException. onHeadItemView receives Mobi.userId and onItemView
     * receives the clicked entry.
     */
    lateinit var onHeadItemView : ((String) -> Unit)
    lateinit var onItemView : ((GameRankResponse.Rank) -> Unit)


    /**
     * The header covers the first three entries, so a longer list needs one header plus size-3
     * rows, which is size-2. For example, 10 entries give 8 items. An empty list shows nothing,
     * even the header.
     */
    override fun getItemCount() = when {
        gameBean.rank_list.isEmpty() -> 0
        gameBean.rank_list.size <= 3 -> 1
        else -> gameBean.rank_list.size -2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEAD else TYPE_CONTENT
    }

    /**
     * Index 0 clears the list first, like a first-page load. Any other index appends. The casts
     * require that rank_list is a mutable list at runtime.
     */
    fun notifyData(index:Int,bean: GameRankResponse){
        when(index){
            0 -> (gameBean.rank_list as MutableList<GameRankResponse.Rank>).clear()
        }
        // Rank and score are always taken from the newest response, even when entries are
        // appended.
        gameBean.rank = bean.rank
        gameBean.score = bean.score
        (gameBean.rank_list as MutableList<GameRankResponse.Rank>).addAll(bean.rank_list)
        // A full refresh is used because both the header and the item count can change.
        notifyDataSetChanged()
    }



    /**
     * An empty list binds nothing. getItemCount is then 0, so this only matters if the data
     * empties before a bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (gameBean.rank_list.isEmpty())
            return

        when(holder){
            is MyHeadViewHolder ->{
                holder.imUserHead.loadImageUrl(Mobi.avatar,true)
                holder.tvName.text = Mobi.nickname
                holder.tvRank.text = "NO."+gameBean.rank
                holder.tvScore.text = gameBean.score.toString()
                holder.clBg.setOnClickListener {
                    onHeadItemView.invoke(Mobi.userId)
                }
                // Each slot is null when the list is too short, for example a two-entry list
                // leaves third null.
                val first = if (gameBean.rank_list.isNotEmpty()) gameBean.rank_list[0] else null
                val second = if (gameBean.rank_list.size > 1) gameBean.rank_list[1] else null
                val third = if (gameBean.rank_list.size > 2) gameBean.rank_list[2] else null

                // Holders are reused, so an empty second or third slot is cleared. Otherwise it
                // would keep the text, image and click listener from an earlier bind.
                if (second == null) {
                    holder.secondHead.setImageDrawable(null)
                    holder.secondNickname.text = ""
                    holder.tvSecondScore.text = ""
                    holder.secondHead.setOnClickListener(null)
                }
                if (third == null) {
                    holder.thirdHead.setImageDrawable(null)
                    holder.thirdNickname.text = ""
                    holder.tvThirdScore.text = ""
                    holder.thirdHead.setOnClickListener(null)
                }

                // Inside apply, this is the Rank entry, so the click passes that entry to
                // onItemView.
                first?.apply {
                    holder.firstHead.loadImageUrl(this.avatar,true)
                    holder.firstNickname.text = this.nickname
                    holder.tvFirstScore.text = this.score
                    holder.firstHead.setOnClickListener {
                        onItemView.invoke(this)
                    }
                }

                second?.apply {
                    holder.secondHead.loadImageUrl(this.avatar,true)
                    holder.secondNickname.text = this.nickname
                    holder.tvSecondScore.text = this.score
                    holder.secondHead.setOnClickListener {
                        onItemView.invoke(this)
                    }
                }

                third?.apply {
                    holder.thirdHead.loadImageUrl(this.avatar,true)
                    holder.thirdNickname.text = this.nickname
                    holder.tvThirdScore.text = this.score
                    holder.thirdHead.setOnClickListener {
                        onItemView.invoke(this)
                    }
                }

            }
            is MyViewHolder ->{
                // the first three ranks are shown in the header item
                val bean = gameBean.rank_list[position+2]
                holder.apply {
                    // Background alternates by position. Position 1 (entry index 3) is
                    // transparent, position 2 is tuna, and so on.
                    if (adapterPosition % 2 == 0){
                        constraintLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.tuna))
                    }else{
                        constraintLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                    imgUser.loadImageUrl(bean.avatar,true)
                    textName.text = bean.nickname
                    tvRank.text = bean.rank
                    tvGameScore.text = bean.score
                    // The listener captures this row's entry, so a rebind after reuse replaces it
                    // with the new entry.
                    constraintLayout.setOnClickListener {
                        onItemView.invoke(bean)
                    }
                }
            }
        }
    }

    /**
     * Looks up all header views once when the holder is created, so binds do not search the layout
     * again.
     */
    class MyHeadViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        internal var imUserHead: ImageView = itemView.findViewById(R.id.im_user_head)
        internal var secondHead: ImageView = itemView.findViewById(R.id.second_head)
        internal var thirdHead: ImageView = itemView.findViewById(R.id.third_head)
        internal var firstHead: ImageView = itemView.findViewById(R.id.first_head)
        internal var tvFirstScore: TextView = itemView.findViewById(R.id.tv_first_score)

        internal var firstNickname: TextView = itemView.findViewById(R.id.first_nickname)
        internal var secondNickname: TextView = itemView.findViewById(R.id.second_nickname)
        internal var thirdNickname: TextView = itemView.findViewById(R.id.third_nickname)
        internal var tvSecondScore: TextView = itemView.findViewById(R.id.tv_second_score)
        internal var tvThirdScore: TextView = itemView.findViewById(R.id.tv_third_score)
        internal var tvName: TextView = itemView.findViewById(R.id.tv_name)
        internal var tvRank: TextView = itemView.findViewById(R.id.tv_rank)
        internal var tvScore: TextView = itemView.findViewById(R.id.tv_score)
        internal var clBg: ConstraintLayout = itemView.findViewById(R.id.cl_bg)
    }

    /**
     * Holds one ranking row's views, found once per holder.
     */
    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        internal var imgUser: ImageView = itemView.findViewById(R.id.img_user)
        internal var imgPaiming: ImageView = itemView.findViewById(R.id.img_paiming)
        internal var textName: TextView = itemView.findViewById(R.id.text_name)
        internal var tvRank: TextView = itemView.findViewById(R.id.tv_rank)
        internal var tvGameScore: TextView = itemView.findViewById(R.id.tv_game_score)
        internal var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches the returned view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEAD){
            val view = LayoutInflater.from(context).inflate(R.layout.course_game_rank_item_layout,parent,false)
            MyHeadViewHolder(view)
        }else{
            val view = LayoutInflater.from(context).inflate(R.layout.course_game_rank_normal_item_layout,parent,false)
            MyViewHolder(view)
        }
    }
}
