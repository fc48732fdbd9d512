/*
 * Feeds a RecyclerView leaderboard from a Ranks object. Position 0 is a header that shows the Mobi
 * user's own value and data.rank, plus a podium for list entries 0 to 2. Each later position shows
 * one entry from index 3 onward. getItemCount and getItemViewType decide which rows exist,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills it from
 * the shared data object. loadMoreData appends a further page to that same list in place and
 * rebinds everything, and each avatar or row tap first records an analytics event through
 * uMengUpload and then navigates to that user's profile route.
 */
package com.garvefen.user.ui.rank

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.sp
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.format
import com.garvefen.fitnessbase.ext.pairColorSize
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.user.R
import com.garvefen.user.data.response.Ranks
import com.garvefen.user.databinding.UserPaihangItemLayoutBinding
import com.garvefen.user.databinding.UserPaihangNormalItemLayoutBinding
import com.bumptech.glide.Glide
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * loadMoreData appends into data's own rank_list rather than a copy, so every row reads whatever
 * the caller's Ranks holds at bind time.
 */
class PaiHangListAdapter(
    val context: Context,
    val data: Ranks?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two ids only need to differ: onCreateViewHolder checks for HEAD_TYPE and treats any
     * other value as a normal row.
     */
    private var HEAD_TYPE = 100
    private var NORMAL_TYPE = 200

    // The header row shows the top three; every further rank gets its own row.
    override fun getItemCount(): Int {
        // A null data, or a null or empty list, yields no rows at all, so not even the header is
        // shown.
        return if (data?.rank_list.isNullOrEmpty()) {
            0
        } else {
            // Example: 5 entries give max(3, 1) = 3 rows, the header plus ranks 4 and 5. With 1 to
            // 3 entries only the header row remains.
            max(data?.rank_list!!.size - 2, 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEAD_TYPE else NORMAL_TYPE
    }

    /**
     * The podium views are reached through the binding vb, while the summary views are looked up
     * by id once in init so that binds do not repeat findViewById.
     */
    inner class MyHeadViewHolder(itemView: View, var vb: UserPaihangItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null
        internal var textName: TextView? = null
        internal var textDis: TextView? = null
        internal var textpaiming: TextView? = null
        internal var no: TextView? = null
        internal var constraintLayout: ConstraintLayout? = null

        init {
            imgUser = itemView.findViewById(R.id.img_user)
            textName = itemView.findViewById(R.id.text_name)
            textDis = itemView.findViewById(R.id.text_distance)
            textpaiming = itemView.findViewById(R.id.text_paiming)
            constraintLayout = itemView.findViewById(R.id.constraint_layout)
            no = itemView.findViewById(R.id.no)
        }
    }

    /**
     * Holder for ranks four and up. Binding uses the views cached in init, and vb is only stored.
     */
    inner class MyViewHolder(itemView: View, var vb: UserPaihangNormalItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null
        internal var imgPaiming: ImageView? = null
        internal var textName: TextView? = null
        internal var textPaiming: TextView? = null
        internal var textDistance: TextView? = null
        internal var constraintLayout: ConstraintLayout? = null

        init {
            imgUser = itemView.findViewById(R.id.img_user)
            imgPaiming = itemView.findViewById(R.id.img_paiming)
            textName = itemView.findViewById(R.id.text_name)
            textPaiming = itemView.findViewById(R.id.text_paiming)
            textDistance = itemView.findViewById(R.id.text_distance)
            constraintLayout = itemView.findViewById(R.id.constraint_layout)
        }
    }

    /**
     * Each new entry is compared with the same prev, because the list's last element does not
     * change until addAll runs after the loop; an empty list falls back to a locally built Rank.
     * The bump matters because each row picks its metric as the first positive of distance,
     * calorie, duration and score. With prev.distance 1200, a zero-distance newcomer gets 0.01, so
     * it stays in the distance branch and shows km instead of dropping to calories.
     */
    fun loadMoreData(loadData: Ranks) {
        // A zero value becomes a tiny non-zero one when the current last entry ranks by that metric.
        loadData.rank_list.forEach { rank ->
            val prev = this.data?.rank_list?.lastOrNull()
                ?: Ranks.Rank(0.0, 0.0, 0, 0.0, null, null, Mobi.id, null, -1)

            if (rank.distance == 0.0 && prev.distance > 0.0) {
                rank.distance = 0.01
            }
            if (rank.calorie == 0.0 && prev.calorie > 0.0) {
                rank.calorie = 0.01
            }
            if (rank.duration == 0 && prev.duration > 0) {
                rank.duration = 1
            }
            if (rank.score == 0.0 && prev.score > 0.0) {
                rank.score = 0.01
            }
        }
        (this.data?.rank_list as MutableList<Ranks.Rank>).addAll(loadData.rank_list)
        // addAll mutates data.rank_list itself, so data must be non-null and the list a
        // MutableList at runtime, or the cast throws. The full refresh also rebinds the header,
        // since the podium reads the same list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHeadViewHolder) {
            // The header summary shows the user held in Mobi, not an entry taken from the list.
            GlideLoadImageUtils.loadCircleImage(holder.imgUser!!, Mobi.headImgPath)
            holder.textName?.text = Mobi.nickname
            holder.constraintLayout?.setOnClickListener {
                // The event reports data.rank, or -1 when data is missing.
                uMengUpload(data?.rank ?: -1)
                navigation("/user/profile", "mobi_id" to Mobi.id)
            }
            // This is non-null here because a header row exists only when getItemCount found a
            // non-empty list.
            val rankListSize = data?.rank_list?.size!!
            if (rankListSize > 0) {
                val topRank = data?.rank_list?.firstOrNull()
                if (topRank != null) {
                    // The unit for user_info follows the metric of the top entry, checked in the
                    // order distance, calorie, duration, score. For example, user_info 5230 on a
                    // distance board is divided to 5.23 before format with one decimal and the km
                    // suffix.
                    when {
                        topRank.distance > 0 -> holder.textpaiming?.text = context.pairColorSize(
                            Triple(format(data!!.user_info / 1000, 1), R.color.white, context.dip(20)),
                            Triple(R.string.space_km, R.color.white_04, context.dip(12))
                        )
                        topRank.calorie > 0 -> holder.textpaiming?.text = context.pairColorSize(
                            Triple(format(data!!.user_info, 0), R.color.white, context.dip(20)),
                            Triple(R.string.space_kcal, R.color.white_04, context.dip(12))
                        )
                        topRank.duration > 0 -> holder.textpaiming?.text = context.pairColorSize(
                            Triple(format(data!!.user_info / 3600, 1), R.color.white, 20.sp),
                            Triple(R.string.n_h, R.color.white_04, 12.sp)
                        )
                        // Any score above -1, including 0, is shown rounded; anything lower falls
                        // through to "0".
                        topRank.score > -1 -> holder.textpaiming?.text = context.pairColorSize(
                            Triple("${data!!.user_info.roundToInt()}", R.color.white, context.dip(20)),
                            Triple(R.string.empty, R.color.white_04, context.dip(12))
                        )
                        else -> holder.textpaiming?.text = "0"
                    }
                } else {
                    holder.textDis?.text = "0"
                }
            } else {
                holder.textDis?.text = "0"
            }
            holder.no!!.text = "NO." + data!!.rank

            // Ranks 1 to 100 get a gradient card with dark text, all others a plain translucent
            // card with white text. Both branches set the background and both text colors on every
            // bind, so no style carries over from an earlier bind.
            if (data!!.rank <= 100) {
                holder.constraintLayout!!.backgroundDrawable = GradientDrawable().apply {
                    colors = intArrayOf(0xFFD89D.opaque, 0xDEA969.opaque)
                    orientation = GradientDrawable.Orientation.BR_TL
                }
                holder.textpaiming!!.textColorResource = R.color.mirage_14
                holder.no!!.textColorResource = R.color.mirage_14
            } else {
                holder.constraintLayout!!.backgroundColorResource = R.color.white_10
                holder.textpaiming!!.textColorResource = R.color.white
                holder.no!!.textColorResource = R.color.white
            }

            // The podium is filled third, second, then first. A slot is written only when its
            // entry exists, so with fewer than three entries the missing slots keep whatever they
            // already show.
            if (data!!.rank_list.size > 2) {
                val third = data!!.rank_list[2]
                Glide.with(holder.vb.thirdHead).load(third.head_img_path).circleCrop().into(holder.vb.thirdHead)
                holder.vb.thirdHead.onClick {
                    // Podium taps report their fixed place, 1, 2 or 3, as the analytics position.
                    uMengUpload(3)
                    navigation("/user/profile", "mobi_id" to third.mobi_id)
                }
                holder.vb.thirdNickname.text = third.nickname
                when {
                    third.distance > 0 -> holder.vb.thirdRank.text = context.pairColorSize(
                        Triple(format(third.distance / 1000, 1), R.color.white, context.dip(20)),
                        Triple(R.string.n_km, R.color.white, context.dip(10))
                    )
                    third.calorie > 0 -> holder.vb.thirdRank.text = context.pairColorSize(
                        Triple(format(third.calorie, 0), R.color.white, context.dip(20)),
                        Triple(R.string.n_kcal, R.color.white, context.dip(10))
                    )
                    // Dividing by 3600.0 keeps the result fractional: 5400 seconds gives 1.5
                    // before it is formatted as hours.
                    third.duration > 0 -> holder.vb.thirdRank.text = context.pairColorSize(
                        Triple(format(third.duration / 3600.0, 1), R.color.white, 20.sp),
                        Triple(R.string.n_h, R.color.white, context.dip(10))
                    )
                    // toInt truncates the score, and the trailing newline is part of the shown
                    // text.
                    third.score > -1 -> holder.vb.thirdRank.text = "${third.score.toInt()}\n"
                    else -> holder.vb.thirdRank.text = "---"
                }
            }
            if (data!!.rank_list.size > 1) {
                val second = data!!.rank_list[1]
                Glide.with(holder.vb.secondHead).load(second.head_img_path).circleCrop().into(holder.vb.secondHead)
                holder.vb.secondHead.onClick {
                    uMengUpload(2)
                    navigation("/user/profile", "mobi_id" to second.mobi_id)
                }
                holder.vb.secondNickname.text = second.nickname
                when {
                    second.distance > 0 -> holder.vb.secondRank.text = context.pairColorSize(
                        Triple(format(second.distance / 1000, 1), R.color.white, context.dip(20)),
                        Triple(R.string.n_km, R.color.white, context.dip(10))
                    )
                    second.calorie > 0 -> holder.vb.secondRank.text = context.pairColorSize(
                        Triple(format(second.calorie, 0), R.color.white, context.dip(20)),
                        Triple(R.string.n_kcal, R.color.white, context.dip(10))
                    )
                    second.duration > 0 -> holder.vb.secondRank.text = context.pairColorSize(
                        Triple(format(second.duration / 3600.0, 1), R.color.white, 20.sp),
                        Triple(R.string.n_h, R.color.white, context.dip(10))
                    )
                    second.score > -1 -> holder.vb.secondRank.text = "${second.score.toInt()}\n"
                    else -> holder.vb.secondRank.text = "---"
                }
            }
            if (data!!.rank_list.isNotEmpty()) {
                val first = data!!.rank_list[0]
                Glide.with(holder.vb.firstHead).load(first.head_img_path).circleCrop().into(holder.vb.firstHead)
                holder.vb.firstHead.onClick {
                    uMengUpload(1)
                    navigation("/user/profile", "mobi_id" to first.mobi_id)
                }
                holder.vb.firstNickname.text = first.nickname
                when {
                    first.distance > 0 -> holder.vb.firstRank.text = context.pairColorSize(
                        Triple(format(first.distance / 1000, 1), R.color.white, context.dip(20)),
                        Triple(R.string.n_km, R.color.white, context.dip(10))
                    )
                    first.calorie > 0 -> holder.vb.firstRank.text = context.pairColorSize(
                        Triple(format(first.calorie, 0), R.color.white, context.dip(20)),
                        Triple(R.string.n_kcal, R.color.white, context.dip(10))
                    )
                    first.duration > 0 -> holder.vb.firstRank.text = context.pairColorSize(
                        Triple(format(first.duration / 3600.0, 1), R.color.white, 20.sp),
                        Triple(R.string.n_h, R.color.white, context.dip(10))
                    )
                    first.score > -1 -> holder.vb.firstRank.text = "${first.score.toInt()}\n"
                    else -> holder.vb.firstRank.text = "---"
                }
            }
        } else if (holder is MyViewHolder) {
            // The normal row at position p shows list index p+2 as rank p+3. For example, position
            // 1 is index 3 and rank 4, because indices 0 to 2 sit on the podium.
            val rank = data?.rank_list!![position + 2]
            holder.textPaiming?.text = (position + 3).toString()

            // Backgrounds alternate by position parity and are set on every bind because holders
            // are recycled. The Mobi user's own row then overrides this with its highlight color.
            when (position % 2) {
                0 -> holder.itemView.backgroundColorResource = R.color.tuna
                1 -> holder.itemView.backgroundColorResource = R.color.shark_25
            }
            if (rank.mobi_id == Mobi.id) {
                holder.itemView.backgroundColorResource = R.color.pickled_bluewood_39
            }

            when (position + 3) {
                1 -> {
                    holder.textPaiming?.textColor =
                        ContextCompat.getColor(context, R.color.paiming_1)
                    holder.imgPaiming?.imageResource = R.drawable.ic_icon_user_11_1
                }
                2 -> {
                    holder.textPaiming?.textColor =
                        ContextCompat.getColor(context, R.color.paiming_2)
                    holder.imgPaiming?.imageResource = R.drawable.user_ic_icon_user_11_2
                }
                3 -> {
                    holder.textPaiming?.textColor =
                        ContextCompat.getColor(context, R.color.paiming_3)
                    holder.imgPaiming?.imageResource = R.drawable.user_ic_icon_user_11_3
                }
                else -> {
                    // The rank number is highlighted for the Mobi user's row and explicitly reset
                    // to white for every other row, so a recycled holder does not keep the
                    // highlight.
                    if (rank.mobi_id == Mobi.id) {
                        holder.textPaiming?.textColor = 0xFF426A.opaque

                    } else {
                        holder.textPaiming?.textColor = ContextCompat.getColor(context, R.color.white)
                    }
                }
            }
            GlideLoadImageUtils.loadCircleImage(holder.imgUser!!, rank.head_img_path)
            holder.textName?.text = rank.nickname
            holder.textName?.textColorResource = R.color.white_04

            // This uses the same first-positive metric order as the header and podium, but with
            // space-prefixed unit strings and a smaller grey suffix.
            when {
                rank.distance > 0 -> holder.textDistance?.text = context.pairColorSize(
                    Triple(format(rank.distance / 1000, 1), R.color.white, context.dip(20)),
                    Triple(R.string.space_km, R.color.white_04, context.dip(12))
                )
                rank.calorie > 0 -> holder.textDistance?.text = context.pairColorSize(
                    Triple(format(rank.calorie, 0), R.color.white, context.dip(20)),
                    Triple(R.string.space_kcal, R.color.white_04, context.dip(12))
                )
                rank.duration > 0 -> holder.textDistance?.text = context.pairColorSize(
                    Triple(format(rank.duration / 3600.0, 1), R.color.white, 20.sp),
                    Triple(R.string.space_h, R.color.white_04, 12.sp)
                )
                // Unlike the podium, the score text here has no trailing newline.
                rank.score > -1 -> holder.textDistance?.text = "${rank.score.toInt()}"
                else -> holder.textDistance?.text = "---"
            }

            // The metric text color follows the same own-row rule as the rank number and is reset
            // on every bind for the same reason.
            if (rank.mobi_id == Mobi.id) {

                holder.textDistance?.textColor = 0xFF426A.opaque
            } else {
                holder.textDistance?.textColorResource = R.color.white
            }

            // The listener captures this bind's position and rank, and the analytics position it
            // reports is the displayed rank.
            holder.constraintLayout?.setOnClickListener {
                uMengUpload(position + 3)
                navigation("/user/profile", "mobi_id" to rank.mobi_id)
            }
        }
    }

    /**
     * Inflation goes through DataBindingUtil with attachToRoot false, which leaves RecyclerView to
     * attach the root. Each holder receives both the root view and its binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEAD_TYPE) {
            val vb = DataBindingUtil.inflate<UserPaihangItemLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.user_paihang_item_layout, parent, false
            )
            MyHeadViewHolder(vb.root, vb)
        } else {
            val vb = DataBindingUtil.inflate<UserPaihangNormalItemLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.user_paihang_normal_item_layout, parent, false
            )
            MyViewHolder(vb.root, vb)
        }
    }

    /**
     * The filter attribute is UmengEventUtil's current filter text, a hyphen, then whatever
     * getPositionRank returns for position. Podium taps pass 1 to 3, rows pass their displayed
     * rank, and the header passes data.rank or -1.
     */
    private fun uMengUpload(position: Int) {
        UMengEventManager.getBuilder("sport_ranking_user_click").setAttribute(
            "filter",
            UmengEventUtil.getFilter().append("-")
                .append(UmengEventUtil.getPositionRank(position))
        ).upLoad()
    }
}
