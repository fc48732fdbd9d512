/*
 * Binds each top-level comment row of a list, including an inner list of its replies, and sends
 * likes, deletes, replies and navigation requests out through callbacks that the owner sets. The
 * constructor flag showSubAll picks between two modes. When it is true, all replies are shown
 * inline and replies to replies are sent straight through replyAction. When it is false, the row
 * shows a "more replies" footer and reply actions open the detail screen. Each bind builds a fresh
 * CommentSecondaryAdapter and sets its callbacks so that reply events reach this adapter's own
 * callbacks.
 */
package com.garvefen.community.ui.dynamic.comment

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import androidx.core.content.ContextCompat
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.CommentUploadRequest
import com.garvefen.community.data.response.FeedCommentResponse.BaseCommentInfo
import com.garvefen.community.data.response.FeedCommentResponse.CommentInfo
import com.garvefen.community.databinding.CommunityDynamicCommentItemBinding
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.preferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.chad.library.adapter.base.module.LoadMoreModule

class CommentAdapter(
    data: MutableList<CommentInfo>,
    private val showSubAll: Boolean = false
) : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.community_dynamic_comment_item, data), LoadMoreModule {

    /**
     * Runs exactly one of the two actions, chosen by the constructor flag, so each caller sets out
     * its full-mode and list-mode behaviour side by side.
     */
    private fun isShowSubAll(showAction: () -> Unit, hideAction: () -> Unit) {
        if (showSubAll) {
            showAction.invoke()
        } else if (!showSubAll) {
            hideAction.invoke()
        }
    }

    /**
     * Syncs the like icon and count colour with info.liked; called on every bind and again after
     * each local toggle so recycled rows never keep a stale state.
     */
    private fun showLikeIcon(info: CommentInfo, binding: CommunityDynamicCommentItemBinding) {
        if (info.liked) {
            isLike(binding)
        } else if (!info.liked) {
            unLike(binding)
        }
    }

    private fun isLike(binding: CommunityDynamicCommentItemBinding) {
        binding.ivCommentLike.setImageResource(R.drawable.community_ic_is_like)
        binding.tvCommentLike.setTextColor(ContextCompat.getColor(context, R.color.community_like_blue))
    }

    private fun unLike(binding: CommunityDynamicCommentItemBinding) {
        binding.ivCommentLike.setImageResource(R.drawable.community_ic_like)
        binding.tvCommentLike.setTextColor(ContextCompat.getColor(context, R.color.white_60))
    }

    /**
     * Inflates the footer without attaching it (attachToRoot false) because the inner adapter adds
     * it itself; the label shows count, the number of hidden replies.
     */
    private fun getFooterView(count: Int, recyclerView: ViewGroup, listener: View.OnClickListener): View {
        val footerView = LayoutInflater.from(recyclerView.context).inflate(
            R.layout.community_dynamic_comment_more, recyclerView, false
        )
        val showMoreCommentTV: TextView = footerView.findViewById(R.id.show_more_comment)
        showMoreCommentTV.text = String.format("还有 %d 条回复", count)
        footerView.setOnClickListener(listener)
        return footerView
    }

    /**
     * Callbacks set by the owner; each is invoked through ?. so an unset one just drops the event.
     * The Boolean after the id means the target is a reply rather than a top-level comment.
     */
    var replyAction: ((CommentUploadRequest, Int) -> Unit)? = null
    var deleteAction: ((Int, Int, Boolean, Boolean) -> Unit)? = null
    var likeAction: ((Boolean, Int, Boolean) -> Unit)? = null
    var goCommentDetails: ((Int, Int) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: CommentInfo) {
        val binding = CommunityDynamicCommentItemBinding.bind(helper.itemView)
        isShowSubAll({
            binding.view1.visible()
            binding.view2.gone()
            binding.dynamicCommentSecondaryList.setBackgroundResource(R.color.shark_25)
        }, {
            binding.view1.gone()
            binding.view2.visible()
            binding.dynamicCommentSecondaryList.setBackgroundResource(R.drawable.community_bg_white10_shape_8dp)
        })

        binding.ivCommentUserIc.loadImageUrl(item.avatar, true)
        helper.setText(R.id.comment_user_name, item.nickname)
        helper.setText(R.id.comment_info, item.content)
        helper.setText(R.id.comment_time, DateUtils.utc2Local(item.date))
        helper.setText(R.id.tv_comment_like, item.like_count.toString())
        showLikeIcon(item, binding)
        // Delete is offered to the comment's author or to any official account; the last argument
        // tells the handler whether the comment still has replies.
        if (item.user_id == preferences.userId || preferences.isOfficial) {
            binding.tvDel.visible()
            binding.tvDel.setOnClickListener {
                // 删除一级评论
                deleteAction?.invoke(
                    helper.layoutPosition,
                    item.id,
                    false,
                    item.sub_comment.isNullOrEmpty().not()
                )
            }
        } else {
            binding.tvDel.gone()
        }

        binding.ivCommentUserIc.setOnClickListener {
            UMengEventManager.getBuilder("moments_user_click")
                .setAttribute("page_name__order", "评论详情")
                .setAttribute("user_role", "回复发布者")
                .upLoad()
            ARouter.getInstance().build("/provider/deep_link")
                .withString("open_fragment", "/user/profile")
                .withString("user_id", item.user_id)
                .navigation(context)
        }

        // Badge by title type: 0 hides it, 1 shows one icon, and any other value, including
        // negatives, shows the second icon.
        when (item.user_title_type) {
            0 -> {
                binding.imTab.gone()
            }

            1 -> {
                binding.imTab.visible()
                binding.imTab.setImageResource(R.drawable.light_speed_icon)
            }

            else -> {
                binding.imTab.visible()
                binding.imTab.setImageResource(R.drawable.sonic_icon)
            }
        }


        binding.tvReply.setOnClickListener {
            val commentReplyDialog = CommentReplyDialog(context, String.format("回复@%s", item.nickname))
            commentReplyDialog.replyContent = {
                replyAction?.invoke(
                    CommentUploadRequest(comment_id = item.id, content = it),
                    helper.adapterPosition
                )
            }
            // The popup is destroyed on dismiss only when the context is an Activity; touches pass
            // through to the page and the dialog can be dragged.
            XPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(context is Activity).isTouchThrough(true).enableDrag(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        // 返回键只关闭回复弹窗
                        commentReplyDialog.dismiss()
                        // Returning true consumes the back press, so only the dialog closes and
                        // the page stays.
                        return true
                    }
                }).asCustom(commentReplyDialog).show()
        }

        binding.ivCommentLike.setOnClickListener {
            // Updates the item and the row before calling likeAction, so the UI changes at once:
            // liked false with count 5 becomes liked true with count 6, and the next tap returns
            // it to 5.
            item.liked = !item.liked
            if (item.liked) {
                item.like_count += 1
            } else if (!item.liked) {
                item.like_count -= 1
            }
            helper.setText(R.id.tv_comment_like, item.like_count.toString())
            showLikeIcon(item, binding)
            // likeAction 回调出去 一级评论点赞
            likeAction?.invoke(item.liked, item.id, false)
        }

        // A null list and an empty list both hide the replies area.
        if (item.sub_comment.isNullOrEmpty()) {
            binding.dynamicCommentSecondaryList.gone()
        } else {
            binding.dynamicCommentSecondaryList.visible()

            val subAdapterData = mutableListOf<BaseCommentInfo>()
            // A new inner adapter is made on each bind; because its data list is local, the
            // callbacks below can change it without touching item.sub_comment.
            val subAdapter = CommentSecondaryAdapter(subAdapterData, showSubAll)
            // The position passed on is the index inside the replies list, not the parent row's
            // position, and the last flag is read from item.sub_comment, which this removal leaves
            // unchanged.
            subAdapter.deleteSubAction = { position, subId ->
                subAdapterData.removeAt(position)
                subAdapter.notifyDataSetChanged()
                // 删除二级评论
                deleteAction?.invoke(
                    position,
                    subId,
                    true,
                    item.sub_comment.isNullOrEmpty().not()
                )
            }

            subAdapter.replySubAction = { request ->
                isShowSubAll({
                    // In full mode a reply to a reply is sent against the parent comment's id, so
                    // the request replaces whatever comment_id the inner adapter set.
                    request.comment_id = item.id
                    replyAction?.invoke(
                        request, helper.adapterPosition
                    )
                }, {
                    goCommentDetails?.invoke(item.id, item.page)
                })

            }
            subAdapter.likeSubAction = { liked, id ->
                // 二级评论点赞
                likeAction?.invoke(liked, id, true)
            }

            subAdapter.goDetails = {
                goCommentDetails?.invoke(item.id, item.page)
            }

            if (!item.sub_comment.isNullOrEmpty()) {
                subAdapterData.addAll(item.sub_comment!!)
            }

            // The footer counts the replies beyond the first two: a sub_comment_count of 5 gives a
            // footer reading 3. At 2 or fewer no footer is added, and in full mode none is added
            // at all.
            if (showSubAll.not() && item.sub_comment_count > 2) {
                subAdapter.setFooterView(
                    getFooterView(
                        item.sub_comment_count - 2,
                        binding.dynamicCommentSecondaryList
                    ) {
                        goCommentDetails?.invoke(item.id, item.page)
                    })
            }
            // The footer is set before the adapter is attached, and the refresh afterwards draws
            // the reply items that were added above.
            binding.dynamicCommentSecondaryList.adapter = subAdapter
            subAdapter.notifyDataSetChanged()
        }
    }

}
