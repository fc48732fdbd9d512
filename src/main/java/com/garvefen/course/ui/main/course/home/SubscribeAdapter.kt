/*
 * Shows a list of course cards with subscribe buttons, followed by one load-more footer row. The
 * item's type field picks the view type: getItemViewType returns it, onCreateViewHolder inflates
 * the matching binding, and init binds only data rows. setData and addData both rebuild the list
 * so that one footer stays last. A subscribe tap flips the bean's hasSubscribe in place, reports
 * the new value through onBookClick and restyles the button via checkSubscribe. updateLikeState
 * lets outside code set the same flag by id and redraw that one row.
 */
package com.garvefen.course.ui.main.course.home

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemSubscribeBinding
import com.garvefen.course.databinding.CourseItemSubscribeLoadMoreBinding

class SubscribeAdapter : BaseListAdapter<SubscribeAdapter.BaseSubscribeBean, ViewBinding>() {
    /**
     * type is used directly as the RecyclerView view type, so each value must have a matching
     * branch in onCreateViewHolder.
     */
    open class BaseSubscribeBean(val type: Int) {
        companion object {
            const val TYPE_DATA = 1
            const val TYPE_MORE = 2
        }
    }

    data class SubscribeBean(
        var id: Int,
        var title: String,
        var bkUrl: String,
        var courseStatus: Int,
        var hasSubscribe: Boolean,
        var joinNum: Int,
        var courseNum: Int,
    ) : BaseSubscribeBean(BaseSubscribeBean.TYPE_DATA)

    class MoreBean : BaseSubscribeBean(BaseSubscribeBean.TYPE_MORE)

    /**
     * When this is null, initData hides the subscribe button. The Boolean is the subscribed state
     * after the toggle.
     */
    var onBookClick: ((SubscribeBean, Boolean) -> Unit)? = null
    var onItemClick: ((SubscribeBean) -> Unit)? = null

    override fun init(bind: ViewBinding, bean: BaseSubscribeBean, position: Int) {
        // Footer rows (TYPE_MORE) are not bound, so they show their layout as inflated.
        if (bean.type == BaseSubscribeBean.TYPE_DATA) {
            initData(bind as CourseItemSubscribeBinding, bean as SubscribeBean, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        return when (viewType) {
            BaseSubscribeBean.TYPE_DATA -> {
                return BindingViewHolder(
                    CourseItemSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BaseSubscribeBean.TYPE_MORE -> {
                return BindingViewHolder(
                    CourseItemSubscribeLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                return BindingViewHolder(ViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, kotlin.Boolean::class.java).invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // mList must be non-null here; it is the same list that supplies the positions.
        return mList!![position].type
    }

    override fun setData(list: List<BaseSubscribeBean>) {
        // A trailing footer item is always appended for "load more"
        val logList = mutableListOf<BaseSubscribeBean>().apply {
            addAll(list)
            add(MoreBean())
        }
        super.setData(logList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<SubscribeBean>) {
        if (mList == null) {
            mList = ArrayList<BaseSubscribeBean>()
        }
        // Keeping only SubscribeBean rows drops the old footer. Appending the new items and then a
        // fresh MoreBean leaves one footer at the end: [A, B, More] plus [C] gives [A, B, C,
        // More].
        val l = ArrayList<BaseSubscribeBean>(mList!!.filterIsInstance<SubscribeBean>())
        mList = l
        mList!!.addAll(list)
        mList!!.add(MoreBean())
        notifyDataSetChanged()
    }

    fun updateLikeState(id: Int, like: Boolean) {
        // The result is -1 both when no row has this id and when mList is null, so the update is
        // skipped in either case.
        val idx = mList?.indexOfFirst { it is SubscribeBean && it.id == id } ?: -1
        LOG.I("123", "updateLikeState  id=$id  idx=$idx  like=$like")
        if (idx >= 0) {
            (mList!![idx] as SubscribeBean).run {
                hasSubscribe = like
                notifyItemChanged(idx)
            }
        }
    }

    private fun initData(binding: CourseItemSubscribeBinding, bean: SubscribeBean, position: Int) {
        with(binding) {
            subscribeTitleTv.text = bean.title
            subscribeCoverIv.loadImageUrl(bean.bkUrl)
            subscribeCourseStatusLl.setVisible(bean.courseStatus == 1)
            // This caps the count text: 1000 shows "999+" and 999 shows "999".
            val num = if (bean.joinNum > 999) "999+" else bean.joinNum.toString()
            subscribeJoinTv.text = "${num}人参加"
            subscribeCountTv.text = "共${bean.courseNum}节"
            subscribeBtn.setVisible(onBookClick != null)
            checkSubscribe(binding, bean)
            // The bean itself is changed, so the list holds the new state before the callback
            // runs. A later updateLikeState with the same value only redraws the row.
            subscribeBtn.setOnClickListener {
                bean.hasSubscribe = !bean.hasSubscribe
                onBookClick?.invoke(bean, bean.hasSubscribe)
                checkSubscribe(binding, bean)
            }
            root.setOnClickListener { onItemClick?.invoke(bean) }
        }
    }

    /**
     * The label and colors come only from hasSubscribe. This runs on every bind and after every
     * tap, so a recycled view does not keep the style of an earlier row.
     */
    private fun checkSubscribe(binding: CourseItemSubscribeBinding, bean: SubscribeBean) {
        if (bean.hasSubscribe) {
            binding.subscribeBtn.text = "已订阅"
            binding.subscribeBtn.backgroundTintList = ColorStateList.valueOf(R.color.white_01.getColor())
            binding.subscribeBtn.setTextColor(R.color.white_03.getColor())
        } else {
            binding.subscribeBtn.text = "订阅"
            binding.subscribeBtn.backgroundTintList = ColorStateList.valueOf(R.color.color_2b_01.getColor())
            binding.subscribeBtn.setTextColor(R.color.color_2b.getColor())
        }
    }
}
