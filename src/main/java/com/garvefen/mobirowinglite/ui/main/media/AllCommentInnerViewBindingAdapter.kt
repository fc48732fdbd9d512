/*
 * Renders the same reply row as AllCommentInnerAdapter, on top of BaseListAdapter with view
 * binding instead of a data-binding holder. setList hands the whole list to setData. init fills
 * one row and wires its two callbacks, and onCreateViewHolder inflates the binding by reflection.
 * Clicks pass user_id for the comment action and id for the praise action, and an unset callback
 * turns a tap into a no-op.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.formatWithTime
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.mobirowinglite.databinding.LayoutItemAllCommentInnerBinding
import org.jetbrains.anko.textColorResource

class AllCommentInnerViewBindingAdapter: BaseListAdapter<Comment, LayoutItemAllCommentInnerBinding>() {
    var onInnerCommentAction: ((Int) -> Unit)? = null
    var onInnerPraiseAction: ((Int) -> Unit)? = null

    /**
     * Forwards the full list to BaseListAdapter.setData.
     */
    fun setList(list: List<Comment>) {
        setData(list)
    }

    /**
     * position is not used; the row content depends only on item.
     */
    override fun init(binding: LayoutItemAllCommentInnerBinding, item: Comment, position: Int) {
        binding.run {
            val repoName = textReplayName
            repoName.text = "${item.user} 回复 ${item.relay_user}"
            val repoContent = textReplayContent
            repoContent.text = item.content
            val repoTime = textReplayTime
            repoTime.text = formatWithTime(item.create_time)
            val repoPraise = textReplayPraise
            // Counts of zero or below show "0", so 3 shows "3" and 0 shows "0".
            repoPraise.text = if (item.article_comment_praise_count > 0) item.article_comment_praise_count.toString() else "0"
            // Both the tint and the text colour are reset in each branch, so rows reused for
            // another item are restyled correctly.
            when (item.is_praise) {
                true -> {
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
            // The listeners are rebound on each init, so a recycled row reports the new item's
            // user_id and id.
            textReplayComment.setOnClickListener {
                onInnerCommentAction?.invoke(item.user_id)
            }
            textReplayPraise.setOnClickListener {
                onInnerPraiseAction?.invoke(item.id)
            }
        }
    }

    /**
     * Boolean::class.java is the primitive boolean class, which matches the generated inflate
     * signature, and false leaves attaching the row to the RecyclerView; a missing method throws
     * NoSuchMethodException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LayoutItemAllCommentInnerBinding> {
        // Inflates the binding through its generated static inflate method
        val binding = LayoutItemAllCommentInnerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as LayoutItemAllCommentInnerBinding
        // Wraps the binding so init later receives the same binding instance for this row.
        return BindingViewHolder(binding)
    }
}
