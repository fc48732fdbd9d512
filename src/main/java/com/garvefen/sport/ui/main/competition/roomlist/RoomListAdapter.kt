/*
 * Shows rooms as rows with the creator's round avatar, creator name, joined count out of five and
 * a match-type label. Tapping a row either shows a room-full toast or hands the room id to
 * roomJoinAction. Each holder gets a fresh ItemUI whose createView fills the view fields.
 * onBindViewHolder then fills those fields from the RoomSync at that position.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.garvefen.fitnessbase.oldbase.BaseAdapter
import com.garvefen.fitnessbase.oldbase.ViewHolder
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.bumptech.glide.Glide

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class RoomListAdapter: BaseAdapter<Any, RoomListAdapter.ItemUI>() {

    /**
     * Must be assigned before any row is tapped; an unassigned value throws when the click handler
     * runs.
     */
    lateinit var roomJoinAction:(String) -> Unit

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // Items are stored as Any but cast to RoomSync here, so any other item type throws at bind
        // time.
        val t = data[position] as RoomSync
        // Scans user_list for the first user whose mobi_id equals creator_id. If none matches,
        // user stays null and Glide receives a null image path.
        val iterator = t.user_list.iterator()
        var user: RoomSync.User? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.mobi_id == t.creator_id) {
                user = next
                break
            }
        }
        Glide
                .with(holder.ui.headimg)
                .load(user?.head_img_path)
                .circleCrop()
                .into(holder.ui.headimg)
        holder.ui.creator.text =t.creator_name
        holder.ui.creator.maxEms = 10
        holder.ui.creator.ellipsize = TextUtils.TruncateAt.END
        // Shows only the count; the fixed " / 5" text built in ItemUI completes the label, so 3
        // renders as "3 / 5".
        holder.ui.joined.text = "${t.number_of_joined}"

        // Type codes 1 to 6 map to distance races (1 to 3) and timed levels (4 to 6); any other
        // code, including 0, falls to the unknown-match label.
        holder.ui.type.text = when(t.type) {
            1 -> {
                "500m竞速"
            }
            2 -> {
                "1000m竞速"
            }
            3 -> {
                "2000m竞速"
            }
            4 -> {
                "3min初级"
            }
            5 -> {
                "4min中级"
            }
            6 -> {
                "5min高级"
            }
             else -> {
                 "未知比赛"
             }
        }
        holder.itemView.setOnClickListener {
            // Only a count of exactly 5 shows the toast. Any other count, for example 4, calls
            // roomJoinAction with this room's id.
            if (t.number_of_joined == 5) {
                Toast.makeText(holder.ui.ui.ctx, "房间已满", Toast.LENGTH_SHORT).show()
            } else {
                roomJoinAction(t.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        // A new ItemUI per holder keeps each row's view references separate, since ItemUI stores
        // them in its own fields.
        return ViewHolder(parent.context, ItemUI())
    }


    class ItemUI : AnkoComponent<Context> {

        lateinit var headimg:ImageView
        lateinit var creator:TextView

        lateinit var type:TextView

        lateinit var joined:TextView

        /**
         * Kept from createView so the click handler can get a Context for the toast.
         */
        lateinit var ui: AnkoContext<Context>

        /**
         * Assigns every lateinit field while building the row; binding relies on this having run
         * first.
         */
        override fun createView(ui: AnkoContext<Context>): View {
            this.ui = ui
            with(ui) {
                linearLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    headimg = imageView {

                    }.lparams(dip(48),dip(48)){
                        verticalMargin = dip(8)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    verticalLayout{
                        creator = textView{
                            textColorResource = R.color.white
                            maxEms = 10
                            ellipsize = TextUtils.TruncateAt.END
                            singleLine = true
                        }

                        linearLayout {
                            joined = textView {
                                textColorResource = R.color.white
                            }
                            textView {
                                text = " / 5"
                                textColorResource = R.color.white_05

                            }
                        }
                    }.lparams(width = wrapContent){
                        horizontalMargin = dip(8)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // A zero-width space with weight 1 takes the leftover width, pushing the type
                    // label to the right edge.
                    space().lparams(width = 0,weight = 1f)
                    type = textView {
                        textColorResource = R.color.white_05
                    }.lparams {
                        horizontalMargin = dip(8)
                        gravity = Gravity.CENTER_VERTICAL
                    }


                }
            }
            return ui.view
        }

    }
}
