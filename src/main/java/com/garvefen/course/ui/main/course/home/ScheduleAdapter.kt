/*
 * Feeds a RecyclerView with two kinds of rows: a course schedule card, and a single placeholder
 * that is shown when the list is empty. Each bean carries its own row type. getItemViewType
 * returns that type and onCreateViewHolder turns it into the matching binding; init then fills in
 * data rows only. The action button's colors and click target follow the bean's Status, and
 * setBooked changes one bean's Status in place and redraws only that row. Callers set the three
 * nullable lambdas to react to taps.
 */
package com.garvefen.course.ui.main.course.home

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.newBindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemScheduleBinding
import com.garvefen.course.databinding.CourseItemScheduleEmptyBinding
import com.garvefen.course.ui.main.course.CourseConstantsManger
import com.garvefen.database.db.DeviceType
import kotlin.math.abs

class ScheduleAdapter: BaseListAdapter<ScheduleAdapter.BaseScheduleBean, ViewBinding>() {

    /**
     * Called with the bean when any part of a data row's root view is tapped.
     */
    var onItemClick: ((bean: ScheduleBean) -> Unit)? = null
    /**
     * Receives true when a RESERVATION button is tapped and false for a BOOKED one. This is the
     * same flag that setBooked takes to flip the status.
     */
    var onBookClick: ((bean: ScheduleBean, selected: Boolean) -> Unit)? = null
    /**
     * Called from the button in both the JOIN and START states.
     */
    var onLiveClick: ((bean: ScheduleBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        // Type 1 inflates the schedule card and type 0 the empty placeholder, matching TYPE_DATA
        // and TYPE_EMPTY in BaseScheduleBean.
        return when(viewType) {
            1-> getViewHolder<CourseItemScheduleBinding,ViewBinding>(parent)
            0-> getViewHolder<CourseItemScheduleEmptyBinding,ViewBinding>(parent)
            else -> getViewHolder<ViewBinding,ViewBinding>(parent)
        }
    }

    /**
     * Inflates the binding named by the reified V, then casts the holder to the adapter's wider
     * binding type T. The cast is unchecked, so V has to be the binding that init later casts to.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified V : ViewBinding, T : ViewBinding> getViewHolder(parent: ViewGroup): BindingViewHolder<T> =
        newBindingViewHolder<V>(parent) as BindingViewHolder<T>

    /**
     * Placeholder rows have nothing to fill in, so only TYPE_DATA beans reach initData. The two
     * casts rely on the view type having already chosen CourseItemScheduleBinding for this row.
     */
    override fun init(bind: ViewBinding, bean: BaseScheduleBean, position: Int) {
        if(bean.type == BaseScheduleBean.TYPE_DATA) {
            initData(bind as CourseItemScheduleBinding, bean as ScheduleBean, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mList!![position].type
    }

    /**
     * An empty input does not leave the adapter empty: one EmptyBean is added, so exactly one
     * placeholder row is shown. The whole list is redrawn afterwards.
     */
    override fun setData(list: List<BaseScheduleBean>) {
        if(mList == null) {
            mList = ArrayList()
        }
        mList?.clear()
        if(list.isEmpty()){
            mList?.add(EmptyBean())
        }
        else {
            mList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun initData(binding: CourseItemScheduleBinding, bean: ScheduleBean, position: Int) {
        with(binding.scheduleCoverIv) {
            loadImageUrl(bean.bkUrl)
        }
        binding.scheduleCoachTv.text = bean.name
        binding.scheduleCourseTv.text = bean.title
        with(binding.scheduleRatingBar){
            // The sign of level is dropped, so -3 and 3 both give three stars and the same level
            // label.
            setStartTotalNumber(abs(bean.level))
            setSelectedNumber(abs(bean.level))
            setIndicator(false)
            requestLayout()
        }
        binding.scheduleLevelTv.text = CourseConstantsManger.getLevelType(abs(bean.level))
        // Duration is divided by 60 as whole numbers, so 1800 reads 30min and 90 reads 1min. An
        // unmatched device type leaves the name blank.
        binding.scheduleCourseInfoTv.text = "${getDeviceTypeName(bean.deviceType)} · ${bean.duration / 60}min"
        // Takes characters 11 to 15, which is the HH:mm part of a string laid out as yyyy-MM-dd
        // HH:mm. A startTime shorter than 16 characters throws.
        binding.scheduleTimeTv.text = bean.startTime.substring(11, 16)
        with(binding.scheduleBtn){
            LOG.I("123", "status=${bean.status}")
            text = bean.status.text
            // Every branch sets its own tint, text color and listener, because the button view is
            // reused from row to row.
            when(bean.status) {
                Status.JOIN -> {
                    backgroundTintList = ColorStateList.valueOf(R.color.coral_red.getColor())
                    setTextColor(R.color.white.getColor())
                    setOnClickListener { onLiveClick?.invoke(bean) }
                }
                Status.START -> {
                    backgroundTintList = ColorStateList.valueOf(R.color.dodger_blue_26.getColor())
                    setTextColor(R.color.white.getColor())
                    setOnClickListener { onLiveClick?.invoke(bean) }
                }
                Status.RESERVATION -> {
                    LOG.I("123", "预约")
                    backgroundTintList = ColorStateList.valueOf(R.color.color_2b_01.getColor())
                    setTextColor(R.color.color_2b.getColor())
                    setOnClickListener { onBookClick?.invoke(bean,true) }
                }
                Status.BOOKED -> {
                    backgroundTintList = ColorStateList.valueOf(R.color.white_01.getColor())
                    setTextColor(R.color.white_03.getColor())
                    setOnClickListener { onBookClick?.invoke(bean,false) }
                }
                Status.EDIT -> {
                    backgroundTintList = ColorStateList.valueOf(R.color.white_01.getColor())
                    setTextColor(R.color.white_03.getColor())
                    // EDIT rows get no button action, but tapping the row itself still reaches
                    // onItemClick.
                    setOnClickListener(null)
                    isClickable = false
                }
            }
        }
        binding.root.setOnClickListener { onItemClick?.invoke(bean) }
    }

    private fun getDeviceTypeName(deviceType: Int): String {
        return when(deviceType) {
            DeviceType.ROWING_MACHINE.value -> "划船机"
            DeviceType.BIKE.value -> "单车"
            DeviceType.ELLIPTICAL_MACHINE.value -> "椭圆机"
            DeviceType.TREADMILL.value -> "跑步机"
            else -> ""
        }
    }

    /**
     * Finds the first ScheduleBean with this id. True marks it BOOKED and false marks it
     * RESERVATION, and only that row is redrawn. An id that is not found, or a list that was never
     * set, changes nothing.
     */
    fun setBooked(id: Int,selected: Boolean){
        val index = mList?.indexOfFirst {
            it is ScheduleBean && it.id == id
        }
        if(index != null && index >= 0){
            (mList!![index] as? ScheduleBean)?.status = if(selected) Status.BOOKED else Status.RESERVATION
            notifyItemChanged(index)
        }
    }

    data class ScheduleBean(
        var id: Int,
        var bkUrl: String,
        var name: String,
        var title: String,
        var level: Int,
        var duration: Int,
        var deviceType: Int,
        var startTime: String,
        var status: Status
    ): BaseScheduleBean(TYPE_DATA)

    class EmptyBean: BaseScheduleBean(TYPE_EMPTY)

    /**
     * text is the button label shown for each state.
     */
    enum class Status(val text: String) {
        JOIN("加入"),
        RESERVATION("预约"),
        BOOKED("已预约"),
        EDIT("编辑中"),
        START("开始");
        companion object{
            /**
             * Maps a numeric state to a Status. 0 splits on isBooked into BOOKED or RESERVATION, 1
             * and 2 both give JOIN, 3 gives EDIT and 4 gives START. Any other number falls back to
             * EDIT.
             */
            fun valueOf(type: Int, isBooked: Boolean): Status {
                return when(type){
                    0 -> {
                        if(isBooked){
                            BOOKED
                        }
                        else {
                            RESERVATION
                        }
                    }
                    1,2 -> JOIN
                    3 -> EDIT
                    4 -> START
                    else -> EDIT
                }
            }
        }
    }
    /**
     * type is the value that getItemViewType returns, so each subclass fixes its row layout
     * through this constructor argument.
     */
    abstract class BaseScheduleBean(val type: Int) {
        companion object{
            const val TYPE_EMPTY = 0
            const val TYPE_DATA = 1
        }
    }

}
