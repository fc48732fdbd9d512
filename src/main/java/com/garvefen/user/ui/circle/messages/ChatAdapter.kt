package com.garvefen.user.ui.circle.messages

import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setDrawableLeft
import com.garvefen.base.ext.timeFormat
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.response.ConversationBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick

/**
 * The three callbacks are lateinit and read only inside click handlers, so each must be assigned
 * before the first tap, or that tap throws.
 */
class ChatAdapter(list: MutableList<ConversationBean>) : BaseQuickAdapter<ConversationBean, BaseViewHolder>(R.layout.user_chat_item, list) {

    lateinit var onTransfer: (ConversationBean) -> Unit
    lateinit var onDeleteAction: (Int) -> Unit
    lateinit var onHead: (ConversationBean) -> Unit

    override fun convert(holder: BaseViewHolder, item: ConversationBean) {
        val head = holder.getView<CustomRoundAngleImageView>(R.id.cr_head)
        val nickName = holder.getView<TextView>(R.id.tv_nickname)
        val content = holder.getView<TextView>(R.id.tv_content)
        val time = holder.getView<TextView>(R.id.tv_time)
        val unRead = holder.getView<TextView>(R.id.tv_unread_num)
        head.loadImageUrl(item.avatar)
        nickName.text = item.nickname
        content.text = item.content
        // msgTime is divided by 1000 before formatting, so 90000 becomes 90.
        time.text = timeFormat(item.msgTime.div(1000))
        if (item.isOnline) {
            nickName.setDrawableLeft(R.drawable.shape_green_dot)
        } else {
            nickName.setDrawableLeft(R.drawable.shape_gray_dot)
        }
        unRead.text = item.unReadNum.toString()
        // A zero count hides the badge; any other value, including a negative one, is shown.
        unRead.visibility = if (item.unReadNum == 0) View.GONE else View.VISIBLE

        // A long press on the row requests deletion of the conversation
        holder.itemView.onLongClick {
            // Deletion is keyed by mobi_id, not by adapter position.
            onDeleteAction.invoke(item.mobi_id)
        }
        holder.itemView.onClick {
            onTransfer.invoke(item)
        }
        head.onClick {
            onHead.invoke(item)
        }
    }
}
