/*
 * Binds one top-level comment per row: avatar, name, text, time and a praise count tinted by
 * whether it has been praised, plus a nested list of replies shown through a fresh
 * AllCommentInnerViewBindingAdapter. Taps on comment, on praise and on the inner adapter's
 * callbacks are passed to the two host-set lambdas. Replies forwarded this way carry the outer
 * comment's id. The expand toggle flips the item's isExpand flag and rebinds the list, so the
 * collapsed or expanded state lives in the data rather than the view.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.formatWithTime
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.ext.setDrawableEnd
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Comment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.jetbrains.anko.textColorResource

class AllCommentOutAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_all_comment_out_layout) {

    /**
     * Called with the outer comment id and a user id. The user id is the author's user_id for a
     * direct reply, or the id the inner adapter passes for a reply to a sub-comment. While this is
     * null, taps do nothing.
     */
    var onCommentAction: ((Int, Int) -> Unit)? = null
    /**
     * Called with the id of the comment to praise, either an outer comment or one forwarded from
     * the inner adapter.
     */
    var onPraiseAction: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Comment) {
        // A new child adapter is made on every bind, so a recycled row never keeps an old reply
        // list. Its callbacks are wired again at the end of this method.
        val childAdapter = AllCommentInnerViewBindingAdapter()

        val imageAvatar: ImageView = holder.getView(R.id.image_avatar)
        val textName: TextView = holder.getView(R.id.text_name)
        val textContent: TextView = holder.getView(R.id.text_content)
        val textCreateTime: TextView = holder.getView(R.id.text_time)
        val textPraiseCount: TextView = holder.getView(R.id.text_zero_praise)
        val textExpandAction: TextView = holder.getView(R.id.text_expand_action)
        val textCommentAction: TextView = holder.getView(R.id.text_zero_comment)
        val allInner: RecyclerView = holder.getView(R.id.recycler_all_in)
        val linearSubComment: LinearLayout = holder.getView(R.id.linear_sub_comment)

        imageAvatar.loadImageUrl(item.user_img, isCircle = true)
        textName.text = item.user
        textContent.text = item.content
        textCreateTime.text = formatWithTime(item.create_time)

        textPraiseCount.text = if (item.article_comment_praise_count > 0) {
            item.article_comment_praise_count.toString()
        } else {
            "0"
        }
        // Both branches set the drawable tint and the text colour, because a recycled holder may
        // still carry the other state.
        if (item.is_praise) {
            textPraiseCount.compoundDrawableTintList =
                ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.dodger_blue_26))

            textPraiseCount.textColorResource = R.color.dodger_blue_26
        } else {
            textPraiseCount.compoundDrawableTintList =
                ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.lynch_6a))
            textPraiseCount.textColorResource = R.color.lynch_6a
        }
        allInner.adapter = childAdapter
        if (item.sub_comment.isNotEmpty()) {
            linearSubComment.visible()
            // Only threads with more than two replies get the expand control. For example, 5
            // collapsed replies show the first two, and the label counts 5 - 2 = 3 more.
            if (item.sub_comment.size > 2) {
                textExpandAction.visible()
                if (item.isExpand) {
                    textExpandAction.text = "收起"
                    textExpandAction.setDrawableEnd(R.drawable.ic_expand_less)
                    childAdapter.setList(item.sub_comment)
                } else {
                    textExpandAction.text = "还有 ${item.sub_comment.size - 2} 条回复"
                    textExpandAction.setDrawableEnd(R.drawable.ic_back_chevron)
                    childAdapter.setList(item.sub_comment.subList(0, 2))
                }
            } else {
                textExpandAction.gone()
                childAdapter.setList(item.sub_comment)
            }
        } else {
            linearSubComment.gone()
        }

        // notifyDataSetChanged rebinds every row, not just this one, and each row re-reads
        // isExpand above.
        textExpandAction.setOnClickListener {
            item.isExpand =!item.isExpand
            notifyDataSetChanged()
        }

        textCommentAction.setOnClickListener {
            onCommentAction?.invoke(item.id, item.user_id)
        }

        textPraiseCount.setOnClickListener {
            onPraiseAction?.invoke(item.id)
        }

        // The inner adapter supplies only a user id, so the outer comment's id is added to attach
        // the reply to this thread.
        childAdapter.onInnerCommentAction = {
            onCommentAction?.invoke(item.id, it)
        }

        childAdapter.onInnerPraiseAction = {
            onPraiseAction?.invoke(it)
        }
    }
}
