/*
 * Shows a list of series rows, each with a cover image, title, like toggle and a nested list of
 * sub-items drawn by a SerialSubAdapter. The host sets onItemClick, onLikeClick and
 * onSubItemClick. Each bind hands the current onSubItemClick to a new nested adapter. One
 * SubItemDecoration instance is shared by every nested list and sizes each sub-item to a third of
 * its list's height. updateLikeState writes a like result from outside into the matching row and
 * redraws only that row.
 */
package com.garvefen.course.ui.main.course.home

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemCourseSerialBinding

class SerialAdapter : BaseListAdapter<SerialAdapter.SerialBean, CourseItemCourseSerialBinding>() {

    var onItemClick: ((SerialBean) -> Unit)? = null
    /**
     * Receives the new like state and the row's serialId; while it is null, the like button is
     * hidden.
     */
    var onLikeClick: ((Boolean, Int) -> Unit)? = null
    var onSubItemClick: ((SerialSubAdapter.SerialSubBean) -> Unit)? = null
        set(value) {
            // Rows capture this callback when they are bound, so already bound rows are redrawn to
            // pick up the new value.
            field = value
            if (itemCount > 0) notifyDataSetChanged()
        }

    private var mSubItemDecoration = SubItemDecoration()

    fun updateLikeState(serialId: Int, like: Boolean){
        // A null list and an unknown id both give -1, which leaves everything unchanged; only the
        // first row with that serialId is updated.
        val idx = mList?.indexOfFirst { it.serialId == serialId } ?: -1
        LOG.I("123","updateLikeState  id=${serialId}  idx=${idx}  like=${like}")
        if (idx >= 0) {
            mList!![idx].isLike = like
            notifyItemChanged(idx)
        }
    }

    override fun init(bind: CourseItemCourseSerialBinding, bean: SerialBean, position: Int) {
        bind.courseSerialTitleIv.loadImageUrl(bean.bkUrl)
        bind.courseSerialTitleTv.text = bean.title
        bind.courseSerialLikeBtn.setVisible(onLikeClick != null)
        bind.courseSerialLikeIv.setImageResource(if(bean.isLike == true) R.drawable.course_ic_like else R.drawable.course_ic_dislike)
        bind.courseSerialLikeBtn.setOnClickListener {
            // Null or false becomes true and true becomes false, so isLike is never null after a
            // click, which keeps the !! below from failing.
            bean.isLike = bean.isLike != true
            bind.courseSerialLikeIv.setImageResource(if(bean.isLike == true) R.drawable.course_ic_like else R.drawable.course_ic_dislike)
            onLikeClick?.invoke(bean.isLike!!, bean.serialId)
        }
        // Each bind builds a fresh nested adapter holding the onSubItemClick value current at that
        // moment.
        val adapter = SerialSubAdapter(onSubItemClick)
        bind.courseSerialSubRv.adapter = adapter
        // Removing first stops the shared decoration from being added twice when a recycled row is
        // rebound, which would stack the gaps.
        bind.courseSerialSubRv.removeItemDecoration(mSubItemDecoration)
        bind.courseSerialSubRv.addItemDecoration(mSubItemDecoration)
        bind.courseSerialSubRv.isNestedScrollingEnabled = false
        adapter.setData(bean.subList)
        bind.root.setOnClickListener {
            onItemClick?.invoke(bean)
        }
    }

    data class SerialBean(
        var serialId: Int,
        var title: String,
        var isLike: Boolean?,
        var bkUrl: String,
        var serialStatus: Int,
        var subList: List<SerialSubAdapter.SerialSubBean>
    )

    inner class SubItemDecoration() : RecyclerView.ItemDecoration(){
        private val space = R.dimen._8sdp.getSdp()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Example: parent height 600 and space 20 give h = (600 - 40) / 3 = 186. Every item
            // except the last gets a 20 gap below it, so three items fill 3 × 186 + 40 = 598.
            val pos = parent.getChildAdapterPosition(view)
            val count = state.itemCount
            // three items share the visible height, minus the two gaps between them
            val h = (parent.height - space * 2) / 3
            // The height is forced on each item whenever offsets are computed, overriding whatever
            // height the item layout sets.
            view.layoutParams.height = h
            LOG.I("123", "getItemOffsets  h=${h}  pos=${pos}  last=${parent.layoutManager!!.childCount - 1}  ")
            if(pos != count - 1)
                outRect.bottom = space
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CourseItemCourseSerialBinding> {
        return BindingViewHolder(CourseItemCourseSerialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
