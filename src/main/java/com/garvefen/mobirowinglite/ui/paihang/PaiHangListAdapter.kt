/*
 * Shows a ranking board in a RecyclerView: adapter position 0 is a header with the signed-in
 * user's own standing, taken from Mobi.user and from RankListBean's rank and user_info, and each
 * later position shows rank_list entry position - 1. The header picks its unit from the first list
 * entry, while each normal row picks its unit from its own entry, testing distance, calorie,
 * duration and score in that order. Tapping a row opens PersonCenterActivity for that user.
 * loadMoreData appends a further page to the same list and rebinds every row.
 */
package com.garvefen.mobirowinglite.ui.paihang

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.fitnessbase.ext.hourMinuteSecond
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils
import kotlin.math.roundToInt
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class PaiHangListAdapter(val context: Context, val data: RankListBean?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type tags: getItemViewType returns them and onCreateViewHolder checks them, so the two
     * values only need to differ.
     */
    private var HEAD_TYPE = 100
    private var NORMAL_TYPE = 200

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEAD_TYPE) {
            return MyHeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.paihang_item_layout, parent, false))
        }
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.paihang_normal_item_layout, parent, false))
    }

    /**
     * A null data or a null or empty rank_list gives 0 rows, so the header is hidden too; 5
     * entries give 6 rows, the header plus positions 1 to 5.
     */
    override fun getItemCount(): Int {
        // One extra row for the header when the list has entries
        return when (data?.rank_list.isNullOrEmpty()) {
            true -> 0
            false -> data?.rank_list!!.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHeadViewHolder) {

            GlidLoadImageUtils.LoadCircleImage(holder.imgUser!!, Mobi.user?.head_img_path)
            // Only characters 0 to the nickname length get color_5f, so the name is tinted and the
            // suffix is not; the !! throws if there is no user or no nickname.
            holder.textName?.text = TextViewUtils.spannChangTextcolor(Mobi.user?.nickname + " 你的排名", ContextCompat.getColor(context, R.color.color_5f), 0, Mobi.user?.nickname!!.length)
            holder.textpaiming?.text = data?.rank.toString()
            // Cleared on every bind, so a recycled header never keeps old text here.
            holder.textAllPaiming?.text = ""

            // The first entry only decides the board's unit; the value shown is the user's own
            // user_info. For example, user_info 2500 on a distance board is formatted from 2.5 and
            // labeled km.
            if (data?.rank_list?.size!! > 0) {
                val rank = data!!.rank_list?.firstOrNull()
                if (rank != null) {
                    if (rank.distance > 0) {
                        holder.textDis?.text = String.format("%s km", TextViewUtils.getFormatPrice(data.user_info / 1000f))
                    } else if (rank.calorie > 0) {
                        holder.textDis?.text = String.format("%s kcal", TextViewUtils.getFormatPrice(data.user_info))
                    } else if (rank.duration > 0) {
                        // Durations and scores are rounded to an Int first; a score of 0 still
                        // passes the > -1 test.
                        holder.textDis?.text = hourMinuteSecond(data.user_info.roundToInt())
                    } else if (rank.score > -1) {
                        holder.textDis?.text = data.user_info.roundToInt().toString()
                    } else {
                        holder.textDis?.text = ("0")
                    }
                } else {
                    holder.textDis?.text = ("0")
                }

            } else {
                holder.textDis?.text = ("0")
            }

            holder.constraintLayout?.let {
                it.setOnClickListener {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    val intent = Intent(context, PersonCenterActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("PersonCenterActivity_from_id", Mobi.user?.mobi_id)
                    // TYPE 1 is sent on every header click, because the header always shows the
                    // signed-in user.
                    intent.putExtra("PersonCenterActivity_from_TYPE", 1)
                    context.startActivity(intent)
                }
            }

        } else if (holder is MyViewHolder) {
            // Row 0 is the header, so adapter position 1 maps to list index 0.
            val rank = data?.rank_list!![position - 1]

            // The shown rank is the adapter position, so it follows list order rather than any
            // field of the entry.
            holder.textPaiming?.text = position.toString()

            // Every branch sets both the colour and the badge, so a recycled view that held a
            // top-three row does not keep its colours.
            when {
                position == 1 -> {
                    holder.textPaiming?.textColor = ContextCompat.getColor(context, R.color.paiming_1)
                    holder.imgPaiming?.imageResource = R.drawable.ic_icon_user_11_1
                }
                position == 2 -> {
                    holder.textPaiming?.textColor = ContextCompat.getColor(context, R.color.paiming_2)
                    holder.imgPaiming?.imageResource = R.drawable.ic_icon_user_11_2
                }
                position == 3 -> {
                    holder.textPaiming?.textColor = ContextCompat.getColor(context, R.color.paiming_3)
                    holder.imgPaiming?.imageResource = R.drawable.ic_icon_user_11_3
                }
                else -> {
                    holder.textPaiming?.textColor = ContextCompat.getColor(context, R.color.white)
                    holder.imgPaiming?.imageResource = R.drawable.ic_icon_user_11_4
                }
            }

            GlidLoadImageUtils.LoadCircleImage(holder.imgUser!!, rank.head_img_path)
            holder.textName?.text = rank.nickname

            // Distance is divided by 1000 and labeled km, so 12345 is formatted from 12.345;
            // calorie and duration are shown as they are, and an entry with nothing positive and a
            // score below 0 shows "---".
            if (rank.distance > 0) {
                holder.textDistance?.text = String.format("%s km", TextViewUtils.getFormatPrice(rank.distance.toDouble() / 1000f))
            } else if (rank.calorie > 0) {
                holder.textDistance?.text = String.format("%s kcal", TextViewUtils.getFormatPrice(rank.calorie.toDouble()))
            } else if (rank.duration > 0) {
                holder.textDistance?.text = hourMinuteSecond(rank.duration)
            } else if (rank.score > -1) {
                holder.textDistance?.text = rank.score.toString()
            } else {
                holder.textDistance?.text = ("---")
            }

            holder.constraintLayout?.let {
                it.setOnClickListener {
                    val intent = Intent(context, PersonCenterActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("PersonCenterActivity_from_id", rank.mobi_id)

                    // The TYPE 1 extra is added only when the tapped entry is the signed-in user;
                    // other users get only their id.
                    val mobi_id = rank.mobi_id
                    val user = Mobi.user
                    if (user != null) {
                        if (mobi_id == user.mobi_id) {
                            intent.putExtra("PersonCenterActivity_from_TYPE", 1)
                        }
                    }

                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Only position 0 is the header, whatever the data holds.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEAD_TYPE
        }
        return NORMAL_TYPE
    }

    /**
     * Looks up the views of paihang_normal_item_layout once per holder; a missing id leaves its
     * field null, and onBindViewHolder then skips that field through ?., except imgUser, whose !!
     * would throw.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null//头像
        internal var imgPaiming: ImageView? = null//排名
        internal var textName: TextView? = null//名字
        internal var textPaiming: TextView? = null//排名
        internal var textDistance: TextView? = null//距离
        internal var constraintLayout: ConstraintLayout? = null

        init {
            imgUser = itemView?.findViewById(R.id.img_user)
            imgPaiming = itemView?.findViewById(R.id.img_paiming)
            textName = itemView?.findViewById(R.id.text_name)
            textPaiming = itemView?.findViewById(R.id.text_paiming)
            textDistance = itemView?.findViewById(R.id.text_distance)
            constraintLayout = itemView?.findViewById(R.id.constraint_layout)
        }
    }

    /**
     * Holds the header layout's views; the header's text_distance view is stored as textDis.
     */
    inner class MyHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null//头像
        internal var textName: TextView? = null//名字
        internal var textDis: TextView? = null//距离
        internal var textpaiming: TextView? = null//排名
        internal var constraintLayout: ConstraintLayout? = null
        internal var textAllPaiming: TextView? = null//总排名

        init {
            imgUser = itemView?.findViewById(R.id.img_user)
            textName = itemView?.findViewById(R.id.text_name)
            textDis = itemView?.findViewById(R.id.text_distance)
            textpaiming = itemView?.findViewById(R.id.text_paiming)
            constraintLayout = itemView?.findViewById(R.id.constraint_layout)
            textAllPaiming = itemView?.findViewById(R.id.text_all_paiming)
        }
    }

    /**
     * Needs data and rank_list to be non-null and the list to be mutable, or the cast throws.
     * Entries are appended in place, so new rows take the next positions and ranks;
     * notifyDataSetChanged rebinds every row, the header included.
     */
    fun loadMoreData(loadData: RankListBean) {
        (data?.rank_list as MutableList<RankListBean.Rank>).addAll(loadData.rank_list)
        notifyDataSetChanged()
    }

}
