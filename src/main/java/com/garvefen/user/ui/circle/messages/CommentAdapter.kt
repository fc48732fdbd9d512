package com.garvefen.user.ui.circle.messages

import android.app.Activity
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.request.MessageCommentRequest
import com.garvefen.user.data.response.CommentResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.chad.library.adapter.base.module.LoadMoreModule

class CommentAdapter : BaseQuickAdapter<CommentResponse, BaseViewHolder>(R.layout.user_comment_item), LoadMoreModule {
    /**
     * As in ChatAdapter, these callbacks are lateinit and must be set before any tap reaches them.
     */
    lateinit var onHead: (CommentResponse) -> Unit
    lateinit var replySubAction: (MessageCommentRequest) -> Unit
    lateinit var onItemView: (CommentResponse) -> Unit
    override fun convert(holder: BaseViewHolder, item: CommentResponse) {
        val head = holder.getView<CustomRoundAngleImageView>(R.id.cr_head)
        val nickName = holder.getView<TextView>(R.id.tv_nickName)
        val time = holder.getView<TextView>(R.id.tv_time)
        val comment = holder.getView<TextView>(R.id.tv_comment)
        val reply = holder.getView<TextView>(R.id.tv_reply)
        val describe = holder.getView<TextView>(R.id.tv_comment_describe)

        head.loadImageUrl(item.avatar)
        comment.text = item.content
        nickName.text = item.nickname
        time.text = DateUtils.utc2Local(item.date)
        // A p_comment_id of 0 marks a comment on the post itself; any other value marks a reply.
        if (item.p_comment_id == 0) {
            describe.text = "评论了你的动态"
        } else {
            describe.text = "回复了你"
        }
        head.setOnClickListener {
            onHead.invoke(item)
        }
        // A new dialog is built on every tap, and its header names this comment's author.
        reply.setOnClickListener {
            val format = String.format("回复@%s", item.nickname)
            val dialog = MessageCommentReplyDialog(context, format)
            dialog.replyContent = {
                // The reply is sent with this comment's feed_id, comment_id and author user_id,
                // plus the typed text.
                replySubAction.invoke(MessageCommentRequest(item.feed_id, it, item.comment_id, item.user_id))
            }

            XPopup.Builder(context)
                .isDestroyOnDismiss(context is Activity)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .enableDrag(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        dialog.dismiss()
                        return true
                    }
                })
                .asCustom(dialog)
                .show()
        }
        holder.itemView.setOnClickListener {
            onItemView.invoke(item)
        }
    }
}
