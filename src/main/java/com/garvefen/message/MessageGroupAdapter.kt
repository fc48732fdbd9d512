/*
 * Binds each group chat message to a row, placing the current user's messages on the right and
 * everyone else's on the left. The row shows the sender name, a formatted time, the content in its
 * own color and an optional action button. That button either opens the race join screen, sends a
 * competition event over DeviceBus, or hands its URL to the deep link handler. Avatar taps are
 * passed to goProfile.
 */
package com.garvefen.message

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.timeFormat
import com.garvefen.fitnessbase.DeviceBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.boldStroke
import com.garvefen.fitnessbase.ext.microShape
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.message.data.response.MessageBean
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class MessageGroupAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(
    layoutResId = R.layout.message_item_group_message,
) {
    /**
     * Called with the sender's mobi_id when an avatar is tapped; while it is null, taps do
     * nothing.
     */
    var goProfile: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // The tv_name view shows the sender's nickname, set in the branches below.
        val time = holder.getView<TextView>(R.id.tv_name)
        val message = holder.getView<TextView>(R.id.tv_message)
        val times = 1000L
        // msgTime is read as epoch milliseconds and shown at a fixed UTC+8 offset, for example
        // 1500 becomes 1 second plus 500,000,000 nanoseconds.
        val date: LocalDateTime = LocalDateTime.ofEpochSecond(item.msgTime / times, (item.msgTime % times).toInt() * 1_000_000, ZoneOffset.ofHours(8))
        holder.setText(R.id.time, date.timeFormat())

        message.text = item.content
        // content_color is stored without the leading '#'; Color.parseColor throws if the result
        // is not a valid color string.
        val color = Color.parseColor("#${item.content_color}")
        message.setTextColor(color)
        holder.getView<TextView>(R.id.challenge).background = boldStroke(color)
        holder.setText(R.id.challenge, item.redirection_text)
        holder.setTextColor(R.id.challenge, color)
        holder.getView<TextView>(R.id.challenge).setOnClickListener {
            // A blank URL makes the button do nothing.
            if(!item.redirection_url.isBlank()){
                val data: Uri = Uri.parse(item.redirection_url)
                if(item.redirection_url.contains("race/join")){
                    val groupId = data.getQueryParameter("group_id") ?: ""
                    // Missing query parameters fall back to an empty group id and type 0.
                    val competitionType = data.getQueryParameter("competition_type")?.toInt() ?: 0
                    val targetDeviceType = data.getQueryParameter("target_device_type")?.toInt() ?: 0
                    // Only a matching stored device type opens the join screen directly; any other
                    // type is sent as a CompetitionEvent on DeviceBus.
                    if(targetDeviceType == preferences.deviceType){
                        ARouter.getInstance().build("/race/join")
                            .withString("group_id",groupId)
                            .withInt("from_activity", 2)
                            .withInt("competition_type",competitionType)
                            .navigation()
                    }else{
                        DeviceBus.send(CompetitionEvent(groupId,competitionType,targetDeviceType))
                    }
                }else{
                    DeepLinkUtil.handleUrlApp(Mobi.app,data)
                }
            }

        }
        // Rows are recycled, so both branches reset visibility, gravity and background instead of
        // relying on the defaults.
        if (item.mobi_id == Mobi.id) {
            holder.getView<ImageView>(R.id.right_avatar).loadImageUrl(Mobi.user!!.avatar, true)
            holder.setVisible(R.id.left_avatar, false)
            holder.setVisible(R.id.right_avatar, true)
            holder.getView<ImageView>(R.id.right_avatar).setOnClickListener {
                goProfile?.invoke(item.mobi_id)
            }
            time.gravity = Gravity.END
            time.text = Mobi.user!!.nickname
            holder.getView<TextView>(R.id.time).gravity = Gravity.END
            holder.getView<LinearLayout>(R.id.content).background = microShape(Utils.getApp().getColor(R.color.white_10))
        } else {
            holder.getView<ImageView>(R.id.left_avatar).loadImageUrl(item.avatar, true)
            holder.setVisible(R.id.left_avatar, true)
            holder.getView<ImageView>(R.id.left_avatar).setOnClickListener {
                goProfile?.invoke(item.mobi_id)
            }
            time.text = item.nickname
            holder.setVisible(R.id.right_avatar, false)
            holder.getView<TextView>(R.id.time).gravity = Gravity.START
            time.gravity = Gravity.START
            holder.getView<LinearLayout>(R.id.content).background = microShape(Utils.getApp().getColor(R.color.shark_25))
        }
        // The action button is hidden for the user's own messages and whenever there is no
        // redirection text.
        if (item.mobi_id == Mobi.id || item.redirection_text.isNullOrEmpty()) {
            holder.setGone(R.id.challenge, true)
        } else {
            holder.setVisible(R.id.challenge, true)
        }
    }
}
