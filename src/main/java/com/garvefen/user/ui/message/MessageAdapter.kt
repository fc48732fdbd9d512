/*
 * Renders one chat-style message row: a timestamp, the text and an optional action label. The
 * avatar and bubble sit on the left or the right depending on whether the message's mobi_id equals
 * Mobi.id. The message's content_color tints the text, the action label's text and the label's
 * stroked background. Clicks on an avatar hand the sender's mobi_id to goProfile, and clicks on
 * the action label hand redirection_url to changeDevice.
 */
package com.garvefen.user.ui.message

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
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.user_item_message) {

    var goProfile: ((Int) -> Unit)? = null
    var changeDevice: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val content = holder.getView<LinearLayout>(R.id.content)
        // msgTime is in milliseconds; shown in UTC+8
        holder.setText(R.id.time, LocalDateTime.ofEpochSecond(item.msgTime / 1000, (item.msgTime % 1000).toInt() * 1_000_000, ZoneOffset.ofHours(8)).timeFormat())
        holder.setText(R.id.tv_message, item.content)
        // content_color holds the hex digits without a leading #, which is added here.
        val color = Color.parseColor("#" + item.content_color)
        holder.setTextColor(R.id.tv_message, color)
        holder.getView<TextView>(R.id.challenge).background = boldStroke( color)
        holder.setText(R.id.challenge, item.redirection_text)
        holder.setTextColor(R.id.challenge, color)
        holder.getView<TextView>(R.id.challenge).setOnClickListener {
            changeDevice?.invoke(item.redirection_url)
        }

        // Each branch sets visibility, click handler, time alignment and bubble color explicitly,
        // so a recycled row never keeps the other layout's settings.
        if (item.mobi_id == Mobi.id) {
            holder.getView<ImageView>(R.id.right_avatar).loadImageUrl(Mobi.user!!.avatar, true)
            holder.setVisible(R.id.left_avatar, false)
            holder.setVisible(R.id.right_avatar, true)
            holder.getView<ImageView>(R.id.right_avatar).setOnClickListener {
                goProfile?.invoke(item.mobi_id)
            }
            holder.getView<TextView>(R.id.time).gravity = Gravity.END
            content.background = microShape(Utils.getApp().getColor(R.color.white_10))
        } else {
            holder.getView<ImageView>(R.id.left_avatar).loadImageUrl(item.avatar, true)
            holder.setVisible(R.id.left_avatar, true)
            holder.getView<ImageView>(R.id.left_avatar).setOnClickListener {
                goProfile?.invoke(item.mobi_id)
            }
            holder.setVisible(R.id.right_avatar, false)
            holder.getView<TextView>(R.id.time).gravity = Gravity.START
            content.background = microShape(Utils.getApp().getColor(R.color.shark_25))
        }
        // The action label shows only on messages from others that have label text. Otherwise it
        // is removed from the layout rather than hidden, so it takes no space.
        if (item.mobi_id != Mobi.id && !(item.redirection_text.isNullOrEmpty())) {
            holder.setVisible(R.id.challenge, true)
        } else {
            holder.setGone(R.id.challenge, true)
        }
    }
}
