/*
 * Binds a list of sport records into RecyclerView rows that show upload time, workout duration,
 * distance with a mode label, and a mode icon, and opens ResultActivity when a row is tapped. The
 * adapter's type picks the label: 99 reads each record's own mode through detailsIconAndText,
 * while any other value applies one fixed label to every row. The record list is the caller's own
 * list object; loadMoreData appends to it in place and redraws all rows. Each MyViewHolder looks
 * up its views once, and onBindViewHolder reuses them on every bind.
 */
package com.garvefen.mobirowinglite.ui.sportdata

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.response.SportDataListBean
import com.garvefen.fitnessbase.ext.hourMinuteSecond
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import com.garvefen.mobirowinglite.utils.DateUtils

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

/**
 * 运动数据adapter
 */
class SportDataListAdapter(val data:List<SportDataListBean>, val type: Int, val context: Context): RecyclerView.Adapter<SportDataListAdapter.MyViewHolder>(){

    private var mutableList : MutableList<Int>    = mutableListOf(R.drawable.ic_bslist_01,R.drawable.ic_bslist_04,
            R.drawable.ic_bslist_05, R.drawable.ic_bslist_07, R.drawable.ic_bslist_08
    ,R.drawable.ic_bslist_06, R.drawable.ic_elliptical_01)
    /**
     * Inflates one row without attaching it, since RecyclerView attaches the view itself; passing
     * parent still lets the layout's parameters apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sport_data_item_layout
                , parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Fills one row from the record at position; the duration text comes from
     * DateUtils.getDiffTime on start_time and end_time, truncated to Int and formatted by
     * hourMinuteSecond.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val sportDataListBean = data[position]
        //上传时间
        if (sportDataListBean.upload_time != null){
            holder.text_time?.text = sportDataListBean.upload_time.replace("-", "/")
        }
        //运动时长
        holder.text_sport_time?.text = "运动时长%s".format(hourMinuteSecond(DateUtils().getDiffTime(sportDataListBean.start_time
                , sportDataListBean.end_time).toInt()))

        // Here the label comes from the adapter's type, not the record's mode, so with any value
        // besides 99 every row shows the same mode; unknown values fall to the else branch with
        // the upgrade prompt and the rowing icon.
        when(type){
            99 ->{
                //不区分模式（获取所有记录）
                detailsIconAndText(sportDataListBean, holder)
            }

            1 ->{
                // 自由模式
                holder.text_des?.text = "${sportDataListBean.distance}m 自由模式"

                // The free-mode icon follows the device type currently held in SportStateMachine,
                // not anything stored on the record, so rows change icon if that device type
                // changes before a rebind.
                holder.img_icon?.imageResource = when(SportStateMachine.deviceType){
                    DeviceType.ROWING_MACHINE -> R.drawable.ic_bslist_01
                    DeviceType.BIKE -> R.drawable.ic_bslist_00
                    DeviceType.ELLIPTICAL_MACHINE -> R.drawable.ic_elliptical_01
                    else -> { 0 }
                }
            }
            2 ->{
                //训练模式
                holder.text_des?.text = "${sportDataListBean.distance}m 训练模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_08
            }
            3-> {
                //比赛模式
                holder.text_des?.text = "${sportDataListBean.distance}m 比赛模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_04
            }
            4->{
                //冒险模式
                holder.text_des?.text = "${sportDataListBean.distance}m 冒险模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_05
            }
            5->{
                //课程模式
                holder.text_des?.text = "${sportDataListBean.distance}m 课程模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_07
            }
            6->{
                // 智控模式
                holder.text_des?.text = "${sportDataListBean.distance}m 智控模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_06
            }
            7->{
                //游戏模式
                holder.text_des?.text = "${sportDataListBean.distance}m 游戏模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_03
            }
            else ->{
                // 未知模式
                holder.text_des?.text = "${sportDataListBean.distance}m 未知模式，请升级版本"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_01
            }
        }
        //单条item 数据点击
        holder.constraint_layout?.setOnClickListener {
            // Opens the result screen for this record, passing the record under "result" and a
            // true "record" flag as intent extras.
            context.startActivity<ResultActivity>(
                    "result" to sportDataListBean,
                    "record" to true
            )
        }

    }

    /**
     * 不区分模式 所有记录数据显示
     */
    private fun detailsIconAndText(data: SportDataListBean, holder: MyViewHolder){
        // Uses the same label and icon mapping as the switch in onBindViewHolder, but keyed on the
        // record's own mode, so a mixed list shows each record under its own mode.
        when(data.mode){
            1 ->{
                // 自由模式
                holder.text_des?.text = "${data.distance}m 自由模式"
                holder.img_icon?.imageResource = when(SportStateMachine.deviceType){
                    DeviceType.ROWING_MACHINE -> R.drawable.ic_bslist_01
                    DeviceType.BIKE -> R.drawable.ic_bslist_00
                    DeviceType.ELLIPTICAL_MACHINE -> R.drawable.ic_elliptical_01
                    else -> { 0}
                }
            }
            2 ->{
                //训练模式
                holder.text_des?.text = "${data.distance}m 训练模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_08
            }
            3-> {
                //比赛模式
                holder.text_des?.text = "${data.distance}m 比赛模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_04
            }
            4->{
                //冒险模式
                holder.text_des?.text = "${data.distance}m 冒险模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_05
            }
            5->{
                //课程模式
                holder.text_des?.text = "${data.distance}m 课程模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_07
            }
            6->{
                // 智控模式
                holder.text_des?.text = "${data.distance}m 智控模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_06
            }
            7->{
                //游戏模式
                holder.text_des?.text = "${data.distance}m 游戏模式"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_03
            }
            else ->{
                // 未知模式
                holder.text_des?.text = "${data.distance}m 未知模式，请升级版本"
                holder.img_icon?.imageResource = R.drawable.ic_bslist_01
            }
        }
    }
    /**
     * 加载更多数据
     */
    fun loadMoreData(loadData: List<SportDataListBean>){
        (data as MutableList).addAll(loadData)
        // Redraws every row because the appended range is not reported; the addAll above mutates
        // the same list object the adapter was built with, so the caller's list grows too.
        notifyDataSetChanged()
    }


    /**
     * Views are looked up once when the holder is created; they are nullable, so a layout lacking
     * an id just skips that field during binding.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        internal var img_icon : ImageView? = itemView?.findViewById(R.id.img_icon)
        internal var text_time : TextView? = itemView?.findViewById(R.id.text_time)
        internal var text_sport_time : TextView? = itemView?.findViewById(R.id.text_sport_time)
        internal var text_des : TextView? = itemView?.findViewById(R.id.text_des)
        internal var constraint_layout : ConstraintLayout? = itemView?.findViewById(R.id.constraint_layout)

    }
}
