/*
 * Binds each MessageBean into a chat-style row showing time, text and an optional outlined
 * redirection button, then mirrors the row depending on whether the sender id equals Mobi.id.
 * Callers assign the two nullable callbacks to handle button and avatar taps; while they are
 * unset, taps do nothing.
 */
package com.garvefen.message

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.timeFormat
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.MessageBean
import com.garvefen.fitnessbase.ext.boldStroke
import com.garvefen.fitnessbase.ext.microShape
import com.garvefen.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.Utils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class MessageAdapter :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.user_item_message) {
    /**
     * Receives the message's redirection_url when the outlined button is tapped.
     */
    var changeDevice: ((path: String)->Unit)? = null
    var goProfile: ((id: Int)->Unit)? = null
    override fun convert(holder: BaseViewHolder, message: MessageBean) {
        val content = holder.getView<LinearLayout>(R.id.content)

        // Splits milliseconds into seconds and nanoseconds at a fixed UTC+8 offset, e.g. 1500
        // becomes 1 second plus 500,000,000 nanoseconds.
        val time = LocalDateTime.ofEpochSecond(message.msgTime/1000, (message.msgTime % 1000 * 1_000_000).toInt(), ZoneOffset.ofHours(8)) //msg_time 为毫秒单位
        holder.setText(R.id.time, time.timeFormat())
        holder.setText(R.id.tv_message, message.content)
        // content_color is stored without '#', so it is prefixed before parsing, and the same
        // color tints the text and the button's stroke.
        holder.setTextColor(R.id.tv_message, Color.parseColor("#${message.content_color}"))

        holder.getView<TextView>(R.id.challenge).background = boldStroke(Color.parseColor("#${message.content_color}"))
        holder.setText(R.id.challenge,message.redirection_text)
        holder.setTextColor(R.id.challenge, Color.parseColor("#${message.content_color}"))
        holder.getView<TextView>(R.id.challenge).setOnClickListener {
            changeDevice?.invoke(message.redirection_url)
        }
        // Own messages show the current user's avatar on the right with a white_10 bubble, while
        // others show the sender's avatar on the left with a shark_25 bubble.
        if (message.mobi_id == Mobi.id) {
            holder.getView<ImageView>(R.id.right_avatar).loadImageUrl(Mobi.user!!.avatar, true)
            // Both avatars and the time gravity are set on every bind because recycled rows keep
            // the previous message's state.
            holder.setVisible(R.id.left_avatar, false)
            holder.setVisible(R.id.right_avatar, true)
            holder.getView<ImageView>(R.id.right_avatar).setOnClickListener {
                goProfile?.invoke(message.mobi_id)
            }
            holder.getView<TextView>(R.id.time).gravity = Gravity.END
            content.background = microShape(Utils.getApp().getColor(R.color.white_10))
        } else {
            holder.getView<ImageView>(R.id.left_avatar).loadImageUrl(message.avatar, true)
            holder.setVisible(R.id.left_avatar, true)
            holder.getView<ImageView>(R.id.left_avatar).setOnClickListener {
                goProfile?.invoke(message.mobi_id)
            }
            holder.setVisible(R.id.right_avatar, false)
            holder.getView<TextView>(R.id.time).gravity = Gravity.START
            content.background = microShape(Utils.getApp().getColor(R.color.shark_25))
        }
        // The button is removed from layout for own messages or when redirection_text is null or
        // empty.
        if (message.mobi_id == Mobi.id || message.redirection_text.isNullOrEmpty()) {
            holder.setGone(R.id.challenge, true)
        } else {
            holder.setVisible(R.id.challenge, true)
        }
    }
}
