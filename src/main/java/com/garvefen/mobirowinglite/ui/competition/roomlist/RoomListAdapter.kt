/*
 * Shows competition rooms as list rows and turns a row tap into a join request. onCreateViewHolder
 * gives each holder a fresh ItemUI, whose createView builds the row and keeps references to its
 * views. onBindViewHolder fills those views from a Room and sets the tap listener. A tap calls
 * roomJoinAction, which must be assigned from outside before the first tap, unless the room
 * already has 5 members.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Room
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class RoomListAdapter @Inject constructor() : BaseAdapter<Room, RoomListAdapter.ItemUI>() {

    /**
     * Receives the room id and type code of the tapped row; since it is lateinit, a tap before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var roomJoinAction: (id: String, type: Int) -> Unit

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // The cast assumes every element of data is a Room; any other element throws
        // ClassCastException here.
        val room =  data[position] as Room
        // Glide loads the avatar path into the row's image view with a circular crop, so a
        // recycled row gets the image of its current room.
        room.head_img_path.let { Glide.with(holder.ui.headimg).load(it).circleCrop().into(holder.ui.headimg) }
        holder.ui.creator.text = room.creator_name
        holder.ui.creator.maxEms = 10
        holder.ui.creator.ellipsize = TextUtils.TruncateAt.END
        holder.ui.joined.text = room.number_of_joined.toString()
        // Type codes 1 to 6 map to fixed labels: three distance races and three timed levels; any
        // other code, such as 0 or 7, falls back to the last label.
        holder.ui.type.text = when(room.type) {
            1 -> "500m竞速"
            2 -> "1000m竞速"
            3 -> "2000m竞速"
            4 -> "3min初级"
            5 -> "4min中级"
            6 -> "5min高级"
            else -> "未知比赛"
        }
        // A new listener replaces the old one on each bind, so a recycled row always acts on the
        // room bound last.
        holder.itemView.setOnClickListener {
            // A count of exactly 5 matches the fixed " / 5" shown in the row; then only a toast
            // appears and no join is requested.
            if (room.number_of_joined == 5) {
                holder.ui.ui.toast("房间已满")
            } else {
                roomJoinAction.invoke(room.id, room.type)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
            ViewHolder(parent.context, ItemUI())

    /**
     * Holds the row's views, which are assigned only inside createView and must not be read before
     * it runs.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var headimg: ImageView
        lateinit var creator: TextView
        lateinit var joined: TextView
        lateinit var type: TextView
        // Kept so the adapter can show a toast through the row's Anko context.
        lateinit var ui: AnkoContext<out Context>

        override fun createView(ui: AnkoContext<out Context>): View {
            this.ui = ui
            return with(ui) {
                linearLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    headimg = imageView().lparams(dip(48), dip(48)) {
                        gravity = Gravity.CENTER_VERTICAL
                        margin = dip(8)
                    }
                    verticalLayout {
                        creator = textView {
                            textColorResource = R.color.white
                            maxEms = 10
                            ellipsize = TextUtils.TruncateAt.END
                            singleLine = true
                        }
                        linearLayout {
                            joined = textView {
                                textColorResource = R.color.white
                            }
                            // Fixed capacity label placed right after the joined count, for
                            // example "3" then " / 5".
                            textView(" / 5") {
                                textColorResource = R.color.white_05
                            }
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalMargin = dip(8)
                    }
                    // The weight of 1 on a zero-width space takes all spare width and pushes the
                    // type label to the right edge.
                    space().lparams(0, wrapContent, 1F)
                    type = textView {
                        textColorResource = R.color.white_05
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalMargin = dip(8)
                    }
                }
            }
        }
    }
}
