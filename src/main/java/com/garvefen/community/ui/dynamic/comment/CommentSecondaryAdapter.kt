/*
 * Binds second-level comments into list rows. Each row shows "nickname 回复 reply_nickname" with a
 * colour span applied, plus the text, local time and like state. Only the signed-in user's own
 * comments get a delete control. With showAll true, a reply tap opens a CommentReplyDialog and
 * wraps its text in a CommentUploadRequest for replySubAction. Otherwise the tap calls goDetails.
 * Like taps change the item itself before likeSubAction runs.
 */
package com.garvefen.community.ui.dynamic.comment

import android.app.Activity
import android.view.View
import com.garvefen.base.ext.spannableChangTextColor
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.CommentUploadRequest
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.databinding.CommunityDynamicCommentSecondaryItemBinding
import com.garvefen.fitnessbase.ext.preferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import androidx.core.content.ContextCompat

class CommentSecondaryAdapter(
    data: MutableList<FeedCommentResponse.BaseCommentInfo>,
    private val showAll: Boolean = false
) : BaseQuickAdapter<FeedCommentResponse.BaseCommentInfo, BaseViewHolder>(
    R.layout.community_dynamic_comment_secondary_item,
    data
) {

    var goDetails: (() -> Unit)? = null
    var replySubAction: ((CommentUploadRequest) -> Unit)? = null
    /**
     * Receives the row's layout position and the comment id.
     */
    var deleteSubAction: ((Int, Int) -> Unit)? = null
    /**
     * Receives the liked state after the toggle and the comment id.
     */
    var likeSubAction: ((Boolean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FeedCommentResponse.BaseCommentInfo) {
        val bind = CommunityDynamicCommentSecondaryItemBinding.bind(holder.itemView)
        // In the preview list only the last row hides its divider; with showAll every divider is
        // hidden by the check below.
        if (!showAll && holder.layoutPosition == data.lastIndex) {
            bind.view1.visibility = View.INVISIBLE
        } else {
            bind.view1.visibility = View.VISIBLE
        }
        if (showAll) {
            bind.view1.visibility = View.INVISIBLE
        }
        val sourceText = String.format("%s 回复 %s", item.nickname, item.reply_nickname)
        // The span runs from nickname.length to four characters later, covering " 回复 ". For
        // nickname "Ann", indices 3 to 7 bracket the connector between the two names.
        bind.commentUserInfo.text = spannableChangTextColor(
            sourceText,
            ContextCompat.getColor(context, R.color.white_02), item.nickname.length, item.nickname.length + 4
        )

        holder.setText(R.id.second_comment_info, item.content)
        holder.setText(R.id.second_comment_time, DateUtils.utc2Local(item.date))
        holder.setText(R.id.tv_comment_like, item.like_count.toString())
        showLikeIcon(item, bind)

        // The click reads layoutPosition when tapped, so it reports where the row is at that
        // moment, not where it was when bound.
        val isOwnComment = item.user_id == preferences.userId
        if (isOwnComment) {
            bind.tvCommentDel.visible()
            bind.tvCommentDel.setOnClickListener {
                deleteSubAction?.invoke(holder.layoutPosition, item.id)
            }
        } else if (!isOwnComment) {
            bind.tvCommentDel.gone()
        }
        bind.tvCommentReply.setOnClickListener {
            if (showAll) {
                val text = String.format("回复@%s", item.nickname)
                // Each tap builds a new dialog whose hint names the comment's author; the request
                // it produces carries only reply_user and content.
                val reply = CommentReplyDialog(context, text)
                reply.replyContent = {
                    replySubAction?.invoke(
                        CommentUploadRequest(
                            reply_user = item.user_id,
                            content = it
                        )
                    )
                }

                // The popup is destroyed on dismiss only when the context is an Activity. The back
                // callback returns true, so the back press only dismisses the dialog.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(context is Activity)
                    .isDarkTheme(false)
                    .isTouchThrough(true)
                    .enableDrag(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            reply.dismiss()
                            return true
                        }
                    })
                    .asCustom(reply)
                    .show()
            } else if (!showAll) {
                goDetails?.invoke()
            }
        }
        bind.ivCommentLike.setOnClickListener {
            // The toggle writes to the list item, so a rebound row keeps the new state. For
            // example, like_count 5 while unliked becomes 6 and liked after one tap.
            item.liked = !item.liked
            if (item.liked) {
                item.like_count += 1
            } else if (!item.liked) {
                item.like_count -= 1
            }
            holder.setText(R.id.tv_comment_like, item.like_count.toString())
            showLikeIcon(item, bind)
            likeSubAction?.invoke(item.liked, item.id)
        }
    }

    private fun isLike(binding: CommunityDynamicCommentSecondaryItemBinding) {
        binding.ivCommentLike.setImageResource(R.drawable.community_ic_is_like)
        binding.tvCommentLike.setTextColor(
            ContextCompat.getColor(context, R.color.community_like_blue)
        )
    }

    private fun unLike(binding: CommunityDynamicCommentSecondaryItemBinding) {
        binding.ivCommentLike.setImageResource(R.drawable.community_ic_like)
        binding.tvCommentLike.setTextColor(
            ContextCompat.getColor(context, R.color.white_60)
        )
    }

    private fun showLikeIcon(
        info: FeedCommentResponse.BaseCommentInfo,
        binding: CommunityDynamicCommentSecondaryItemBinding
    ) {
        if (info.liked) {
            isLike(binding)
        } else if (!info.liked) {
            unLike(binding)
        }
    }
}
