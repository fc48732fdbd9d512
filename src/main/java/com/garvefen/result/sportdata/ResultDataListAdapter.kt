/*
 * Feeds a RecyclerView of bar-chart rows from one PersonalHistoryData. checkPos picks the day,
 * week, month or year list, and the color resource id picks the metric. getItemCount and
 * detailsReturnValue take the row count from the same period list, so every bound position indexes
 * the list that was counted. onBindViewHolder sizes the date label and tints the bar view, then
 * hands off to one of three binders: distance for color_9B, calorie for color_rliang and duration
 * for color_time. Each binder sets the label, the bar's text, the list-wide maximum as the bar's
 * scale and the row's own value.
 */
package com.garvefen.result.sportdata

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.result.R
import com.garvefen.result.customview.CustomZhuZhuangView
import com.garvefen.result.data.response.PersonalHistoryData
import com.garvefen.result.ext.getOneFormatPrice

/**
 * The data and both selectors are fixed for the adapter's lifetime, since nothing here reassigns
 * them. color serves as a resource id for ContextCompat.getColor and also as the key that picks
 * the metric, so it must be one of the three ids compared below or the list stays empty.
 */
class ResultDataListAdapter(
    val context: Context,
    private val userBottomRectBean: PersonalHistoryData,
    val color: Int,
    private val checkPos: Int
) : RecyclerView.Adapter<ResultDataListAdapter.MyViewHolder>() {

    // checkPos: 1 = day, 2 = week, 3 = month, anything else = year
    private fun detailsReturnValue() : Int {
        // Stays 0 when the chosen period list is null, so a missing period gives an empty list
        // instead of an exception.
        var realSize = 0
        when (checkPos) {
            1 -> {
                if (userBottomRectBean.day != null) {
                    realSize = userBottomRectBean.day!!.size
                }

            }
            2 -> {
                if (userBottomRectBean.week != null) {
                    realSize = userBottomRectBean.week!!.size
                }
            }
            3 -> {
                if (userBottomRectBean.month != null) {
                    realSize = userBottomRectBean.month!!.size
                }
            }
            else -> {
                // Any checkPos other than 1, 2 or 3, such as 0 or a negative value, falls through
                // to here and counts the year list.
                if (userBottomRectBean.year != null) {
                    realSize = userBottomRectBean.year!!.size
                }
            }
        }
        return realSize
    }
    override fun getItemCount(): Int {
        var realSize = 0
        // All three ids return the same period size. Any other color returns 0, so
        // onBindViewHolder is never called and no binder runs.
        if (color == R.color.color_rliang) {
            realSize = detailsReturnValue()
        } else if (color == R.color.color_9B) {
            realSize =  detailsReturnValue()
        } else if (color == R.color.color_time) {
            realSize =  detailsReturnValue()
        }
        return realSize
    }

    /**
     * Both views are looked up once per inflated row and kept nullable. Every later use goes
     * through ?., so a layout without either id still binds without error.
     */
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var textDate : TextView? = itemView.findViewById<TextView>(R.id.text_data)
        internal var customZhuzhuangView : CustomZhuZhuangView? = itemView.findViewById(R.id.custom_zhuzhuang_view)
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.result_data_item_layout, parent, false)
        return MyViewHolder(view)
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val params : ViewGroup.LayoutParams? = holder.textDate?.layoutParams
        // Fits six labels across the screen after a 40 dp margin. For example, on a 1080 px screen
        // where dip2px(40F) returns 120, the width is (1080 - 120) / 6 = 160 px.
        params?.width = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40F))/6F).toInt()
        params?.height = ScreenUtils.dip2px(26F)
        holder.textDate?.layoutParams = params
        // Resolves the resource id to a color value on every bind, so a recycled row always takes
        // this adapter's color.
        holder.customZhuzhuangView?.reFreshLayout(ContextCompat.getColor(context, color))

        // Uses the same three ids as getItemCount: color_rliang shows calorie, color_9B shows
        // distance and color_time shows duration.
        if (color == R.color.color_rliang)  {
            detailsItemDataThree(holder, position)
        } else if (color == R.color.color_9B)  {
            detailsItemData(holder, position)
        } else if (color == R.color.color_time)  {
            detailsItemDataTwo(holder, position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun detailsItemData(holder: MyViewHolder, position: Int) {
        when (checkPos) {
            1 -> {
                // Drops the first five characters and turns dashes into slashes, so a value shaped
                // like yyyy-MM-dd shows as MM/dd. This assumes upload_time has at least five
                // characters.
                holder.textDate?.text = userBottomRectBean.day?.get(position)?.upload_time?.length?.let {
                    userBottomRectBean.day?.get(position)?.upload_time?.substring(5, it)
                }?.replace("-", "/")
                holder.customZhuzhuangView?.textValue = userBottomRectBean.day?.get(position)?.distance.toString()

                // Takes the maximum over the whole list on every bind, so all bars share one scale
                // and the largest row gets personValue equal to standMaxValue. maxByOrNull returns
                // null only for an empty list, and getItemCount is 0 in that case, so the !! below
                // is reached only when there is at least one element.
                var maxDistance = userBottomRectBean.day?.maxByOrNull { it.distance }
                var pxxx = maxDistance!!.distance
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.day!![position].distance).toFloat()//当前身体数据
            }
            2 -> {
                // Week rows show the weeks field as it is, without the trimming used for day rows.
                holder.textDate?.text =
                    userBottomRectBean.week?.get(position)?.weeks
                holder.customZhuzhuangView?.textValue = userBottomRectBean.week?.get(position)?.distance.toString()

                var maxDistance = userBottomRectBean.week?.maxByOrNull { it.distance }

                var pxxx = maxDistance!!.distance
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.week!![position].distance).toFloat()//当前身体数据
            }

            3 -> {
               // Month rows show upload_time unchanged, and year rows below do the same.
               holder.textDate?.text =
                    userBottomRectBean.month?.get(position)?.upload_time

                holder.customZhuzhuangView?.textValue = userBottomRectBean.month?.get(position)?.distance.toString()
                var maxDistance = userBottomRectBean.month?.maxByOrNull { it.distance }
                var pxxx = maxDistance!!.distance
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.month!![position].distance).toFloat()//当前身体数据
            }
            else -> {
                holder.textDate?.text =
                    userBottomRectBean.year?.get(position)?.upload_time
                holder.customZhuzhuangView?.textValue = (userBottomRectBean.year?.get(position)?.distance).toString()
                var maxDistance = userBottomRectBean.year?.maxByOrNull { it.distance }
                var pxxx = maxDistance!!.distance
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值得数据
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.year!![position].distance).toFloat()//当前身体数据
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun detailsItemDataThree(holder: MyViewHolder, position: Int) {
        when (checkPos) {
            1 -> {
                // Trims the same way as the day branch of detailsItemData, but with !! on the
                // element and on its upload_time, so a null there throws instead of leaving the
                // label empty.
                holder.textDate?.text = userBottomRectBean.day?.get(position)?.upload_time?.substring(5, userBottomRectBean.day!![position].upload_time!!.length)?.replace("-", "/")
                holder.customZhuzhuangView?.textValue = userBottomRectBean.day?.get(position)?.calorie.toString()
                // The variable is named maxDistance but holds the element with the largest
                // calorie, and that value becomes the bar scale.
                var maxDistance = userBottomRectBean.day?.maxByOrNull { it.calorie }

                var pxxx = maxDistance!!.calorie
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.day!![position].calorie).toFloat()//当前身体数据
            }
            2 -> {
                holder.textDate?.text = userBottomRectBean.week?.get(position)?.weeks
                holder.customZhuzhuangView?.textValue = userBottomRectBean.week?.get(position)?.calorie.toString()

                var maxDistance = userBottomRectBean.week?.maxByOrNull { it.calorie }

                var pxxx = maxDistance!!.calorie
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.week!![position].calorie).toFloat()//当前身体数据
            }

            3 -> {
                holder.textDate?.text = userBottomRectBean.month?.get(position)?.upload_time

                holder.customZhuzhuangView?.textValue = userBottomRectBean.month?.get(position)?.calorie.toString()
                var maxDistance = userBottomRectBean.month?.maxByOrNull { it.calorie }
                var pxxx = maxDistance!!.calorie
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.month!![position].calorie).toFloat()//当前身体数据
            }
            else -> {
                holder.textDate?.text = userBottomRectBean.year?.get(position)?.upload_time
                holder.customZhuzhuangView?.textValue = (userBottomRectBean.year?.get(position)?.calorie).toString()
                var maxDistance = userBottomRectBean.year?.maxByOrNull { it.calorie }
                var pxxx = maxDistance!!.calorie
                holder.customZhuzhuangView?.standMaxValue = (pxxx).toFloat()//设置最大值得数据
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.year!![position].calorie).toFloat()//当前身体数据
            }
        }
    }

    /**
     * 训练时长
     */
    @SuppressLint("SetTextI18n")
    private fun detailsItemDataTwo(holder: MyViewHolder, position: Int) {
        when (checkPos) {
            1 -> {
                holder.textDate?.text = userBottomRectBean.day?.get(position)?.upload_time?.length?.let {
                    userBottomRectBean.day?.get(position)?.upload_time?.substring(5, it)
                }?.replace("-", "/")
                // The bar text is getOneFormatPrice applied to the duration divided by 60. The
                // scale and row value below also divide by 60, so all three stay in the same unit.
                holder.customZhuzhuangView?.textValue = userBottomRectBean.day?.get(position)?.duration?.let {
                    getOneFormatPrice((it / 60).toDouble())
                }.toString()
                var maxDistance = userBottomRectBean.day?.maxByOrNull { it.duration }

                var pxxx = maxDistance!!.duration
                // Divides the largest duration by 60, the same as personValue, so the bar ratio
                // matches the ratio of the raw durations except for rounding in the division.
                holder.customZhuzhuangView?.standMaxValue = (pxxx / 60).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.day!![position].duration / 60).toFloat()//当前身体数据
            }
            2 -> {
                holder.textDate?.text = userBottomRectBean.week?.get(position)?.weeks
                holder.customZhuzhuangView?.textValue = userBottomRectBean.week?.get(position)?.duration?.let {
                    getOneFormatPrice((it / 60).toDouble())
                }.toString()

                var maxDistance = userBottomRectBean.week?.maxByOrNull { it.duration }

                var pxxx = maxDistance!!.duration
                holder.customZhuzhuangView?.standMaxValue = (pxxx / 60).toFloat()//设置最大值
                // Gets the same divided duration as the other branches, but through safe calls
                // that end in !!, so a null week element or duration throws here.
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.week?.get(position)?.duration?.div(60)?.toFloat()!!).toFloat()//当前身体数据
            }

            3 -> {
                // Month labels use the unmodified upload_time, unlike the trimmed day labels.
                holder.textDate?.text = userBottomRectBean.month?.get(position)?.upload_time

                holder.customZhuzhuangView?.textValue = userBottomRectBean.month?.get(position)?.duration?.let {
                    getOneFormatPrice((it / 60).toDouble())
                }.toString()
                var maxDistance = userBottomRectBean.month?.maxByOrNull { it.duration }
                var pxxx = maxDistance!!.duration
                holder.customZhuzhuangView?.standMaxValue = (pxxx / 60).toFloat()//设置最大值
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.month!![position].duration / 60).toFloat()//当前身体数据
            }
            else -> {
                holder.textDate?.text = userBottomRectBean.year?.get(position)?.upload_time
                // The parentheses wrap the whole safe-call chain before toString, which gives the
                // same text as the other branches.
                holder.customZhuzhuangView?.textValue = (userBottomRectBean.year?.get(position)?.duration?.let {
                        getOneFormatPrice((it / 60).toDouble())
                    }).toString()
                // Year rows are scaled against the largest year duration, also divided by 60 for
                // both the maximum and the row value.
                var maxDistance = userBottomRectBean.year?.maxByOrNull { it.duration }
                var pxxx = maxDistance!!.duration
                holder.customZhuzhuangView?.standMaxValue = (pxxx / 60).toFloat()//设置最大值得数据
                holder.customZhuzhuangView?.personValue = (userBottomRectBean.year!![position].duration / 60).toFloat()//当前身体数据
            }
        }
    }
}
