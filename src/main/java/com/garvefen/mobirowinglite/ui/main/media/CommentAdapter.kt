/*
 * Binds each Comment to a row of item_comment: the top-level comment's avatar, author, text, time
 * and like count, then up to two inline replies and a label counting the rest. Each row sends taps
 * back through three nullable callbacks set by the owner, so the adapter keeps no state beyond
 * them and the inherited dataSet. Every branch both fills and hides views, and it either rebinds
 * or blanks the click handlers, because rows are reused across positions.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.res.ColorStateList
import android.view.View
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.timeFormat
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.mobirowinglite.databinding.ItemCommentBinding
import com.garvefen.user.ui.BaseAdapter
import com.garvefen.user.ui.ViewHolder
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource

class CommentAdapter : BaseAdapter<Comment>(R.layout.item_comment) {

    /**
     * Called with the position of the tapped row; while this is null, the tap does nothing.
     */
    var onItemAction: ((Int) -> Unit)? = null
    /**
     * Receives the id of the top-level comment or reply whose like button was tapped.
     */
    var onPraiseAction: ((Int) -> Unit)? = null
    /**
     * Receives a comment or reply id together with that entry's user_id, so the owner knows which
     * entry and author are being answered.
     */
    var onCommentAction: ((Int, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataSet[position]
        val binding = holder.binding as ItemCommentBinding

        // circleCrop makes Glide draw the avatar as a circle.
        Glide.with(binding.avatar).load(bean.user_img).circleCrop().into(binding.avatar)

        // Only the first two replies are shown inline; the rest are counted
        if ((bean.sub_comment.size - 2) > 0) {
            // Example: five replies give 5 - 2 = 3 in the label. Two or fewer hide it, so a reused
            // row never shows a stale count.
            binding.rest.text = "还有 ${bean.sub_comment.size - 2} 条回复"
            binding.rest.visibility = View.VISIBLE
        } else {
            binding.rest.visibility = View.GONE
        }

        binding.name.text = bean.user
        binding.content.text = bean.content
        binding.time.text = timeFormat(bean.create_time)
        // A count of 0 shows a single space instead of "0", so only the icon appears, while 7
        // shows "7".
        binding.zeroPraise.text = if (bean.article_comment_praise_count>0) "${bean.article_comment_praise_count}" else " "
        // A liked comment has its icon and count tinted in the highlight colour; otherwise both
        // use the neutral colour. Both branches set both values, so a recycled row keeps no old
        // colour.
        if (bean.is_praise) {
            binding.zeroPraise.compoundDrawableTintList = ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.dodger_blue_26))
            binding.zeroPraise.textColorResource = R.color.dodger_blue_26
        } else {
            binding.zeroPraise.compoundDrawableTintList = ColorStateList.valueOf(BaseApplication.instance().getColor(R.color.lynch_6a))
            binding.zeroPraise.textColorResource = R.color.lynch_6a
        }
        // The first reply block is filled only when a reply exists. Its name line joins the
        // reply's author and the user it answers.
        if (!bean.sub_comment.isEmpty()) {
            binding.firstName.text = bean.sub_comment.first().user + " 回复 " + bean.sub_comment.first().relay_user
            binding.firstContent.text = bean.sub_comment.first().content
            binding.firstTime.text = timeFormat(bean.sub_comment.first().create_time)
            binding.firstName.visible()
            binding.firstContent.visible()
            binding.firstTime.visible()
            binding.firstOther.visible()
            binding.firstComment.onClick {
                onCommentAction?.invoke(bean.sub_comment.first().id, bean.sub_comment.first().user_id)
            }

            binding.firstPraise.onClick {
                onPraiseAction?.invoke(bean.sub_comment.first().id)
            }

            if (bean.sub_comment.first().is_praise) {
                binding.firstPraise.compoundDrawableTintList = ColorStateList.valueOf(Utils.getApp().getColor(R.color.dodger_blue_26))
                binding.firstPraise.textColorResource = R.color.dodger_blue_26
            } else {
                binding.firstPraise.compoundDrawableTintList = ColorStateList.valueOf(Utils.getApp().getColor(R.color.lynch_6a))
                binding.firstPraise.textColorResource = R.color.lynch_6a
            }

        } else {
            binding.firstName.gone()
            binding.firstContent.gone()
            binding.firstTime.gone()
            binding.firstOther.gone()
            // Empty handlers replace any left by this view's previous binding, so a reused row
            // cannot fire callbacks with another comment's ids.
            binding.firstComment.onClick { }
            binding.firstPraise.onClick { }
        }

        // The second block needs at least two replies. It mirrors the first block but reads index
        // 1.
        if (bean.sub_comment.size > 1) {
            binding.secondName.text = bean.sub_comment[1].user + " 回复 " + bean.sub_comment[1].relay_user
            binding.secondContent.text = bean.sub_comment[1].content
            binding.secondTime.text = timeFormat(bean.sub_comment[1].create_time)

            binding.secondName.visible()
            binding.secondContent.visible()
            binding.secondTime.visible()
            binding.second.visible()

            binding.secondComment.onClick {
                onCommentAction?.invoke(bean.sub_comment[1].id, bean.sub_comment[1].user_id)
            }

            binding.secondPraise.onClick {
                onPraiseAction?.invoke(bean.sub_comment[1].id)
            }

            if (bean.sub_comment[1].is_praise) {
                binding.secondPraise.compoundDrawableTintList = ColorStateList.valueOf(Utils.getApp().getColor(R.color.dodger_blue_26))
                binding.secondPraise.textColorResource = R.color.dodger_blue_26
            } else {
                binding.secondPraise.compoundDrawableTintList = ColorStateList.valueOf(Utils.getApp().getColor(R.color.lynch_6a))
                binding.secondPraise.textColorResource = R.color.lynch_6a
            }
        } else {
            binding.secondName.gone()
            binding.secondContent.gone()
            binding.secondTime.gone()
            binding.second.gone()
            binding.secondComment.onClick { }
            binding.secondPraise.onClick { }
        }

        // The lambda keeps the position passed to this bind, not a position read at tap time.
        holder.itemView.onClick {
            onItemAction?.invoke(position)
        }

        // The top-level comment's own reply and like buttons report its id, separately from the
        // reply buttons above.
        binding.zeroComment.onClick {
            onCommentAction?.invoke(bean.id, bean.user_id)
        }

        binding.zeroPraise.onClick {
            onPraiseAction?.invoke(bean.id)
        }
    }
}
