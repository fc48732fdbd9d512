/*
 * Binds each chat from the adapter's data list into an ItemUI whose views are looked up once, when
 * it builds its layout. Each row works out the other party by comparing the message's sender with
 * the signed-in user. That id and the nickname go to MessageActivity when the row is tapped.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.startActivity

/**
 * The circle tab's chats: one row a chat with its newest message, the other party and whether
 * they are online; a tap opens the chat. onDeleteAction is what a swiped row asks for, with the
 * other party's id.
 */
class MessagesAdapter @Inject constructor() : BaseAdapter<MessageItemBean.RecvResult, MessagesAdapter.ItemUI>() {
    /**
     * Must be assigned before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDeleteAction: (Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
        ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val message = data[position]
        // A message sent by the signed-in user points at its receiver, and any other message at
        // its sender: with user 7, a message from 7 to 12 gives 12, and one from 12 to 7 also
        // gives 12.
        val partner = if (message.from_id == Mobi.user?.mobi_id) message.to_id else message.from_id
        // Glide.with(view) ties the load to that view, and into() on a recycled row replaces the
        // request that row started earlier.
        Glide.with(holder.ui.head).load(message.head_img_path).circleCrop().into(holder.ui.head)
        holder.ui.nickname.text = message.nickname
        holder.ui.content.text = message.content
        holder.ui.time.text = message.add_time
        holder.ui.online.imageResource = if (message.isOnline) R.drawable.shape_green_online else R.drawable.shape_gray_online
        // Set again on every bind so a recycled row opens the chat it now shows, not the one it
        // showed before.
        holder.itemView.setOnClickListener {
            holder.ctx.startActivity<MessageActivity>(MessageActivity.NICK_NAME to message.nickname, MessageActivity.INTENT_ID to partner)
        }
    }

    class ItemUI : AnkoComponent<Context> {
        /**
         * These stay unset until createView runs; onBindViewHolder reads them through holder.ui.
         */
        lateinit var head: ImageView
        lateinit var online: ImageView
        lateinit var nickname: TextView
        lateinit var content: TextView
        lateinit var time: TextView

        override fun createView(ui: AnkoContext<Context>): View {
            // Inflated without a parent, then added to the Anko context, whose view is what the
            // holder receives.
            val view = ui.ctx.layoutInflater.inflate(R.layout.item_messages, null)
            head = view.findViewById(R.id.img_head_message)
            online = view.findViewById(R.id.isonline_img_message)
            nickname = view.findViewById(R.id.nickname_message)
            content = view.findViewById(R.id.content_message)
            time = view.findViewById(R.id.time_message)
            AnkoInternals.addView(ui, view)
            return ui.view
        }
    }
}
