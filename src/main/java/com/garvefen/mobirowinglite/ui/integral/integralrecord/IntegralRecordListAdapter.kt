/*
 * Shows credit records in a RecyclerView. Each row shows the transaction time with hyphens turned
 * into slashes, the credit amount coloured by its sign, and an icon and fixed description picked
 * by the record's numeric type. The adapter renders the caller's list directly, and loadMoreData
 * appends to that same list and redraws every row, so later pages show after earlier ones.
 */
package com.garvefen.mobirowinglite.ui.integral.integralrecord

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.IntegalRecordItemBean

import kotlin.text.replace

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * The context is used only to resolve colours while binding. The data list is held by reference,
 * so appending through loadMoreData also changes the caller's list.
 */
class IntegralRecordListAdapter(val context: Context, val data: MutableList<IntegalRecordItemBean>) : RecyclerView.Adapter<IntegralRecordListAdapter.MyViewHolder>() {
    /**
     * Looks up the four row views once when the holder is created. The fields are nullable, so
     * binding silently skips any id the inflated layout lacks.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textName: TextView? = itemView?.findViewById(R.id.tvUserName)
        internal var textDes: TextView? = itemView?.findViewById(R.id.des_text)
        internal var textState: TextView? = itemView?.findViewById(R.id.state_text)
        internal var imgUser: ImageView? = itemView?.findViewById(R.id.img_user)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.integral_record_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemBean: IntegalRecordItemBean = data[position]
        holder.textName?.text = itemBean.transaction_time.replace("-", "/")
        // Only a strictly positive credit gets the plus sign and the colour color_end_1b. A credit
        // of 5 shows "+5", while -3 shows "-3" and 0 shows "0", both in white.
        if (itemBean.credit > 0) {
            holder.textState?.textColor = ContextCompat.getColor(context, R.color.color_end_1b)
            holder.textState?.text = "+${itemBean.credit.toInt()}"
        } else {
            holder.textState?.textColor = ContextCompat.getColor(context, R.color.white)
            holder.textState?.text = itemBean.credit.toInt().toString()
        }


        // Types 23, 24 and 25 share one icon and text. Types 51 and 52, and any unlisted type,
        // fall through to the else branch, which always uses a_09 and differs only in the text.
        when (itemBean.type) {
            18->{
                holder.imgUser?.imageResource=R.drawable.a_02
                holder.textDes?.text="健身车运动记录"

            }
            19->{
                holder.imgUser?.imageResource=R.drawable.a_03
                holder.textDes?.text="椭圆机运动记录"
            }
            9->{
                holder.imgUser?.imageResource=R.drawable.a_01
                holder.textDes?.text="划船机运动记录"
            }
            32->{
                holder.imgUser?.imageResource=R.drawable.a_07
                holder.textDes?.text="划船机赛季比赛奖励金币"
            }
            23->{
                holder.imgUser?.imageResource=R.drawable.a_06
                holder.textDes?.text="划船机冒险模式接力"
            }
            24->{
                holder.imgUser?.imageResource=R.drawable.a_06
                holder.textDes?.text="划船机冒险模式接力"
            }
            25->{
                holder.imgUser?.imageResource=R.drawable.a_06
                holder.textDes?.text="划船机冒险模式接力"
            }
            50->{
                holder.imgUser?.imageResource=R.drawable.a_08
                holder.textDes?.text="完成每日任务"
            }

            21->{
                holder.imgUser?.imageResource=R.drawable.a_04
                holder.textDes?.text="商城积分消费"

            }
            22->{
                holder.imgUser?.imageResource=R.drawable.a_05
                holder.textDes?.text="商城积分返还"

            }


            else->{
                if(itemBean.type==51){
                    holder.imgUser?.imageResource=R.drawable.a_09
                    holder.textDes?.text="成就任务"
                }else if(itemBean.type==52){
                    holder.imgUser?.imageResource=R.drawable.a_09
                    holder.textDes?.text="每周任务"
                }else{
                    holder.imgUser?.imageResource=R.drawable.a_09
                    holder.textDes?.text="其他"
                }
            }

        }

    }
    /**
     * Notifies a full data change instead of an inserted range, so every visible row is bound
     * again after the append.
     */
    fun loadMoreData(list:MutableList<IntegalRecordItemBean>){
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
