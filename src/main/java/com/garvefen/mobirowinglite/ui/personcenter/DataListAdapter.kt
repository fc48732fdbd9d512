/*
 * Shows one list of per-period records from PersonalHistoryData as rows, each holding a date label
 * and a CustomZhuZhuangView. The color resource id does two jobs. onBindViewHolder tints the view
 * with it, and it also picks the metric shown (calorie, duration or distance). checkPos picks
 * which list supplies the rows: day, week, month or year. getItemCount and the three
 * detailsItemData methods make that choice the same way, so every position handed to binding is an
 * index into the list whose size was counted. Each row gets its own value plus the largest value
 * of that metric over the whole list.
 */
package com.garvefen.mobirowinglite.ui.personcenter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils
import com.garvefen.mobirowinglite.view.CustomZhuZhuangView

/**
 * color must be a color resource id, not a resolved ARGB value, because getItemCount and
 * onBindViewHolder compare it with R.color ids and ContextCompat.getColor resolves it. checkPos is
 * fixed for the adapter's lifetime, so showing another period needs a new adapter.
 */
class DataListAdapter(val context: Context, private val userBottomRectBean: PersonalHistoryData, val color: Int, private val checkPos: Int) : RecyclerView.Adapter<DataListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.data_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        // Only the three metric colors produce rows; any other color id gives a count of 0, so
        // onBindViewHolder is never reached for it.
        when (color) {
            R.color.color_rliang -> return detailsReturnValue()//热量
            R.color.color_time -> return detailsReturnValue()//时间
            R.color.color_9B -> return detailsReturnValue()//距离
        }

        return 0
    }

    /**
     * checkPos 1, 2 and 3 select day, week and month; any other value, including 0 or negative
     * numbers, falls to the year list. A null list counts as 0 rows.
     */
    private fun detailsReturnValue(): Int {
        //日周月年
        when (checkPos) {
            1 -> //天
                return userBottomRectBean.day?.size ?: 0
            2 -> //周
                return userBottomRectBean.week?.size ?: 0
            3 -> //月
                return userBottomRectBean.month?.size ?: 0
            else -> //年
                return userBottomRectBean.year?.size ?: 0
        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The layout params are changed on every bind, so a recycled row always ends up with the
        // same fixed size.
        val layoutParams = holder.text_date?.layoutParams
        // With a screen width of 1080 and dip2px(40f) returning 120, each label is (1080 - 120) /
        // 6 = 160 wide. That lets six labels share the width left after the 40dp allowance.
        layoutParams?.width = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) / 6f).toInt()
        layoutParams?.height = (ScreenUtils.dip2px(26f))
        holder.text_date?.layoutParams = layoutParams

        //设置自定图显示颜色（和item一样的颜色）
        holder.custom_zhuzhuang_view?.reFreshLayout(ContextCompat.getColor(context,color))

        // This when has no else branch, but an unmatched color already yields a count of 0, so no
        // row reaches it.
        when (color) {
            R.color.color_rliang ->//热量
                detailsItemDataThree(holder, position)
            R.color.color_time ->//时间
                detailsItemDataTwo(holder, position)
            R.color.color_9B ->//距离
                detailsItemData(holder, position)
        }
    }

    /**
     * Calorie branch. Every period passes the raw calorie value as the text, as the row value and
     * as the maximum, with no scaling.
     */
    private fun detailsItemDataThree(holder: MyViewHolder, position: Int) {
        //日周月年
        when (checkPos) {
            // Day labels drop the first five characters of upload_time and turn "-" into "/", so a
            // value shaped yyyy-MM-dd becomes MM/dd. A null upload_time skips the substring call
            // and leaves the text null. A non-null value shorter than five characters makes
            // substring throw.
            1 -> {
                //天
                //设置时间
                holder.text_date?.text = userBottomRectBean.day?.get(position)?.upload_time?.substring(5, userBottomRectBean.day!!.get(position).upload_time!!.length)?.replace("-", "/")
                //设置兰大小 m
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.day?.get(position)?.calorie.toString())
                //设置最大值
                val standMax = userBottomRectBean.day?.maxBy { it.calorie }?.calorie ?: throw NullPointerException()
                // The maximum is found again over the whole day list on each bind. If the list is
                // null, the elvis throws NullPointerException rather than binding the row without
                // a maximum.
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.day!![position].calorie.toFloat())
            }
            // Week rows are labelled with the record's weeks field instead of upload_time, and
            // that field is shown unchanged.
            2 -> {
                //周
                //设置时间
                holder.text_date?.text = userBottomRectBean.week?.get(position)?.weeks
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.week?.get(position)?.calorie.toString())
                //设置最大值
                val standMax = userBottomRectBean.week?.maxBy { it.calorie }?.calorie ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.week!![position].calorie.toFloat())
            }
            // Month and year rows show upload_time exactly as stored, without the trimming used
            // for day rows.
            3 -> {
                //月
                //设置时间
                holder.text_date?.text = userBottomRectBean.month?.get(position)?.upload_time
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.month?.get(position)?.calorie.toString())
                //设置最大值
                val standMax = userBottomRectBean.month?.maxBy { it.calorie }?.calorie ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.month!![position].calorie.toFloat())
            }
            else -> {
                //年
                //设置时间
                holder.text_date?.text = userBottomRectBean.year?.get(position)?.upload_time
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.year?.get(position)?.calorie.toString())
                //设置最大值
                val standMax = userBottomRectBean.year?.maxBy { it.calorie }?.calorie ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.year!![position].calorie.toFloat())
            }
        }
    }

    /**
     * Duration branch. Each duration is divided by 60 before use: once for the text, which goes
     * through TextViewUtils.getOneFormatPrice, and once each for the maximum and the row value.
     * That keeps the text, the maximum and the row value in the same unit.
     */
    private fun detailsItemDataTwo(holder: MyViewHolder, position: Int) {
        //日周月年
        when (checkPos) {
            // The day label is built exactly as in the calorie branch; only the metric fields
            // below differ.
            1 -> {
                //天
                //设置时间
                holder.text_date?.text = userBottomRectBean.day?.get(position)?.upload_time?.substring(5, userBottomRectBean.day!!.get(position).upload_time!!.length)?.replace("-", "/")
                //设置兰数据
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.day?.get(position)?.duration?.let { TextViewUtils.getOneFormatPrice((it / 60).toDouble()) })
                //设置最大值
                val standMax = userBottomRectBean.day?.maxBy { it.duration }?.duration ?: throw NullPointerException()
                // The maximum is divided by 60 like the row value, so bar and maximum stay in the
                // same unit. If the day list is null, the elvis above throws first.
                holder.custom_zhuzhuang_view?.setStandMaxValue((standMax/60).toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue((userBottomRectBean.day!![position].duration/60).toFloat())
            }
            2 -> {
                //周
                //设置时间
                holder.text_date?.text = userBottomRectBean.week?.get(position)?.weeks
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.week?.get(position)?.duration?.let { TextViewUtils.getOneFormatPrice((it / 60).toDouble()) })
                //设置最大值
                val standMax = userBottomRectBean.week?.maxBy { it.duration }?.duration ?: throw NullPointerException()
                // For the week list a null duration also ends in NullPointerException, through the
                // ?: throw when setting the row value rather than through !!.
                holder.custom_zhuzhuang_view?.setStandMaxValue((standMax/60).toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.week?.get(position)?.duration?.div(60)?.toFloat() ?: throw NullPointerException())
            }
            3 -> {
                //月
                //设置时间
                holder.text_date?.text = userBottomRectBean.month?.get(position)?.upload_time
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.month?.get(position)?.duration?.let { TextViewUtils.getOneFormatPrice((it / 60).toDouble()) })
                //设置最大值
                val standMax = userBottomRectBean.month?.maxBy { it.duration }?.duration ?: throw NullPointerException()
                // Month and year durations follow the same divide-by-60 rule as day and week.
                holder.custom_zhuzhuang_view?.setStandMaxValue((standMax/60).toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue((userBottomRectBean.month!![position].duration/60).toFloat())
            }
            else -> {
                //年
                //设置时间
                holder.text_date?.text = userBottomRectBean.year?.get(position)?.upload_time
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.year?.get(position)?.duration?.let { TextViewUtils.getOneFormatPrice((it / 60).toDouble()) })
                //设置最大值
                val standMax = userBottomRectBean.year?.maxBy { it.duration }?.duration ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue((standMax/60).toFloat())
                //设置兰
                holder.custom_zhuzhuang_view?.setPersonValue((userBottomRectBean.year!![position].duration/60).toFloat())
            }
        }
    }

    /**
     * Distance branch. The distance is passed raw, and its toString() becomes the text, so the
     * view gets the number with no formatting.
     */
    private fun detailsItemData(holder: MyViewHolder, position: Int) {
        //日周月年
        when (checkPos) {
            // Day label and maximum work as in the calorie branch but look at distance. The
            // maximum comes from the whole day list, not just the visible rows.
            1 -> {
                //天
                //设置时间
                holder.text_date?.text = userBottomRectBean.day?.get(position)?.upload_time?.substring(5, userBottomRectBean.day!!.get(position).upload_time!!.length)?.replace("-", "/")
                //设置日数据
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.day?.get(position)?.distance.toString())
                //设置最大值
                val standMax = userBottomRectBean.day?.maxBy { it.distance }?.distance ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置日
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.day!![position].distance.toFloat())
            }
            // Week rows again use the weeks field as their label, and the maximum is taken over
            // the whole week list.
            2 -> {
                //周
                //设置时间
                holder.text_date?.text = userBottomRectBean.week?.get(position)?.weeks
                //设置周数据
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.week?.get(position)?.distance.toString())
                //设置最大值
                val standMax = userBottomRectBean.week?.maxBy { it.distance }?.distance ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置周
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.week!![position].distance.toFloat())
            }
            // Month and year distance rows show upload_time unchanged, and each takes its maximum
            // from its own list.
            3 -> {
                //月
                //设置时间
                holder.text_date?.text = userBottomRectBean.month?.get(position)?.upload_time
                //设置月数据
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.month?.get(position)?.distance.toString())
                //设置最大值
                val standMax = userBottomRectBean.month?.maxBy { it.distance }?.distance ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置月
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.month!![position].distance.toFloat())
            }
            else -> {
                //年
                //设置时间
                holder.text_date?.text = userBottomRectBean.year?.get(position)?.upload_time
                //设置年数据
                holder.custom_zhuzhuang_view?.setTextValue(userBottomRectBean.year?.get(position)?.distance.toString())
                //设置最大值
                val standMax = userBottomRectBean.year?.maxBy { it.distance }?.distance ?: throw NullPointerException()
                holder.custom_zhuzhuang_view?.setStandMaxValue(standMax.toFloat())
                //设置年
                holder.custom_zhuzhuang_view?.setPersonValue(userBottomRectBean.year!![position].distance.toFloat())
            }
        }
    }

    /**
     * Declared inner, so each holder carries a reference to the adapter. Both views are looked up
     * once at creation and reused each time the row is bound.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The property text_date holds the view with id text_data. A layout without that id leaves
         * it null, and every ?. access on it then does nothing.
         */
        internal var text_date: TextView? = itemView?.findViewById(R.id.text_data)
        /**
         * A null here makes the color refresh and all three value setters do nothing for the row.
         */
        internal var custom_zhuzhuang_view: CustomZhuZhuangView? = itemView?.findViewById(R.id.custom_zhuzhuang_view)
    }

}
