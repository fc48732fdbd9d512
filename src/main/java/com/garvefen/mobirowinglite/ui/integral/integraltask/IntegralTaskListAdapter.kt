/*
 * Binds a list of point-task beans into rows, one row per bean. Each row's title is built by
 * filling the title's "{*}" placeholders from the bean's values, and every branch then replaces
 * "单车" with "健身车". The row also shows the credit amount and a circular icon, and shows or hides a
 * completion mark based on progress. The built title is written back into the bean's myTitle. A
 * click opens the details screen, passing that bean and the adapter's currentPos.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

import java.io.Serializable

/***
 * 积分任务列表适配器
 */
class IntegralTaskListAdapter(val context: Context, val data: List<IntegralTaskItemBean>, val currentPos: Int) : RecyclerView.Adapter<IntegralTaskListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.integral_task_item_layout, parent, false))
    }

    override fun getItemCount(): Int { return data.size }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = data[position]
        //配置标题
        val values = bean.values
        // With "::" present, values and title segments are interleaved by index. For example,
        // title "Ride {*} km in {*} min" with values "5::30" gives segments ["Ride ", " km in ", "
        // min"]. The loop appends "Ride 5" and then " km in 30", and because 3 segments outnumber
        // 2 values, " min" is appended last.
        if (values?.contains("::") == true) {//values 以 :: 分隔，依次填入标题中的 {*}
            val valuesArr: List<String> = values.split("::")
            val titleArr: List<String> = bean.title.split("{*}")
            val sb = StringBuilder() //完成最终标题
            for (keyValue in valuesArr.indices) {
                sb.append(titleArr[keyValue]).append(valuesArr[keyValue])
                // The trailing title segment after the last placeholder is added only once, on the
                // final value, and only when the title has more segments than there are values.
                if (keyValue == valuesArr.size - 1 && titleArr.size > valuesArr.size) {
                    sb.append(titleArr[titleArr.size - 1])
                }
            }
            holder.textName?.text = sb.toString().replace("单车","健身车")
        } else {
            // A single value without "::" goes into every "{*}" in the title.
            if (values != null) {//单个值直接替换标题中的 {*}
                holder.textName?.text = bean.title.replace("{*}", values).replace("单车","健身车")
            } else {
                holder.textName?.text = bean.title.replace("单车","健身车")
            }
        }
        // The bean stores the displayed title, so the bean later sent to the details screen
        // carries the built text rather than the raw template.
        bean.myTitle = holder.textName?.text.toString()

        //设置积分描述文字
        holder.textDes?.text = String.format("%s积分", bean.real_credit)
        //设置积分图标
        GlidLoadImageUtils.LoadCircleImage(holder.imgUser!!, bean.icon)
        //设置积分完成状态显隐
        val failureTasks = TextUtils.isEmpty(bean.progress) || (bean.progress.toFloatOrNull() ?: 0f) < 1f
        // A task counts as done when progress reaches 1; the login task always shows as done.
        val isUnfinished: Boolean = if (bean.title == context.getString(R.string.integral_login_mobi_title)) false else failureTasks//首次登录任务视为已完成
        // Empty or non-numeric progress counts as 0, so "0.5" is unfinished and "1" is done. An
        // unfinished task still shows the mark only when it is the WeChat share task and
        // Mobi.sharePreBean reports isShare as true. INVISIBLE keeps the mark's space in the row.
        val completeVisibility = if (isUnfinished) {
            //微信分享是否完成
            val wxShareTask = bean.title == context.getString(R.string.integral_wxshare_title)//微信分享
            if (wxShareTask && Mobi.sharePreBean != null && Mobi.sharePreBean?.isShare!!) View.VISIBLE else View.INVISIBLE
        } else {
            View.VISIBLE
        }
        holder.img_complete?.visibility = completeVisibility
        //列表跳转动作
        holder.constraintLayout?.setOnClickListener {
            // The adapter's currentPos goes out as "title_what" and the bean as "item_data".
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is not an
            // Activity.
            context.startActivity(Intent(context, IntegralDetailsActivity::class.java).putExtra("title_what", currentPos).putExtra("item_data", bean as Serializable).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so onBindViewHolder only sets
     * content. Every field is nullable and is accessed with ?. in binding, except imgUser, which
     * is dereferenced with !!.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null
        internal var img_complete: ImageView? = null
        internal var textName: TextView? = null
        internal var textDes: TextView? = null
        internal var constraintLayout: ConstraintLayout? = null

        init {
            imgUser = itemView.findViewById(R.id.img_user)
            img_complete = itemView.findViewById(R.id.img_complete)
            textName = itemView.findViewById(R.id.text_name)
            textDes = itemView.findViewById(R.id.text_des)
            constraintLayout = itemView.findViewById(R.id.constraint_layout)
        }
    }
}
