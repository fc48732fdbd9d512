/*
 * Binds a fixed list of ConcernItemBean entries to rows showing an avatar, a nickname and an
 * online or offline badge. Tapping a row passes the bean and its position to an optional listener.
 * Tapping the chat icon opens ChatListActivity for that user directly. The badge reads each bean's
 * isOnline flag at bind time, so a changed flag only shows once the row is bound again.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.ConcernItemBean
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.chat.ChatListActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class ConcernItemAdapter(val context: Context, val data: List<ConcernItemBean>) : RecyclerView.Adapter<ConcernItemAdapter.MyViewholder>() {
    /**
     * Stays null until setOnAdapterItemClickListener is called, and row taps before then do
     * nothing.
     */
    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<ConcernItemBean>? = null
    fun setOnAdapterItemClickListener(listener: OnAdapterItemClickListener.OnItemClickListener<ConcernItemBean>) { onAdapterItemClickListener = listener }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.concern_item_layout, parent, false)
        return MyViewholder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        val concernItemBean = data[position]
        GlidLoadImageUtils.LoadCircleImage(holder.imgUser, concernItemBean.head_img_path)
        holder.textName.text = concernItemBean.nickname
        // Listeners are set again on every bind because holders are recycled. The captured
        // position is the one the row had at bind time.
        holder.constraint_layout.setOnClickListener {
            onAdapterItemClickListener?.onClick(concernItemBean, position)
        }
        holder.imgChat.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an Activity. The
            // chat id is the bean's mobi_id as a string, the same id the presenter uses for its
            // online query.
            context.startActivity(Intent(context, ChatListActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ChatListActivity.CHAT_ID, concernItemBean.mobi_id.toString())
                    .putExtra(ChatListActivity.CHAT_NICKNAME, concernItemBean.nickname)
            )
        }
        // Both branches set the icon, the text and the colour, so a recycled holder never keeps
        // the previous row's state.
        if (concernItemBean.isOnline) {
            holder.imgState.imageResource = R.drawable.shape_green_circle
            holder.textState.text = "在线"
            holder.textState.textColor = ContextCompat.getColor(context, R.color.color_green)
        } else {
            holder.imgState.imageResource = R.drawable.shape_gray_circle
            holder.textState.text = "离线"
            holder.textState.textColor = ContextCompat.getColor(context, R.color.white_03)
        }
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgUser = itemView.findViewById<ImageView>(R.id.img_user)
        internal val imgState = itemView.findViewById<ImageView>(R.id.img_state)
        internal val imgChat = itemView.findViewById<ImageView>(R.id.img_chat)
        internal val textState = itemView.findViewById<TextView>(R.id.text_state)
        internal val textName = itemView.findViewById<TextView>(R.id.text_name)
        internal val constraint_layout = itemView.findViewById<ConstraintLayout>(R.id.constraint_layout)
    }
}
