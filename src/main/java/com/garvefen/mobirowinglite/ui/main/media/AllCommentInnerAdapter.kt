/*
 * Draws each reply row of a comment thread with BaseQuickAdapter and a data-binding holder. A row
 * shows "user 回复 relay_user", the content, the formatted time and the praise count, and colours
 * the praise control from is_praise. Taps are passed to the owner through two nullable callbacks,
 * and a tap does nothing while its callback is unset.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.res.ColorStateList
import com.garvefen.base.ext.formatWithTime
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.mobirowinglite.databinding.ItemAllCommentInnerLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import org.jetbrains.anko.textColorResource

class AllCommentInnerAdapter :
    BaseQuickAdapter<Comment, BaseDataBindingHolder<ItemAllCommentInnerLayoutBinding>>(R.layout.item_all_comment_inner_layout) {
    /**
     * Receives the reply author's user_id, not the comment id.
     */
    var onInnerCommentAction: ((Int) -> Unit)? = null
    /**
     * Receives the comment's own id.
     */
    var onInnerPraiseAction: ((Int) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemAllCommentInnerLayoutBinding>,
        item: Comment
    ) {
        holder.dataBinding?.run {
            val repoName = textReplayName
            repoName.text = "${item.user} 回复 ${item.relay_user}"
            val repoContent = textReplayContent
            repoContent.text = item.content
            val repoTime = textReplayTime
            repoTime.text = formatWithTime(item.create_time)
            val repoPraise = textReplayPraise
            // A count of zero or below is shown as "0"; for example, -1 shows "0" and 5 shows "5".
            repoPraise.text = if (item.article_comment_praise_count > 0) item.article_comment_praise_count.toString() else "0"
            // Only true selects dodger_blue_26, and every other value falls to lynch_6a.
            when (item.is_praise) {
                true -> {
                    // Each branch sets both the drawable tint and the text colour, so a recycled
                    // row never keeps the previous item's praise styling.
                    textReplayPraise.compoundDrawableTintList =
                        ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.dodger_blue_26))
                    textReplayPraise.textColorResource = R.color.dodger_blue_26
                }
                else -> {
                    textReplayPraise.compoundDrawableTintList =
                        ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.lynch_6a))
                    textReplayPraise.textColorResource = R.color.lynch_6a
                }
            }
            val repoCommentBtn = textReplayComment
            // The listeners are reassigned on every bind, so each click captures the item
            // currently shown in the row.
            repoCommentBtn.setOnClickListener {
                onInnerCommentAction?.invoke(item.user_id)
            }
            val repoPriseBtn = textReplayPraise
            repoPriseBtn.setOnClickListener {
                onInnerPraiseAction?.invoke(item.id)
            }
        }
    }
}
