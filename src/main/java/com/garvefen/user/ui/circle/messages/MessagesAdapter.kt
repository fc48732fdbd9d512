/*
 * Binds Hyphenate EMConversation items from BaseAdapter's data list into rows that ItemUI inflates
 * from user_item_msglist. onBindViewHolder takes the partner's id, nickname and avatar from the
 * conversation's ext field and falls back to attributes on the last message. It then fills the
 * views and sets two listeners. The tap builds an ARouter deep link with those three values, and
 * the long press hands the id to onDeleteAction, which the owner must assign first.
 */
package com.garvefen.user.ui.circle.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.timeFormat
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.mvp.BaseAdapter
import com.garvefen.fitnessbase.base.mvp.ViewHolder
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.user.R
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The chat conversations of the circle screen. A row shows the partner kept in the conversation's
 * "id::nickname::avatar" field, the last text, its time, the unread count and whether the partner
 * is online; a tap opens the chat, a long press (or a swipe) asks to delete it.
 */
class MessagesAdapter : BaseAdapter<EMConversation, MessagesAdapter.ItemUI>() {

    /**
     * Must be assigned before any row is long-pressed, because reading an unset lateinit throws;
     * it receives the partner id, not the row position.
     */
    lateinit var onDeleteAction: (Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
        ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val conversation = data[position]
        val message = conversation.lastMessage
        // A field such as "12::Ann::a.png" gives three parts; with fewer parts getOrNull returns
        // null, and the nickname or avatar falls back to the last message's attributes.
        val partner = conversation.extField.split("::")
        var mobiId = message.getIntAttribute("mobi_id", -1)
        // When mobi_id equals the local Mobi.id, the partner id comes from the field's first part
        // instead. For example, Mobi.id 7, attribute 7 and field "12::Ann::a.png" give 12, while a
        // non-numeric first part keeps 7. A missing attribute gives -1.
        if (mobiId == Mobi.id) partner[0].toIntOrNull()?.let { mobiId = it }
        val nickname = partner.getOrNull(1) ?: message.getStringAttribute("nickname", "")
        val avatar = partner.getOrNull(2) ?: message.getStringAttribute("avatar", "")
        with(holder.ui) {
            Glide.with(head).load(avatar).circleCrop().into(head)
            name.text = nickname
            content.text = (message.body as? EMTextMessageBody)?.message ?: ""
            // The message time is divided by 1000 before formatting, so 5000 becomes 5.
            time.text = timeFormat(message.msgTime / 1000)
            unread.text = conversation.unreadMsgCount.toString()
            unread.visibility = if (conversation.unreadMsgCount > 0) View.VISIBLE else View.GONE
            // The map is keyed by the id as a string; a null map, a missing key or false shows the
            // gray marker.
            online.setImageResource(
                if (Mobi.onlineMap?.get("$mobiId") == true) R.drawable.user_shape_green_online
                else R.drawable.user_shape_gray_online
            )
        }
        holder.itemView.setOnClickListener {
            // The tap opens the chat through the deep-link route with the derived id, nickname and
            // avatar rather than the raw message attributes.
            ARouter.getInstance().build("/provider/deep_link")
                .withString("open_fragment", "/message/chat")
                .withInt(Constant.MOBI_ID, mobiId)
                .withString("nickname", nickname)
                .withString("avatar", avatar)
                .navigation(holder.ctx)
        }
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so no click fires after it.
            onDeleteAction(mobiId)
            true
        }
    }

    class ItemUI : AnkoComponent<Context> {
        lateinit var head: ImageView
        lateinit var online: ImageView
        lateinit var name: TextView
        lateinit var content: TextView
        lateinit var time: TextView
        lateinit var unread: TextView

        override fun createView(ui: AnkoContext<Context>): View {
            // The view is inflated with a null parent and then added to the Anko context, which
            // returns it as ui.view.
            val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0)
            val view = LayoutInflater.from(context).inflate(R.layout.user_item_msglist, null)
            head = view.findViewById(R.id.img_head_list)
            online = view.findViewById(R.id.img_isonline)
            name = view.findViewById(R.id.name_list)
            content = view.findViewById(R.id.content_list)
            time = view.findViewById(R.id.time_list)
            unread = view.findViewById(R.id.img_unread_msg)
            AnkoInternals.addView(ui, view)
            return ui.view
        }
    }
}
