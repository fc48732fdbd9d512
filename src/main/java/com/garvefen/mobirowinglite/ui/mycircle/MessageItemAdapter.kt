/*
 * Shows the rows of a MyMessageItemBean's send_result list and reports taps and long presses to
 * two listeners that are set from outside. The adapter never removes a row on its own. The remove
 * listener gets the row and its position, and the caller later calls removeItem with that
 * position, so the list and the RecyclerView change together. While a listener is unset, its
 * gesture does nothing.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.MyMessageItemBean
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

import org.jetbrains.anko.imageResource

/**
 * The circle's messages, one row each in data.send_result: a tap hands the row to the click
 * listener, a long press asks the remove listener to delete it, and removeItem drops it once that is
 * done.
 */
class MessageItemAdapter(val context: Context, val data: MyMessageItemBean) : RecyclerView.Adapter<MessageItemAdapter.MyViewholder>() {
    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<MyMessageItemBean.SendResult>? = null
    private var onItemRemoveListener: OnItemRemoveListener? = null

    interface OnItemRemoveListener {
        fun removeItem(sendResult: MyMessageItemBean.SendResult, pos: Int)
    }

    fun setOnAdapterItemClickListener(listener: OnAdapterItemClickListener.OnItemClickListener<MyMessageItemBean.SendResult>) {
        onAdapterItemClickListener = listener
    }

    fun setOnItemRemoveListener(listener: OnItemRemoveListener) {
        onItemRemoveListener = listener
    }

    fun removeItem(pos: Int) {
        // A pos outside 0 until the list's size throws IndexOutOfBoundsException before any
        // notification is sent.
        data.send_result.removeAt(pos)
        // Notifying after the list has changed keeps the count RecyclerView expects in step with
        // getItemCount.
        notifyItemRemoved(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder =
        MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_messages, parent, false))

    override fun getItemCount(): Int = data.send_result.size

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        val sendResult = data.send_result[position]
        GlidLoadImageUtils.LoadCircleImage(holder.imgHead, sendResult.head_img_path)
        holder.textName.text = sendResult.nickname
        holder.textContent.text = sendResult.content
        holder.textTime.text = sendResult.add_time
        holder.imgOnline.imageResource = if (sendResult.isOnline) R.drawable.shape_green_online else R.drawable.shape_gray_online
        // adapterPosition is read at tap time, so after rows above are removed it still gives this
        // row's current index.
        holder.itemView.setOnClickListener { onAdapterItemClickListener?.onClick(sendResult, holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            onItemRemoveListener?.removeItem(sendResult, holder.adapterPosition)
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }

    /**
     * Each holder looks up its five views once, when it is created, and every later bind reuses
     * them.
     */
    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgHead = itemView.findViewById<ImageView>(R.id.img_head_message)
        internal val imgOnline = itemView.findViewById<ImageView>(R.id.isonline_img_message)
        internal val textName = itemView.findViewById<TextView>(R.id.nickname_message)
        internal val textContent = itemView.findViewById<TextView>(R.id.content_message)
        internal val textTime = itemView.findViewById<TextView>(R.id.time_message)
    }
}
