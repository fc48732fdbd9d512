/*
 * Shows a list of FriendsBean entries, each with a round avatar, a nickname, an online or offline
 * label with a matching dot, and a chat button. onCreateViewHolder gives every holder its own
 * ItemUI, and onBindViewHolder then fills that ItemUI's views for one position. The views are
 * lateinit and only set in createView, so they must be built before binding reads them. Tapping a
 * row opens PersonCenterActivity for the entry's mobi_id, and tapping the chat icon opens
 * MessageActivity.
 */
package com.garvefen.mobirowinglite.ui.main.circle.concern

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.res.green_point
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class ConcernAdapter @Inject constructor() : BaseAdapter<FriendsBean, ConcernAdapter.ItemUI>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
            ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // The cast throws if data holds anything other than a FriendsBean at this position.
        val bean = data[position] as FriendsBean
        Glide.with(holder.ui.img)
                .let {
                    // A null or empty head_img_path falls back to one fixed default image, and
                    // circleCrop applies to whichever source is chosen.
                    if (!TextUtils.isEmpty(bean.head_img_path)) {
                        it.load(bean.head_img_path)
                    } else {
                        it.load("http://api.app-host.example/static/head_noraml.png")
                    }
                }.circleCrop()
                .into(holder.ui.img)

        // Only null gets the fixed placeholder name; an empty nickname is shown as an empty label.
        holder.ui.nickname.text = if (bean.nickname == null) "莫比青年" else bean.nickname
        holder.ui.nickname.textColor = white

        // Both branches set the text, the colour and the dot drawable, so a recycled row never
        // keeps the previous entry's state.
        if (bean.isOnline) {
            holder.ui.online.text = "在线"
            holder.ui.online.textColor = green_point
            holder.ui.point.imageResource = R.drawable.shape_green_online
        } else {
            holder.ui.online.text = "离线"
            holder.ui.online.textColor = storm_gray
            holder.ui.point.imageResource = R.drawable.shape_gray_online
        }
        // The listeners are set again on every bind, so a recycled row's clicks use the current
        // bean and not the one it showed before.
        holder.itemView.setOnClickListener { holder.ctx.startActivity<PersonCenterActivity>("PersonCenterActivity_from_id" to bean.mobi_id, "type" to 1) }
        // The raw nickname is passed here, so it can be null even when the row shows the
        // placeholder.
        holder.ui.chat.setOnClickListener { holder.ctx.startActivity<MessageActivity>(MessageActivity.NICK_NAME to bean.nickname, MessageActivity.INTENT_ID to bean.mobi_id) }
    }

    class ItemUI : AnkoComponent<Context> {
        lateinit var img: ImageView
        lateinit var nickname: TextView
        lateinit var point: ImageView
        lateinit var online: TextView
        lateinit var chat: ImageView
        lateinit var ui: AnkoContext<Context>

        override fun createView(ui: AnkoContext<Context>): View {

            this.ui = ui
            // The layout is inflated with no parent and then added to the Anko context, and
            // ui.view returns that container.
            val view = ui.ctx.layoutInflater.inflate(R.layout.item_follow, null)
            img = view.findViewById(R.id.img_head_follow)
            nickname = view.findViewById(R.id.nickname_follow)
            point = view.findViewById(R.id.isonline_img_follow)
            online = view.findViewById(R.id.online_follow)
            chat = view.findViewById(R.id.chat_follow)
            AnkoInternals.addView(ui, view)

            return ui.view
        }

    }
}
