/*
 * Fills a RecyclerView with bar items from PersonalHistoryData, one item per entry of the day,
 * week, month or year list, picked by checkedPos. getItemCount and detailsItemData switch on
 * checkedPos with the same cases, so both must change together or positions can run past the list.
 * Each bind first sizes the date label and bar by type, then sets the label, the distance text and
 * the bar scaled against the list's largest distance.
 */
package com.garvefen.mobirowinglite.ui.result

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
import com.garvefen.mobirowinglite.view.CustomZhuZhuangView

class DataListAdapter(
    private val userBottomRectBean: PersonalHistoryData,
    private val type: Int,
    val context: Context,
    private val checkedPos: Int
) : RecyclerView.Adapter<DataListAdapter.MyViewHolder>() {
    /*给每一个item的布局设置，实例化他们的布局*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.data_item_layout, parent, false))

    /*决定元素的数量，必须返回 ArrayList的长度*/
    override fun getItemCount(): Int = detailsReturnValue()

    /**
     * Checked positions 1, 2 and 3 select day, week and month; any other value selects year, and a
     * null list gives zero items.
     */
    private fun detailsReturnValue(): Int = when (checkedPos) {
        1 -> userBottomRectBean.day?.size ?: 0
        2 -> userBottomRectBean.week?.size ?: 0
        3 -> userBottomRectBean.month?.size ?: 0
        else -> userBottomRectBean.year?.size ?: 0
    }

    /*像ListView的view一样，渲染数据*/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val layoutParams = holder.textDate?.layoutParams
        // type 0 fits six items across the screen, any other type fits ten
        when (type) {
            0 -> {
                // For example, with a 1080-pixel screen and 40dp converting to 120 pixels, each
                // label is (1080 - 120) / 6 = 160 pixels wide.
                layoutParams?.width = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) / 6f).toInt()
            }
            else -> {
                // Only this branch resizes the bar view, so with type 0 it keeps whatever width it
                // already has.
                holder.customZhuzhuangView?.setWidth(
                    ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) / 10f).toInt()
                )
                layoutParams?.width = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) / 10f).toInt()
            }
        }
        layoutParams?.height = ScreenUtils.dip2px(26f)
        // Assigning the params back, not just changing their fields, makes the label lay out again
        // with the new size.
        holder.textDate?.layoutParams = layoutParams
        holder.customZhuzhuangView?.reFreshLayout(ContextCompat.getColor(context, R.color.color_rliang))
        detailsItemData(position, holder)
    }

    /**
     * 细节item数据
     * @param position
     * @param holder
     */
    private fun detailsItemData(position: Int, holder: MyViewHolder) {
        when (checkedPos) {
            1 -> {
                // Drops the first five characters of upload_time and turns each dash into a slash;
                // a null time leaves the label empty, and a value shorter than five characters
                // throws.
                holder.textDate?.text = userBottomRectBean.day?.get(position)?.upload_time
                    ?.substring(5, userBottomRectBean.day?.get(position)?.upload_time!!.length)
                    ?.replace("-", "/")
                holder.customZhuzhuangView?.setTextValue(userBottomRectBean.day?.get(position)?.distance.toString())
                // The maximum is searched over the whole list on every bind, so with distances 2,
                // 5 and 10 each item gets 10 as its top value; this only runs when items exist,
                // since a null list gives zero items.
                val maxDistance = userBottomRectBean.day?.maxBy { it.distance }!!.distance
                holder.customZhuzhuangView?.setStandMaxValue(maxDistance.toFloat())
                holder.customZhuzhuangView?.setPersonValue(userBottomRectBean.day!![position].distance.toFloat())
            }
            2 -> {
                // Week items are labelled with weeks instead of upload_time.
                holder.textDate?.text = userBottomRectBean.week?.get(position)?.weeks;
                holder.customZhuzhuangView?.setTextValue(userBottomRectBean.week?.get(position)?.distance.toString());
                val maxDistance = userBottomRectBean.week?.maxBy { it.distance }!!.distance;
                holder.customZhuzhuangView?.setStandMaxValue(maxDistance.toFloat());
                holder.customZhuzhuangView?.setPersonValue(userBottomRectBean.week?.get(position)?.distance?.toFloat()!!)
            }

            3 -> {
                // Month and year items show upload_time as it comes, without trimming or replacing
                // dashes.
                holder.textDate?.text = userBottomRectBean.month?.get(position)?.upload_time;
                holder.customZhuzhuangView?.setTextValue(userBottomRectBean.month?.get(position)?.distance.toString());
                val maxDistance = userBottomRectBean.month?.maxBy { it.distance }!!.distance;
                holder.customZhuzhuangView?.setStandMaxValue(maxDistance.toFloat());
                holder.customZhuzhuangView?.setPersonValue(userBottomRectBean.month!![position].distance.toFloat())
            }
            else -> {
                holder.textDate?.text = userBottomRectBean.year?.get(position)?.upload_time
                holder.customZhuzhuangView?.setTextValue(userBottomRectBean.year?.get(position)?.distance.toString())
                val maxDistance = userBottomRectBean.year?.maxBy { it.distance }!!.distance
                holder.customZhuzhuangView?.setStandMaxValue(maxDistance.toFloat())
                holder.customZhuzhuangView?.setPersonValue(userBottomRectBean.year!![position].distance.toFloat())
            }
        }
    }

    /**
     * Looks up the label and bar once per inflated row; both are nullable, so a layout lacking
     * either id turns the calls on it into no-ops.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textDate: TextView? = itemView?.findViewById(R.id.text_data)
        internal var customZhuzhuangView: CustomZhuZhuangView? = itemView?.findViewById(R.id.custom_zhuzhuang_view)
    }
}
